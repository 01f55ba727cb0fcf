package com.evratec.diwali.patakhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import scoreserver.ScoreServer;

/**
 * The phone's part in the tests: it opens the screens the app starts and runs the main thread.
 */
class Phone {

	private static ScoreServer server;

	/** Points the app at the score-server stand-in on this machine, started once. */
	static void useScoreServer() throws IOException {
		if (server == null) {
			server = new ScoreServer(0);
		}
		AppPreferences.HOST_NAME = server.hostName();
	}

	/** Opens the screen the app asked for last, checking that it is the expected one. */
	static <T extends Activity> T open(Class<T> expected) {
		idle();
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertNotNull("no screen was started", intent);
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main thread until the condition holds, as a reply from the server comes in. */
	static void waitUntil(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
			Thread.sleep(20);
			idle();
		}
	}
}
