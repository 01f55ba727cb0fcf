/*
 * Plays Knockout rounds, shown as Fly High. Each hit moves the rocket's VerticalSeekBar up by one.
 * At 100, a congratulation dialog plays a spark animation, and its exit button opens GameScore. In
 * the hard round, a tap on btn_touch8 scores like a dot, while a tap on btn_touch5 ends the round.
 * Tick counts and started screens are checked after real-time waits, so no timer may outlive the
 * end.
 */
package com.evratec.diwali.patakhe;

import static com.evratec.diwali.patakhe.GroundZeroTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class KnockoutTest {

	@Test
	public void rocketClimbsWithEachHitAndAt100TheSparksPlayAnd100IsReported() throws Exception {
		KnowckoutActivity game = Phone.round(Phone.menu(), R.id.imgBtnKnowckout, 0,
				R.id.imgBtnPlayEasy, KnowckoutActivity.class);
		VerticalSeekBar rocket = (VerticalSeekBar) game.findViewById(R.id.vrlSeekBar);
		for (int hit = 1; hit <= 100; hit++) {
			Phone.hitDot(game);
			// The progress equals the number of hits exactly, so no hit is lost or counted twice.
			assertEquals(hit, rocket.getProgress());
		}

		Dialog congratulation = ShadowDialog.getLatestDialog();
		AnimationView spark = (AnimationView) congratulation.findViewById(R.id.anim_view3);
		assertTrue(congratulation.isShowing());
		// A frame of 0 or more means the spark is playing when the dialog opens; two seconds later
		// it has run through and reset to -1.
		assertTrue(spark.frame >= 0);
		Phone.pass(Duration.ofSeconds(2));
		assertEquals(-1, spark.frame);
		Phone.tapInDialog(R.id.imgBtnExit);

		GameScore result = Phone.open(GameScore.class);
		assertEquals("Fly High", text(result, R.id.txt_Mode_Name));
		assertEquals("100", text(result, R.id.tvscore));
		// count must stay still once the result screen is up.
		int ticks = game.count;
		Thread.sleep(1500);
		Phone.idle();
		assertEquals(ticks, game.count);
	}

	@Test
	public void hardRoundEndsOnADangerousPatakha() throws Exception {
		KnowckoutHardActivity game = Phone.round(Phone.menu(), R.id.imgBtnKnowckout, 0,
				R.id.imgBtnPLayHard, KnowckoutHardActivity.class);
		// One countdown runs after 35 seconds; the loop below then lets up to 100 more seconds
		// pass until btn_touch8 shows.
		Phone.pass(Duration.ofSeconds(35));
		assertEquals(1, Phone.countdowns());
		View eight = game.findViewById(R.id.btn_touch8);
		for (int second = 0; second < 100 && !eight.isShown(); second++) {
			Phone.pass(Duration.ofSeconds(1));
		}
		Phone.tap(game, R.id.btn_touch8);
		// A real-time pause and a run of the main thread give a wrongly ended round the chance to
		// start a screen.
		Thread.sleep(700);
		Phone.idle();
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		Phone.hitDot(game);
		// A progress of 2 means the tap on btn_touch8 counted as a hit alongside the dot hit.
		assertEquals(2, ((VerticalSeekBar) game.findViewById(R.id.vrlSeekBar)).getProgress());
		Phone.tap(game, R.id.btn_touch5);

		GameScore result = Phone.open(GameScore.class);
		// mode is 3 here, against 2 for Burst, and isEasy is 2 for the hard variant.
		assertEquals(3, result.getIntent().getIntExtra("mode", 0));
		assertEquals(2, result.getIntent().getIntExtra("isEasy", 0));
		assertEquals("2", text(result, R.id.tvscore));
	}

	@Test
	public void hardRoundAt100OpensTheResultOnceOnOk() throws Exception {
		KnowckoutHardActivity game = Phone.round(Phone.menu(), R.id.imgBtnKnowckout, 0,
				R.id.imgBtnPLayHard, KnowckoutHardActivity.class);
		for (int hit = 1; hit <= 100; hit++) {
			Phone.hitDot(game);
			final int ticks = hit;
			// Waits for count to catch up with each hit before making the next.
			Phone.waitUntil(() -> game.count == ticks);
		}
		Thread.sleep(1500);
		Phone.idle();
		// At 100, the hard round must not start GameScore by itself; the dialog stays up until its
		// exit button is tapped.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		Phone.tapInDialog(R.id.imgBtnExit);
		assertEquals("100", text(Phone.open(GameScore.class), R.id.tvscore));

		Thread.sleep(1500);
		Phone.idle();
		// Exit must start GameScore only once.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}
}
