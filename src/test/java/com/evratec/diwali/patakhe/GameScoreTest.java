/*
 * Checks the result screen. Every run is added to the local user_score.db, while the best score
 * shown stays the highest run. Play Again leads back to the same game and Mode leads back to the
 * Menu. burstRound, which other test classes also use, hits the given number of dots and then ends
 * an easy Burst round with a tap on the empty root.
 */
package com.evratec.diwali.patakhe;

import static com.evratec.diwali.patakhe.GroundZeroTest.text;
import static org.junit.Assert.assertEquals;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameScoreTest {

	static void burstRound(BurstActivity game, int hits) {
		for (int hit = 0; hit < hits; hit++) {
			Phone.hitDot(game);
		}
		// On the easy screen, a tap on root ends the round and starts GameScore.
		Phone.tap(game, R.id.root);
	}

	@Test
	public void everyRunIsStoredAndALowerRunKeepsTheBest() throws Exception {
		burstRound(Phone.round(Phone.menu(), R.id.imgBtnBurst, 0, R.id.imgBtnPlayEasy,
				BurstActivity.class), 3);
		// Play Again restarts BurstActivity, which shows its tap-to-start dialog again.
		Phone.tap(Phone.open(GameScore.class), R.id.imgbtnPlayagain);
		BurstActivity again = Phone.open(BurstActivity.class);
		Phone.tapInDialog(R.id.imgBtnTapToStart);
		burstRound(again, 1);

		GameScore result = Phone.open(GameScore.class);
		assertEquals("1", text(result, R.id.tvscore));
		// Runs of 3 and then 1 leave 3 as the best, while the burst table holds both rows.
		assertEquals("3", text(result, R.id.tvBestScore));
		SQLiteDatabase db = result.openOrCreateDatabase("user_score.db", 0, null);
		assertEquals(2, DatabaseUtils.queryNumEntries(db, "burst"));
		db.close();
	}

	@Test
	public void playAgainKeepsTheDurationAndModeGoesBackToTheMenu() throws Exception {
		Phone.round(Phone.menu(), R.id.imgBtnGroungZero, R.id.imgBtn20Sec, R.id.imgBtnPlayEasy,
				GroundZeroActivity.class).onBackPressed();
		Phone.tap(Phone.open(GameScore.class), R.id.imgbtnPlayagain);

		GroundZeroActivity game = Phone.open(GroundZeroActivity.class);
		// Play Again passes on the same time extra, 21000, and timemode 2 that the 20-second
		// choice set.
		assertEquals(21000, game.getIntent().getIntExtra("time", 0));
		assertEquals(2, game.getIntent().getIntExtra("timemode", 0));
		Phone.tapInDialog(R.id.imgBtnTapToStart);
		// Back ends the replayed round too, so GameScore opens again for the Mode button.
		game.onBackPressed();
		Phone.tap(Phone.open(GameScore.class), R.id.imgbtnMode);
		Phone.open(Menu.class);
	}
}
