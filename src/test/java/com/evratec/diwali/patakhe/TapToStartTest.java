/*
 * Robolectric tests for the start screen: the settings button showing and hiding the about button,
 * the sound toggle and the panel background; the sound setting being stored, restored and applied
 * to hit volumes; the about and how-to-play screens; and the exit question on back. volumeOfAHit
 * goes from Play through the menu into an easy Burst round and hits one dot. volumeOfLastHit then
 * reads that hit's volume from the SoundEffects pool.
 */
package com.evratec.diwali.patakhe;

import static com.evratec.diwali.patakhe.GroundZeroTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.SoundPool;
import android.view.View;
import android.widget.ToggleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSoundPool.Playback;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TapToStartTest {

	@Test
	public void settingsButtonShowsAndHidesAboutAndTheSoundToggle() throws Exception {
		TapToStartActivity start = Phone.launch();
		View about = start.findViewById(R.id.imgBtnAbout_Tap);
		View panel = start.findViewById(R.id.linearSettingTap);

		Phone.tap(start, R.id.imgBtnSetting_Tap);
		assertTrue(about.isShown());
		assertTrue(start.findViewById(R.id.toggleSound_Tap).isShown());
		// The panel background swaps between icn_info_bg when the panel is open and
		// icn_rocke_bg_trance when it is closed, checked through the resource it was created from.
		assertEquals(R.drawable.icn_info_bg, shadowOf(panel.getBackground()).getCreatedFromResId());

		Phone.tap(start, R.id.imgBtnSetting_Tap);
		assertFalse(about.isShown());
		assertFalse(start.findViewById(R.id.toggleSound_Tap).isShown());
		assertEquals(R.drawable.icn_rocke_bg_trance, shadowOf(panel.getBackground()).getCreatedFromResId());
	}

	/**
	 * Reads the private soundPool field of the SoundEffects singleton by reflection and takes the
	 * left volume of the last recorded music3 playback; if nothing was played, get(-1) throws.
	 */
	static float volumeOfLastHit() throws Exception {
		Field field = SoundEffects.class.getDeclaredField("soundPool");
		field.setAccessible(true);
		List<Playback> hits = shadowOf((SoundPool) field.get(SoundEffects.getInstance()))
				.getResourcePlaybacks(R.raw.music3);
		return hits.get(hits.size() - 1).leftVolume;
	}

	static float volumeOfAHit(TapToStartActivity start) throws Exception {
		Phone.tap(start, R.id.btnPlay);
		Phone.hitDot(Phone.round(Phone.open(Menu.class), R.id.imgBtnBurst, 0, R.id.imgBtnPlayEasy,
				BurstActivity.class));
		return volumeOfLastHit();
	}

	/**
	 * The first launch has sound on, and a hit plays at 100. After sound is switched off, a round
	 * trip through the instructions and back reopens the start screen. It must read "0" from the
	 * stored setting, show the toggle unchecked and play the next hit at 0.
	 */
	@Test
	public void soundSettingIsKeptRestoredAndPlayedAtThatVolume() throws Exception {
		TapToStartActivity start = Phone.launch();
		assertEquals(100f, volumeOfAHit(start), 0f);

		start = Phone.launch();
		Phone.tap(start, R.id.imgBtnSetting_Tap);
		Phone.tap(start, R.id.toggleSound_Tap);
		UserScoreSessionManager session = new UserScoreSessionManager(start);
		assertEquals("0", session.getSoundOnOFFDetails().get("SoundONOFF"));

		Phone.tap(start, R.id.btnInstruction);
		Phone.open(HowToPlayGameInstruction.class).onBackPressed();
		start = Phone.open(TapToStartActivity.class);
		assertFalse(((ToggleButton) start.findViewById(R.id.toggleSound_Tap)).isChecked());
		assertEquals(0f, volumeOfAHit(start), 0f);
	}

	@Test
	public void aboutOpensTheAppInformation() throws Exception {
		TapToStartActivity start = Phone.launch();
		Phone.tap(start, R.id.imgBtnSetting_Tap);
		Phone.tap(start, R.id.imgBtnAbout_Tap);
		AppInfoActivity about = Phone.open(AppInfoActivity.class);
		assertEquals("Version 1.0", text(about, R.id.txtAppInfo));
		about.onBackPressed();
		Phone.open(TapToStartActivity.class);
	}

	@Test
	public void howToPlaySwitchesTheRulesAndBackReturns() throws Exception {
		Phone.tap(Phone.launch(), R.id.btnInstruction);
		HowToPlayGameInstruction rules = Phone.open(HowToPlayGameInstruction.class);
		// The Ground Zero rules show first and come back after the other two tabs; each text is
		// matched by a fragment of it.
		assertTrue(text(rules, R.id.txt_Info).contains("10/20/30 seconds"));
		Phone.tap(rules, R.id.btnInfoBurst);
		assertTrue(text(rules, R.id.txt_Info).contains("No time limit"));
		Phone.tap(rules, R.id.btnInfoFly);
		assertTrue(text(rules, R.id.txt_Info).contains("rocket"));
		Phone.tap(rules, R.id.btnInfoGround);
		assertTrue(text(rules, R.id.txt_Info).contains("10/20/30 seconds"));
		rules.onBackPressed();
		Phone.open(TapToStartActivity.class);
	}

	@Test
	public void backAsksBeforeLeavingAndNoKeepsTheGameOpen() throws Exception {
		TapToStartActivity start = Phone.launch();
		start.onBackPressed();
		AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure want Exit from this Game ?",
				shadowOf(question).getMessage().toString());
		// Phone.idle() lets the dismissal run before the checks; the No button must close the
		// dialog without finishing the activity.
		question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Phone.idle();
		assertFalse(question.isShowing());
		assertFalse(start.isFinishing());
	}
}
