/*
 * Plays Ground Zero rounds. The easy round scores every hit until its time runs out. The hard
 * round ends when a dangerous patakha is tapped. Both hand the score to GameScore. text, which the
 * other test classes also use, reads a TextView's text by id.
 */
package com.evratec.diwali.patakhe;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GroundZeroTest {

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void easyRoundScoresHitsUntilTimeOutThenShowsTheResult() throws Exception {
		GroundZeroActivity game = Phone.round(Phone.menu(), R.id.imgBtnGroungZero, R.id.imgBtn10Sec,
				R.id.imgBtnPlayEasy, GroundZeroActivity.class);
		// The 10-second choice passes 11000 in time and 1 in timemode.
		assertEquals(11000, game.getIntent().getIntExtra("time", 0));
		assertEquals(1, game.getIntent().getIntExtra("timemode", 0));
		Phone.hitDot(game);
		Phone.hitDot(game);
		Phone.hitDot(game);
		assertEquals("3", text(game, R.id.tvscore));
		// Twelve seconds of looper time outlast the round, so it ends and starts GameScore.
		Phone.pass(Duration.ofSeconds(12));

		GameScore result = Phone.open(GameScore.class);
		assertEquals("Ground Zero", text(result, R.id.txt_Mode_Name));
		assertEquals("3", text(result, R.id.tvscore));
		assertEquals("3", text(result, R.id.tvBestScore));
	}

	@Test
	public void hardRoundEndsOnADangerousPatakha() throws Exception {
		GroundZeroHardActivity game = Phone.round(Phone.menu(), R.id.imgBtnGroungZero,
				R.id.imgBtn30Sec, R.id.imgBtnPLayHard, GroundZeroHardActivity.class);
		Phone.hitDot(game);
		Phone.hitDot(game);
		// btn_touch4 lies in the range 3 to 5 that hitDot never taps; in the hard round a tap on
		// it ends the round.
		Phone.tap(game, R.id.btn_touch4);

		GameScore result = Phone.open(GameScore.class);
		// groundzeromode_easy_hard is 2 for the hard variant, and time keeps the 31000 that the
		// 30-second choice set.
		assertEquals(2, result.getIntent().getIntExtra("groundzeromode_easy_hard", 0));
		assertEquals(31000, result.getIntent().getIntExtra("time", 0));
		assertEquals("2", text(result, R.id.tvscore));
		assertEquals("2", text(result, R.id.tvBestScore));
	}
}
