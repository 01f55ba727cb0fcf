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
		Phone.tap(Phone.launch(), R.id.btnPlay);
		Phone.tap(Phone.open(Menu.class), R.id.imgBtnGroungZero);
		Phone.tapInDialog(R.id.imgBtn10Sec);
		Phone.tapInDialog(R.id.imgBtnPlayEasy);
		GroundZeroActivity game = Phone.open(GroundZeroActivity.class);
		assertEquals(11000, game.getIntent().getIntExtra("time", 0));
		assertEquals(1, game.getIntent().getIntExtra("timemode", 0));

		Phone.tapInDialog(R.id.imgBtnTapToStart);
		Phone.hitDot(game);
		Phone.hitDot(game);
		Phone.hitDot(game);
		assertEquals("3", text(game, R.id.tvscore));
		Phone.pass(Duration.ofSeconds(12));

		GameScore result = Phone.open(GameScore.class);
		assertEquals("Ground Zero", text(result, R.id.txt_Mode_Name));
		assertEquals("3", text(result, R.id.tvscore));
		assertEquals("3", text(result, R.id.tvBestScore));
	}

	@Test
	public void hardRoundEndsOnADangerousPatakha() throws Exception {
		Phone.tap(Phone.launch(), R.id.btnPlay);
		Phone.tap(Phone.open(Menu.class), R.id.imgBtnGroungZero);
		Phone.tapInDialog(R.id.imgBtn30Sec);
		Phone.tapInDialog(R.id.imgBtnPLayHard);
		GroundZeroHardActivity game = Phone.open(GroundZeroHardActivity.class);
		Phone.tapInDialog(R.id.imgBtnTapToStart);
		Phone.hitDot(game);
		Phone.hitDot(game);
		Phone.tap(game, R.id.btn_touch4);

		GameScore result = Phone.open(GameScore.class);
		assertEquals(2, result.getIntent().getIntExtra("groundzeromode_easy_hard", 0));
		assertEquals(31000, result.getIntent().getIntExtra("time", 0));
		assertEquals("2", text(result, R.id.tvscore));
		assertEquals("2", text(result, R.id.tvBestScore));
	}
}
