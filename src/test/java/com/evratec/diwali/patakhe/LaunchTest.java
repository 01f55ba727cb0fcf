/*
 * Checks the launch path. The first launch stores the guest name Player, creates the groundzero,
 * burst and knowckout tables and reaches Tap-to-Start. A later launch keeps the stored scores and
 * the signed-in name. The splash screen hands on only while it is in the foreground. scores opens
 * the app's user_score.db, and the caller closes it.
 */
package com.evratec.diwali.patakhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	static SQLiteDatabase scores() {
		return RuntimeEnvironment.getApplication().openOrCreateDatabase("user_score.db", 0, null);
	}

	@Test
	public void launchStoresTheGuestCreatesTheTablesAndOpensTapToStart() throws Exception {
		assertTrue(Phone.launch().findViewById(R.id.btnPlay).isShown());

		UserScoreSessionManager session = new UserScoreSessionManager(RuntimeEnvironment.getApplication());
		assertEquals("Player", session.getUserDetails().get("name"));
		SQLiteDatabase db = scores();
		// Counts only the three game tables in sqlite_master and ignores any other tables the
		// database holds.
		assertEquals(3, DatabaseUtils.longForQuery(db, "SELECT count(*) FROM sqlite_master WHERE type='table'"
				+ " AND name IN ('groundzero','burst','knowckout')", null));
		db.close();
	}

	@Test
	public void aLaterLaunchKeepsTheScoresAndTheSignedInName() throws Exception {
		Phone.launch();
		((AppsConfig) RuntimeEnvironment.getApplication()).save_Burst_data("4", "0");
		new UserScoreSessionManager(RuntimeEnvironment.getApplication()).createLoginSession("asha", "diya");

		Phone.launch();
		SQLiteDatabase db = scores();
		assertEquals(1, DatabaseUtils.queryNumEntries(db, "burst"));
		db.close();
		assertEquals("asha", new UserScoreSessionManager(RuntimeEnvironment.getApplication())
				.getUserDetails().get("name"));
	}

	@Test
	public void theSplashCountsOnlyWhileItIsShown() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class,
				app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
		// Three real seconds in the foreground, then three seconds stopped: no screen may start,
		// so the splash stops counting while it is stopped.
		Thread.sleep(3000);
		splash.pause().stop();
		Thread.sleep(3000);
		assertNull(shadowOf(app).peekNextStartedActivity());

		// After resuming, the splash must hand on to Tap-to-Start within waitUntil's limit.
		splash.restart().resume();
		Phone.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
		Phone.open(TapToStartActivity.class);
	}
}
