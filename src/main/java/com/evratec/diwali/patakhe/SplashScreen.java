/*
 * Splash activity that does first-run setup on the main thread while a background thread times the
 * display. onCreate starts the animations and the timer thread, then stores a default player when
 * none exists. When no schema marker is stored, it rebuilds the three score tables and then saves
 * the marker. The timer thread reads the paused flag that onPause and onResume set, so time spent
 * in the background does not count toward the wait.
 */
package com.evratec.diwali.patakhe;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Splash screen. It stores a default player, creates the score tables on first run, then moves to
 * tap-to-start after it has been shown for about 5 seconds.
 */
public class SplashScreen extends Activity {

	/**
	 * Unpaused milliseconds counted by the timer thread in 100 ms steps and compared with
	 * splashDuration.
	 */
	private long ms = 0;
	private long splashDuration = 5000;
	private boolean splashActive = true;
	private boolean paused = false;
	UserScoreSessionManager session;
	private static final long SPLASHTIME = 5000;
	/**
	 * Saved in the session once the tables are built; onCreate checks only that a marker exists,
	 * not its value.
	 */
	public static final String DATABASE_VERSTION = "1";
	int dbversion = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash_screen);
		AnimateScreen();
		SQLiteDatabase db = null;

		session = new UserScoreSessionManager(getApplicationContext());
		try {
			// A default player is created only when no name is stored, so an existing player is
			// kept; any exception is printed and setup continues.
			if (session.getUserDetails().get("name") == null) {
				System.out.println("no player");

				session.createLoginSession("Player", "player123");
			}
		} catch (Exception e) {
			System.out.println("erro" + e);
		}

		try {
			db = openOrCreateDatabase("user_score.db", MODE_APPEND, null);

			Log.e("database verstion", db.getVersion() + "");
			// A missing marker triggers the rebuild: existing score tables are dropped first, so
			// their scores are lost. The marker is stored last, so a failure partway through
			// leaves it absent and the rebuild runs again on the next launch.
			if (session.getDatabaseVersionDetails().get(
					"KEY_DATABASE_VERSTION") == null) {
				System.out.println("no verstion found");
				Log.e("database table drop", db.getVersion() + "");
				db.execSQL("DROP TABLE IF EXISTS groundzero");
				db.execSQL("DROP TABLE IF EXISTS burst");
				db.execSQL("DROP TABLE IF EXISTS knowckout");
				Log.e("database verstion true", db.getVersion() + "");
				db.execSQL("CREATE TABLE IF NOT EXISTS groundzero("
						+ "groundzeroId INTEGER PRIMARY KEY AUTOINCREMENT, "
						+ "tenEasyScore INTEGER, "
						+ "tenHardScore INTEGER, "
						+ "twentyEasyScore INTEGER, "
						+ "twentyHardScore INTEGER, "
						+ "thirtyEasyScore INTEGER, "
						+ "thirtyHardScore INTEGER" + ");");

				db.execSQL("CREATE TABLE IF NOT EXISTS burst("
						+ "burstId INTEGER PRIMARY KEY AUTOINCREMENT,"
						+ "burstEasyScore INTEGER, " + "burstHardScore INTEGER"
						+ ");");

				db.execSQL("CREATE TABLE IF NOT EXISTS knowckout("
						+ "knowckoutId INTEGER PRIMARY KEY AUTOINCREMENT,"
						+ "knowckoutEasyScore INTEGER,"
						+ "knowckoutHardScore INTEGER" + ");");

				// From here on the marker exists, so later launches skip the drop and create
				// steps.
				session.createDATABASE_VERSTION_Session(DATABASE_VERSTION);

			}
			db.close();

		} catch (Exception e) {
		} finally {
			// Database errors are swallowed silently; this close runs whether setup succeeded or
			// not.
			if (db != null)
				db.close();
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Read by the timer thread, which stops adding to ms while this is true.
		paused = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		paused = false;
	}

	private void AnimateScreen() {
		// The whole layout fades with the alpha animation, and each text view below then gets its
		// own translate instance from a fresh load.
		Animation anim = AnimationUtils.loadAnimation(this, R.anim.alpha);
		anim.reset();
		RelativeLayout l = (RelativeLayout) findViewById(R.id.RelativeLayout1);
		l.clearAnimation();
		l.startAnimation(anim);

		anim = AnimationUtils.loadAnimation(this, R.anim.translate);
		anim.reset();
		TextView lets = (TextView) findViewById(R.id.textView1);
		lets.clearAnimation();
		lets.startAnimation(anim);

		anim = AnimationUtils.loadAnimation(this, R.anim.translate);
		TextView play = (TextView) findViewById(R.id.textView2);
		play.clearAnimation();
		play.startAnimation(anim);

		anim = AnimationUtils.loadAnimation(this, R.anim.translate);
		TextView our = (TextView) findViewById(R.id.textView3);
		our.clearAnimation();
		our.startAnimation(anim);

		anim = AnimationUtils.loadAnimation(this, R.anim.translate);

		Thread mythread = new Thread() {
			@Override
			public void run() {
				try {
					// Example: 50 unpaused loops of 100 ms bring ms to 5000 and end the wait.
					// While paused, the loop still sleeps but ms does not grow, so the splash
					// lasts longer by the paused time.
					while (splashActive && ms < (splashDuration)) {
						if (!paused)
							ms = ms + 100;
						sleep(100);
					}
				} catch (Exception e) {
				} finally {
					// after completion of loading Open Main Screen

					Intent intent = new Intent(SplashScreen.this,
							TapToStartActivity.class);

					// This runs in finally, so even an interrupted sleep moves on to tap-to-start.
					// Clearing the task means back cannot return to the splash.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_CLEAR_TASK);

					startActivity(intent);

					finish();

				}

			}
		};

		mythread.start();

	}

}
