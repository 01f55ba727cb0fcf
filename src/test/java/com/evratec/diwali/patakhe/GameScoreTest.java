package com.evratec.diwali.patakhe;

import static com.evratec.diwali.patakhe.GroundZeroTest.text;
import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameScoreTest {

	static Menu menu() throws Exception {
		Phone.tap(Phone.launch(), R.id.btnPlay);
		return Phone.open(Menu.class);
	}

	static void burstRound(BurstActivity game, int hits) {
		Phone.tapInDialog(R.id.imgBtnTapToStart);
		for (int hit = 0; hit < hits; hit++) {
			Phone.hitDot(game);
		}
		Phone.tap(game, R.id.root);
	}

	@Test
	public void everyRunIsStoredAndALowerRunKeepsTheBest() throws Exception {
		Phone.tap(menu(), R.id.imgBtnBurst);
		Phone.tapInDialog(R.id.imgBtnPlayEasy);
		burstRound(Phone.open(BurstActivity.class), 3);
		Phone.tap(Phone.open(GameScore.class), R.id.imgbtnPlayagain);
		burstRound(Phone.open(BurstActivity.class), 1);

		GameScore result = Phone.open(GameScore.class);
		assertEquals("1", text(result, R.id.tvscore));
		assertEquals("3", text(result, R.id.tvBestScore));
		SQLiteDatabase db = result.openOrCreateDatabase("user_score.db", 0, null);
		assertEquals(2, android.database.DatabaseUtils.queryNumEntries(db, "burst"));
		db.close();
	}

	@Test
	public void playAgainKeepsTheDurationAndModeGoesBackToTheMenu() throws Exception {
		Phone.tap(menu(), R.id.imgBtnGroungZero);
		Phone.tapInDialog(R.id.imgBtn20Sec);
		Phone.tapInDialog(R.id.imgBtnPlayEasy);
		GroundZeroActivity game = Phone.open(GroundZeroActivity.class);
		Phone.tapInDialog(R.id.imgBtnTapToStart);
		game.onBackPressed();
		Phone.tap(Phone.open(GameScore.class), R.id.imgbtnPlayagain);

		game = Phone.open(GroundZeroActivity.class);
		assertEquals(21000, game.getIntent().getIntExtra("time", 0));
		assertEquals(2, game.getIntent().getIntExtra("timemode", 0));
		Phone.tapInDialog(R.id.imgBtnTapToStart);
		game.onBackPressed();
		Phone.tap(Phone.open(GameScore.class), R.id.imgbtnMode);
		Phone.open(Menu.class);
	}
}
