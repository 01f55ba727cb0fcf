/*
 * Drives the app under Robolectric as a user would. Screens never start on their own: the app's
 * startActivity calls are recorded, and open takes the next recorded intent, checks its class and
 * builds that activity with setup. tap and tapInDialog click a view and then run the main looper's
 * queued work, so each effect lands before the next step. launch, menu and round chain these steps
 * from the launcher to a running game.
 */
package com.evratec.diwali.patakhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import scoreserver.ScoreServer;

/**
 * The phone's part in the tests: it starts the app, opens the screens the app asks for, taps and
 * runs the main thread. The score-server stand-in runs on this machine.
 */
class Phone {

	/**
	 * Created on first use and kept for the rest of the JVM, so every test shares one server and
	 * the users stored on it.
	 */
	private static ScoreServer server;

	/** Points the app at the score-server stand-in on this machine, started once. */
	static void useScoreServer() throws IOException {
		if (server == null) {
			server = new ScoreServer(0);
		}
		// Assigned on every call, not only when the server is created.
		AppPreferences.HOST_NAME = server.hostName();
	}

	/** Posts form fields to a script of the score server, as another player's phone would. */
	static String post(String script, String form) throws IOException {
		// The URL joins HOST_NAME, PATH_TO_SERVICE and the script name with no separators added,
		// so each part must carry its own slashes.
		HttpURLConnection c = (HttpURLConnection) new URL(AppPreferences.HOST_NAME
				+ AppPreferences.PATH_TO_SERVICE + script).openConnection();
		// Setting doOutput makes HttpURLConnection send a request body, and its method becomes
		// POST.
		c.setDoOutput(true);
		try (OutputStream out = c.getOutputStream()) {
			// The form is sent exactly as given, so any encoding must already be in the string.
			out.write(form.getBytes(StandardCharsets.UTF_8));
		}
		// getInputStream throws IOException on an HTTP error status, so a failing script fails the
		// test.
		try (InputStream in = c.getInputStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/**
	 * Starts the manifest's launcher screen as the home screen does, and waits until it hands on
	 * to the next screen; returns that screen's class.
	 */
	static Class<? extends Activity> startLauncher() throws Exception {
		useScoreServer();
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// setup takes the launcher activity through create, start, resume and visibility.
		Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class), intent).setup();
		Intent next = null;
		// Polls for up to 100 rounds of 100 ms; peek leaves the intent in place for open to take
		// later.
		for (int i = 0; i < 100 && next == null; i++) {
			Thread.sleep(100);
			next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
		}
		assertNotNull("the launcher screen did not hand on", next);
		return Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
	}

	/** Starts the app from its launcher and waits out the splash, to Tap-to-Start. */
	static TapToStartActivity launch() throws Exception {
		startLauncher();
		return open(TapToStartActivity.class);
	}

	/** Starts the app and goes on to the Menu with Play. */
	static Menu menu() throws Exception {
		tap(launch(), R.id.btnPlay);
		return open(Menu.class);
	}

	/**
	 * From the Menu: picks a mode, a duration where the mode asks for one (0 where not) and a
	 * difficulty, then starts the round from its tap-to-start dialog.
	 */
	static <T extends Activity> T round(Menu menu, int mode, int duration, int difficulty,
			Class<T> game) {
		tap(menu, mode);
		// A duration of 0 skips the duration dialog for modes that have none.
		if (duration != 0) {
			tapInDialog(duration);
		}
		tapInDialog(difficulty);
		T round = open(game);
		tapInDialog(R.id.imgBtnTapToStart);
		return round;
	}

	/** Opens the screen the app asked for last, checking that it is the expected one. */
	static <T extends Activity> T open(Class<T> expected) {
		// Runs pending main-thread work first, so a start queued by a posted runnable is recorded
		// before the lookup.
		idle();
		// getNextStartedActivity removes the intent, so each start can be opened only once.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertNotNull("no screen was started", intent);
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	static void tap(Activity activity, int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	/** Taps a button of the dialog on screen. */
	static void tapInDialog(int id) {
		// Only the most recently shown dialog is searched, so a button in an older dialog is not
		// found.
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(id).performClick();
		idle();
	}

	/** Hits one scoring dot on screen, letting a second pass while none shows. */
	static void hitDot(Activity game) {
		// Tries up to 30 times, letting one second of looper time pass after each scan that finds
		// no dot.
		for (int second = 0; second < 30; second++) {
			for (int n = 0; n < 25; n++) {
				// Ids run from btn_touch, for n of 0, through btn_touch1 to btn_touch24.
				View dot = game.findViewById(game.getResources().getIdentifier(
						n == 0 ? "btn_touch" : "btn_touch" + n, "id", game.getPackageName()));
				// Ids 3 to 5 are skipped because, as the hard-round tests show, tapping btn_touch4
				// or btn_touch5 ends a round.
				if ((n < 3 || n > 5) && dot.getVisibility() == View.VISIBLE) {
					dot.performClick();
					idle();
					return;
				}
			}
			pass(Duration.ofSeconds(1));
		}
		throw new AssertionError("no dot showed");
	}

	static void pass(Duration time) {
		// idleFor moves the looper's clock forward and runs everything due by then, including
		// repeated timer ticks.
		shadowOf(Looper.getMainLooper()).idleFor(time);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Counts the countdowns still running: each keeps one tick queued on the main thread. */
	static int countdowns() throws Exception {
		// Reads MessageQueue internals by reflection: mMessages is the head of the pending list,
		// and next links each message to the one after it.
		Field head = MessageQueue.class.getDeclaredField("mMessages");
		Field next = Message.class.getDeclaredField("next");
		head.setAccessible(true);
		next.setAccessible(true);
		int running = 0;
		for (Message m = (Message) head.get(Looper.getMainLooper().getQueue()); m != null;
				m = (Message) next.get(m)) {
			// A CountDownTimer sends its ticks through a Handler declared inside CountDownTimer,
			// so each queued message with such a target counts as one running timer.
			if (m.getTarget() != null
					&& m.getTarget().getClass().getEnclosingClass() == CountDownTimer.class) {
				running++;
			}
		}
		return running;
	}

	/** Runs the main thread until the condition holds, as a reply from the server comes in. */
	static void waitUntil(BooleanSupplier condition) throws InterruptedException {
		// Up to 250 rounds of 20 ms each; on timeout it returns without failing, so callers make
		// their own assertions afterwards.
		for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
			Thread.sleep(20);
			idle();
		}
	}
}
