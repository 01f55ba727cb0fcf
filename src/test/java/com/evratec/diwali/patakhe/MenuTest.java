/*
 * Checks the Menu's dialogs. The small exit button dismisses both the duration dialog that Ground
 * Zero opens and the difficulty dialog that Knockout opens. Back in Burst's dialog starts the Menu
 * again. The instruction button opens HowToPlayGameInstruction.
 */
package com.evratec.diwali.patakhe;

import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Test
	public void exitButtonsCloseTheDurationAndDifficultyDialogs() throws Exception {
		Menu menu = Phone.menu();
		Phone.tap(menu, R.id.imgBtnGroungZero);
		Dialog duration = ShadowDialog.getLatestDialog();
		Phone.tapInDialog(R.id.imgbtnExitSmall);
		assertFalse(duration.isShowing());

		Phone.tap(menu, R.id.imgBtnKnowckout);
		Dialog difficulty = ShadowDialog.getLatestDialog();
		Phone.tapInDialog(R.id.imgbtnExitSmall);
		assertFalse(difficulty.isShowing());
	}

	@Test
	public void backInADialogRestartsTheMenu() throws Exception {
		Menu menu = Phone.menu();
		Phone.tap(menu, R.id.imgBtnBurst);
		// Back is sent as a key event to the dialog itself, so the test covers the dialog's own
		// key handling rather than the activity's.
		ShadowDialog.getLatestDialog().dispatchKeyEvent(
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Phone.open(Menu.class);
	}

	@Test
	public void instructionsOpenHowToPlay() throws Exception {
		Phone.tap(Phone.menu(), R.id.imgBtnInstruction);
		Phone.open(HowToPlayGameInstruction.class);
	}
}
