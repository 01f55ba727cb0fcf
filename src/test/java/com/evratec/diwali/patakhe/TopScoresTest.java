/*
 * Robolectric test that plays one hard Burst round and one 30-second easy Ground Zero round. It
 * then checks that the top scores screen shows each best in its own cell. It also checks that
 * saving a Fly High knockout score reaches the stored bests.
 */
package com.evratec.diwali.patakhe;

import static com.evratec.diwali.patakhe.GroundZeroTest.text;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class TopScoresTest {

	@Test
	public void eachCellShowsTheBestOfItsModeDurationAndDifficulty() throws Exception {
		BurstHardActivity burst = Phone.round(Phone.menu(), R.id.imgBtnBurst, 0,
				R.id.imgBtnPLayHard, BurstHardActivity.class);
		Phone.hitDot(burst);
		Phone.tap(burst, R.id.btn_touch3);
		Phone.tap(Phone.open(GameScore.class), R.id.imgbtnMode);

		GroundZeroActivity ground = Phone.round(Phone.open(Menu.class), R.id.imgBtnGroungZero,
				R.id.imgBtn30Sec, R.id.imgBtnPlayEasy, GroundZeroActivity.class);
		Phone.hitDot(ground);
		Phone.hitDot(ground);
		ground.onBackPressed();
		Phone.tap(Phone.open(GameScore.class), R.id.imgbtnMode);

		Phone.tap(Phone.open(Menu.class), R.id.imgBtnTopThreeScore);
		Top_Three_Score top = Phone.open(Top_Three_Score.class);
		// Played cells show their best; cells never played show "0", except Fly High Easy, which
		// stays empty.
		assertEquals("1", text(top, R.id.txt_BurstHard));
		assertEquals("0", text(top, R.id.txt_BurstEasy));
		assertEquals("2", text(top, R.id.txt_30secEasy));
		assertEquals("0", text(top, R.id.txt_10secHard));
		assertEquals("", text(top, R.id.txt_FLYHIGHEasy));

		((AppsConfig) top.getApplication()).save_Knowckout_data("7", "0");
		// A fresh Top_Three_Score is built after saving knockout data "7". The checks below then
		// show the Fly High best reaching the session store while the other bests keep their
		// played values.
		Robolectric.buildActivity(Top_Three_Score.class).setup();
		HashMap<String, String> best = new UserScoreSessionManager(top).getUserScoreDetails();
		assertEquals("0", best.get(UserScoreSessionManager.KEY_GROUNDZERO10_BEST_SCORE));
		assertEquals("2", best.get(UserScoreSessionManager.KEY_GROUNDZERO30_BEST_SCORE));
		assertEquals("0", best.get(UserScoreSessionManager.KEY_BURST_BEST_SCORE));
		assertEquals("7", best.get(UserScoreSessionManager.KEY_FLY_HIGH_BEST_SCORE));
	}
}
