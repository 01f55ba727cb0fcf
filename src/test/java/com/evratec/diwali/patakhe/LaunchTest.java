package com.evratec.diwali.patakhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launchStoresGuestCreatesTablesAndOpensTapToStart() throws Exception {
		Robolectric.buildActivity(SplashScreen.class).setup();

		UserScoreSessionManager session = new UserScoreSessionManager(RuntimeEnvironment.getApplication());
		assertEquals("Player", session.getUserDetails().get("name"));
		SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("user_score.db", 0, null);
		Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name IN ('groundzero','burst','knowckout')", null);
		assertEquals(3, c.getCount());
		c.close();
		db.close();

		Thread.sleep(5500);
		assertTrue(Phone.open(TapToStartActivity.class).findViewById(R.id.btnPlay).isShown());
	}
}
