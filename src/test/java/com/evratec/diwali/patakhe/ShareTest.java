/*
 * Robolectric tests for the share buttons on the start screen, the menu and the score screen. An
 * installed target app must receive a text/plain ACTION_SEND carrying the Play Store link or the
 * score. A missing app or an absent network must instead raise the matching toast. install makes a
 * package look installed in the shadow package manager, and shared reads the next started activity
 * after Phone.idle().
 */
package com.evratec.diwali.patakhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

	/**
	 * Only the package name is filled in, and the first test shows that this is enough for the
	 * share path to treat the app as installed.
	 */
	static void install(String packageName) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
	}

	/**
	 * Returns null if nothing was started, so callers then fail with a NullPointerException rather
	 * than an assertion mismatch.
	 */
	static Intent shared() {
		Phone.idle();
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void tapToStartSendsTheStoreLinkToAnInstalledApp() throws Exception {
		install("com.whatsapp");
		Phone.tap(Phone.launch(), R.id.imgBtnWhatsApp);
		Intent send = shared();
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("com.whatsapp", send.getPackage());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(
				"https://play.google.com/store/apps/details?id=com.evratec.diwali.patakhe"));
	}

	@Test
	public void tapToStartSaysWhenTheAppIsMissingOrTheNetworkIsDown() throws Exception {
		TapToStartActivity start = Phone.launch();
		Phone.tap(start, R.id.imgBtnFacebook);
		assertEquals("Application not Available !!!", ShadowToast.getTextOfLatestToast());

		// Google+ is installed but the active network is cleared, so the second toast can only
		// come from the connectivity check, not the installed-app check.
		install("com.google.android.apps.plus");
		shadowOf((ConnectivityManager) start.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		Phone.tap(start, R.id.imgBtnGoogleplus);
		assertEquals("No Network Connection Available !!!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void menuSendsTheStoreLinkOrSaysTheAppIsMissing() throws Exception {
		install("com.facebook.katana");
		Menu menu = Phone.menu();
		Phone.tap(menu, R.id.imgBtnFacebook_Menu);
		assertEquals("com.facebook.katana", shared().getPackage());

		Phone.tap(menu, R.id.imgBtnWhatsApp_Menu);
		assertEquals("Application not Available !!!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void resultSharesTheScore() throws Exception {
		GameScoreTest.burstRound(Phone.round(Phone.menu(), R.id.imgBtnBurst, 0, R.id.imgBtnPlayEasy,
				BurstActivity.class), 2);
		Phone.tap(Phone.open(GameScore.class), R.id.imgbtnShare);
		Intent send = shared();
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(
				"Beat my Score on patakhe - my score is : 2"));
	}
}
