/*
 * Plays Burst rounds through Phone and checks how each round ends and what keeps running after it.
 * Easy rounds end with a tap on the empty root. Hard rounds also end when taps come too slowly.
 * The timing tests read the game's count once the result screen is open, wait in real time, run
 * the main thread, and expect no further ticks and no further started screens.
 */
package com.evratec.diwali.patakhe;

import static com.evratec.diwali.patakhe.GroundZeroTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BurstTest {

	@Test
	public void easyRoundEndsOnAnEmptySpot() throws Exception {
		BurstActivity game = Phone.round(Phone.menu(), R.id.imgBtnBurst, 0, R.id.imgBtnPlayEasy,
				BurstActivity.class);
		Phone.hitDot(game);
		Phone.hitDot(game);
		Phone.tap(game, R.id.root);

		// The end of the round starts GameScore; open fails unless GameScore is the next started
		// screen.
		GameScore result = Phone.open(GameScore.class);
		// isEasy is 1 after the easy round and 2 after the hard one, as the hard tests check.
		assertEquals(1, result.getIntent().getIntExtra("isEasy", 0));
		assertEquals("Burst", text(result, R.id.txt_Mode_Name));
		// Two hits score 2, and with an empty score table the best equals this run.
		assertEquals("2", text(result, R.id.tvscore));
		assertEquals("2", text(result, R.id.tvBestScore));
	}

	@Test
	public void easyRoundLeavesNoTapTimerCountingAfterANewCycle() throws Exception {
		BurstActivity game = Phone.round(Phone.menu(), R.id.imgBtnBurst, 0, R.id.imgBtnPlayEasy,
				BurstActivity.class);
		Phone.hitDot(game);
		// Lets twelve seconds of looper time pass so that a new cycle begins before Back ends the
		// round.
		Phone.pass(Duration.ofSeconds(12));
		game.onBackPressed();
		Phone.open(GameScore.class);

		// count is read straight from the game and must not move once the result screen is up.
		int ticks = game.count;
		Thread.sleep(1500);
		Phone.idle();
		assertEquals(ticks, game.count);
	}

	@Test
	public void hardRoundEndsWhenTappingTooSlowly() throws Exception {
		BurstHardActivity game = Phone.round(Phone.menu(), R.id.imgBtnBurst, 0, R.id.imgBtnPLayHard,
				BurstHardActivity.class);
		Phone.hitDot(game);
		Thread.sleep(1500);

		GameScore result = Phone.open(GameScore.class);
		assertEquals(2, result.getIntent().getIntExtra("mode", 0));
		assertEquals(2, result.getIntent().getIntExtra("isEasy", 0));
		assertEquals("1", text(result, R.id.tvscore));
	}

	@Test
	public void hardRoundKeepsOneCountdownAndEndsNothingWhenRecreated() throws Exception {
		BurstHardActivity game = Phone.round(Phone.menu(), R.id.imgBtnBurst, 0, R.id.imgBtnPLayHard,
				BurstHardActivity.class);
		// After 35 seconds of looper time, only one CountDownTimer may have a tick queued.
		Phone.pass(Duration.ofSeconds(35));
		assertEquals(1, Phone.countdowns());

		Phone.hitDot(game);
		// Waits until the hit is counted, then recreates the activity mid-round; no screen may
		// start from either instance afterwards.
		Phone.waitUntil(() -> game.count == 1);
		game.recreate();
		Phone.idle();
		Thread.sleep(1500);
		Phone.idle();
		// getNextStartedActivity consumes the intent, so null means nothing has started since the
		// last open.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void hardRoundEndsOnceOnAnEmptySpot() throws Exception {
		BurstHardActivity game = Phone.round(Phone.menu(), R.id.imgBtnBurst, 0, R.id.imgBtnPLayHard,
				BurstHardActivity.class);
		Phone.hitDot(game);
		Phone.waitUntil(() -> game.count == 1);
		Phone.tap(game, R.id.root);
		Phone.open(GameScore.class);

		Thread.sleep(1500);
		Phone.idle();
		// A second start of GameScore after the single end would show up here.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}
}
