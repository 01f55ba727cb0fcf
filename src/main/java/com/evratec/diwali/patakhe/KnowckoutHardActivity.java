/*
 * Runs a timed tap round over 25 buttons held in btnList. A countdown re-rolls which buttons are
 * visible once a second, showing more of them as each ten-second cycle runs down, and then
 * restarts itself. A tap on most buttons raises the score i, moves the vertical bar and restarts a
 * one-second tap timer whose ticks raise count, and DontSkip ends the round once count passes i. A
 * tap on btn_touch3, btn_touch4, btn_touch5 or the background, or back, ends the round at once,
 * and a score of 100 opens a win dialog. Each of these exits opens GameScore with the score and
 * finishes the activity, and the countdown only starts once the start dialog from onCreate is
 * dismissed by its button.
 */
package com.evratec.diwali.patakhe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * All game state lives in fields of this activity and is changed on the UI thread: the tap timers
 * run on a Timer thread but post their work through runOnUiThread, and each MyCountDownTimer is
 * created on the UI thread, so its callbacks arrive there too.
 */
public class KnowckoutHardActivity extends Activity implements OnClickListener {
	int screenWidth;
	int screenHeight;
	/**
	 * Every exit path sets this to true before cancelling timers, and each scoring tap sets it
	 * back to false; a tap-timer tick that finds it true cancels its own timer.
	 */
	boolean btn_flag = true;
	/**
	 * The score. Each scoring tap raises it by one, it is shown in tvscore and on the seek bar,
	 * and it is sent to GameScore as the "score" extra. The for loop in onCreate declares its own
	 * local i, so it leaves this field at 0.
	 */
	int i = 0;
	int min_tap = 3;
	Button btn_touch, btn_touch1, btn_touch2, btn_touch3, btn_touch4,
			btn_touch5, btn_touch6, btn_touch7, btn_touch8, btn_touch9,
			btn_touch10, btn_touch11, btn_touch12, btn_touch13, btn_touch14,
			btn_touch15, btn_touch16, btn_touch17, btn_touch18,
			btn_touch19, btn_touch20, btn_touch21, btn_touch22, btn_touch23,
			btn_touch24;
	/**
	 * Number of tap-timer ticks over the whole round. It is never reset, so DontSkip compares it
	 * with the total score and not with the taps in one layout.
	 */
	int count = 0;
	AnimationView anim_view1, anim_view2, anim_view3, anim_view4, anim_view5;
	RelativeLayout bustLayout;
	TextView tvtime, tvscore;
	/**
	 * Tap timer for the most recent scoring tap. Only one is meant to tick at a time, because each
	 * scoring tap cancels the previous one before making a new one.
	 */
	Timer buttonTimer;
	VerticalSeekBar seekbar;
	Drawable thumbDrawable;

	RelativeLayout relLayout, layoutbase;
	LinearLayout.LayoutParams lp, lp1, lp2, lp3, lp4, lp5, lp6, lp7, lp8, lp9;
	/**
	 * Null until the start dialog's button creates it, and later replaced at each countdown
	 * restart, so exit paths cancel the most recent countdown through this field.
	 */
	private CountDownTimer countDownTimer;
	/**
	 * Length of one countdown cycle in milliseconds. With ticks every 1000 ms, the cycle steps
	 * through about 10, 9, ... 1 remaining seconds, and onTick maps each step to a button layout.
	 */
	private long startTime = 10000;
	private final long interval = 1000;
	int firstShowTime = 1000;
	int firstHideTime = 250;
	int nexttime = 0;
	int len = 10;
	int chandaliya_show_time[] = new int[len];
	int chandaliya_hide_time[] = new int[len];
	Button chandaliya[] = new Button[len];
	LinearLayout layout;
	int chandaliya_id[] = new int[len];
	View view = null;
	UserScoreSessionManager session;
	/**
	 * Holds the 25 buttons in index order: index 0 is btn_touch and index k is btn_touchk. The
	 * index bands used by the RnDGenerater methods therefore map straight onto button names, and
	 * indices 3, 4 and 5 are the buttons whose tap ends the round.
	 */
	ArrayList<Button> btnList=new ArrayList<Button>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.knowckout_activity);
		session=new UserScoreSessionManager(getApplicationContext());
		// The application object must be an AppsConfig for this cast to succeed; the tracker
		// returned by getTracker is not stored in this activity.
		AppsConfig application = (AppsConfig) getApplication();
		application.getTracker(AppsConfig.TrackerName.APP_TRACKER);
		// SoundEffects is initialised with this activity before any tap can reach playSound in
		// onClick.
		SoundEffects.getInstance().init(this);
		seekbar = (VerticalSeekBar) findViewById(R.id.vrlSeekBar);
		thumbDrawable = this.getResources().getDrawable(R.drawable.icn_rocket);
		// The maximum of 100 is the win target: congratulationMsg compares the score with getMax,
		// and DontSkip stops ending the round at this value.
		seekbar.setMax(100);
		seekbar.setThumb(thumbDrawable);

		// The arrays start zeroed, so += leaves 1000 and 250 in the first slots.
		chandaliya_show_time[0] += firstShowTime;
		chandaliya_hide_time[0] += firstHideTime;

		// Each slot is the previous one cut by 10 percent for show times and by 7 percent for hide
		// times, truncated to int. Show times run 1000, 900, 810, 729 and so on. Hide times run
		// 250, 232, 215: 250 - 17.5 = 232.5 becomes 232, and 232 - 16.24 = 215.76 becomes 215. The
		// loop stops at index 9, the last slot of an array of length len.
		for (int i = 1; i < 10; i++) {
			chandaliya_show_time[i] = (int) (chandaliya_show_time[i - 1] - ((chandaliya_show_time[i - 1]) * 0.10));
			chandaliya_hide_time[i] = (int) (chandaliya_hide_time[i - 1] - ((chandaliya_hide_time[i - 1]) * 0.07));
		}

		btn_touch = (Button) findViewById(R.id.btn_touch);
		btn_touch = (Button) findViewById(R.id.btn_touch);
		btn_touch1 = (Button) findViewById(R.id.btn_touch1);
		btn_touch2 = (Button) findViewById(R.id.btn_touch2);
		btn_touch3 = (Button) findViewById(R.id.btn_touch3);
		btn_touch4 = (Button) findViewById(R.id.btn_touch4);
		btn_touch5 = (Button) findViewById(R.id.btn_touch5);
		btn_touch6 = (Button) findViewById(R.id.btn_touch6);
		btn_touch7 = (Button) findViewById(R.id.btn_touch7);
		btn_touch8 = (Button) findViewById(R.id.btn_touch8);
		btn_touch9 = (Button) findViewById(R.id.btn_touch9);
		btn_touch10 = (Button) findViewById(R.id.btn_touch10);
		btn_touch11 = (Button) findViewById(R.id.btn_touch11);
		btn_touch12 = (Button) findViewById(R.id.btn_touch12);
		btn_touch13 = (Button) findViewById(R.id.btn_touch13);
		btn_touch14 = (Button) findViewById(R.id.btn_touch14);
		btn_touch15 = (Button) findViewById(R.id.btn_touch15);
		btn_touch16 = (Button) findViewById(R.id.btn_touch16);
		btn_touch17 = (Button) findViewById(R.id.btn_touch17);
		btn_touch18 = (Button) findViewById(R.id.btn_touch18);
		btn_touch19 = (Button) findViewById(R.id.btn_touch19);
		btn_touch20 = (Button) findViewById(R.id.btn_touch20);
		btn_touch21 = (Button) findViewById(R.id.btn_touch21);
		btn_touch22 = (Button) findViewById(R.id.btn_touch22);
		btn_touch23 = (Button) findViewById(R.id.btn_touch23);
		btn_touch24 = (Button) findViewById(R.id.btn_touch24);

		// The root layout gets the same listener, so a tap that reaches it instead of a visible
		// button ends the round. An INVISIBLE button receives no touches, so a tap where a hidden
		// button sits lands here too.
		bustLayout = (RelativeLayout) findViewById(R.id.root);
		tvtime = (TextView) findViewById(R.id.tvtime);
		tvscore = (TextView) findViewById(R.id.tvscore);
		// This first Timer never gets a task. It gives the cancel calls in onClick and in the exit
		// paths an object to act on before the first scoring tap, and until that tap nothing
		// raises count.
		buttonTimer = new Timer();
		bustLayout.setOnClickListener(this);
		btn_touch.setOnClickListener(this);
		btn_touch1.setOnClickListener(this);
		btn_touch2.setOnClickListener(this);
		btn_touch3.setOnClickListener(this);
		btn_touch4.setOnClickListener(this);
		btn_touch5.setOnClickListener(this);
		btn_touch6.setOnClickListener(this);
		btn_touch7.setOnClickListener(this);
		btn_touch8.setOnClickListener(this);
		btn_touch9.setOnClickListener(this);
		btn_touch10.setOnClickListener(this);
		btn_touch11.setOnClickListener(this);
		btn_touch12.setOnClickListener(this);
		btn_touch13.setOnClickListener(this);
		btn_touch14.setOnClickListener(this);
		btn_touch15.setOnClickListener(this);
		btn_touch16.setOnClickListener(this);
		btn_touch17.setOnClickListener(this);
		btn_touch18.setOnClickListener(this);
		btn_touch19.setOnClickListener(this);
		btn_touch20.setOnClickListener(this);
		btn_touch21.setOnClickListener(this);
		btn_touch22.setOnClickListener(this);
		btn_touch23.setOnClickListener(this);
		btn_touch24.setOnClickListener(this);

		// Here i does'nt use for loop in id of the buttons//
		btnInvisible();
		// The order of these adds fixes each button's index for onCreate's picks and for every
		// RnDGenerater method; btnInvisible above has already hidden all of them, so only the
		// picks below end up showing.
		btnList.add(btn_touch);
		btnList.add(btn_touch1);
		btnList.add(btn_touch2);
		btnList.add(btn_touch3);
		btnList.add(btn_touch4);
		btnList.add(btn_touch5);
		btnList.add(btn_touch6);
		btnList.add(btn_touch7);
		btnList.add(btn_touch8);
		btnList.add(btn_touch9);
		btnList.add(btn_touch10);
		btnList.add(btn_touch11);
		btnList.add(btn_touch12);
		btnList.add(btn_touch13);
		btnList.add(btn_touch14);
		btnList.add(btn_touch15);
		btnList.add(btn_touch16);
		btnList.add(btn_touch17);
		btnList.add(btn_touch18);
		btnList.add(btn_touch19);
		btnList.add(btn_touch20);
		btnList.add(btn_touch21);
		btnList.add(btn_touch22);
		btnList.add(btn_touch23);
		btnList.add(btn_touch24);
		
		// Layout shown before the countdown starts. The bands 0-3, 3-6, 6-8, 8-9 and 10-11 overlap
		// at 3, 6 and 8, so three to five buttons show: for example x = 3, y = 3, z = 8, w = 8 and
		// v = 10 leaves only indices 3, 8 and 10. A pick of 3, 4 or 5 shows a button whose tap
		// ends the round. The countdown's first tick replaces this layout.
		Random r=new Random();
		int x=r.nextInt(4);
		int y=r.nextInt(4)+3;
		int z=r.nextInt(3)+6;
		int w=r.nextInt(2)+8;
		int v=r.nextInt(2)+10;
		btnList.get(x).setVisibility(View.VISIBLE);
		btnList.get(y).setVisibility(View.VISIBLE);
		btnList.get(z).setVisibility(View.VISIBLE);
		btnList.get(w).setVisibility(View.VISIBLE);
		btnList.get(v).setVisibility(View.VISIBLE);
		
		// The round's countdown does not start here; only the dialog's start button starts it.
		CustomDialog();
	}

	/**
	 * Ends the game once the tick counter count has passed the score i. Each scoring tap adds one
	 * to i, and because the new timer's first run comes at delay 0, it also adds one to count, so
	 * the two move together. Every tick after that without a tap adds only to count. Example:
	 * after three quick taps i = 3 and count = 3; one second later count = 4, 3 < 4 holds and the
	 * score screen opens. count is never reset, so the rule runs over the whole game, and the
	 * player has about one tick period per tap. At the bar's maximum of 100 the win dialog ends
	 * the round instead.
	 */
	public void DontSkip() {

		/** 
		 * Finish this activity and launch the activity that shows
		 * score result.
		 */
		System.out.println("conter" + count);
		if (i < count && i < seekbar.getMax()) {
			// btn_flag is raised before the cancels, so a tick already queued on the UI thread
			// cancels its own timer when it runs.
			btn_flag = true;
			buttonTimer.cancel();
			countDownTimer.cancel();
			// GameScore receives the score with "mode" 3 and "isEasy" 2. Every exit of this
			// activity sends these three extras; the win dialog's two exits send a fixed score of
			// 100.
			Intent intent = new Intent(getApplicationContext(), GameScore.class);
			intent.putExtra("score", i);
			intent.putExtra("mode", 3);
			intent.putExtra("isEasy",2);
			// These flags clear the whole task, so back from the score screen does not return to
			// this round; finish then ends this activity as well.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// These five references are set only when the win dialog opens; clearing them drops this
		// activity's hold on the dialog's spark views.
		anim_view1 = null;
		anim_view2 = null;
		anim_view3 = null;
		anim_view4 = null;
		anim_view5 = null;
		// A round left without an exit path, as on rotation, stops its timers here.
		buttonTimer.cancel();
		// countDownTimer is still null if the activity is destroyed before the start dialog's
		// button was pressed, which is why this cancel is guarded.
		if (countDownTimer != null)
			countDownTimer.cancel();
	}
	/**
	 * @see android.app.Activity#onBackPressed()
	 * 
	 * Finish this activity and launch the activity that shows
	 * score result.
	 */
	@Override
	public void onBackPressed() {
		// This runs only after the start dialog is gone, because that dialog's key listener takes
		// back while it shows; by then countDownTimer has been set, which the cancel below depends
		// on.
		btn_flag = true;
		buttonTimer.cancel();
		countDownTimer.cancel();
		Intent intent = new Intent(getApplicationContext(), GameScore.class);
		intent.putExtra("score", i);
		intent.putExtra("mode", 3);
		intent.putExtra("isEasy",2);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		finish();
	}
	@SuppressLint("InlinedApi")
	@Override
	public void onClick(View v) {

		// Scoring tap on btn_touch, index 0 in btnList. Every scoring branch keeps this order:
		// sound, score, bar, win check, cancel the old tap timer, hide the tapped button, then
		// start a fresh one-second tap timer.
		if (v.getId() == R.id.btn_touch) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText("" + i);
			// The text was just set from i, so parsing it back yields i itself, and the bar shows
			// the score; for example, a score of 42 puts the thumb at 42 of 100.
			int bar = Integer.parseInt(tvscore.getText().toString());
			seekbar.setProgressAndThumb(bar);
			// The win check runs before the new tap timer is made. At a score of 100 the ticks of
			// that timer never end the round through DontSkip, because DontSkip needs i below the
			// bar maximum.
			congratulationMsg();
			// The previous tap timer is cancelled before it is replaced, so only one timer ticks
			// and count rises once per second, not once per live timer.
			buttonTimer.cancel();
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();
			lp = new LinearLayout.LayoutParams(50, 50);
			btn_flag = false;
			// Hiding the tapped button stops a second tap on it from scoring again until onTick
			// picks a new layout.
			btn_touch.setVisibility(View.INVISIBLE);
			// A cancelled java.util.Timer rejects new tasks, so each scoring tap needs a new
			// instance.
			buttonTimer = new Timer();
			// Fixed-rate runs fall about 1000 ms apart, measured from the first run, which happens
			// at once. The player therefore has about one second after this tap before the next
			// run pushes count past i.
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				/**
				 * 
				 * call when timer scheduled.
				 */
				@Override
				public void run() {
					// The Timer calls run on its own background thread. The work is posted to the
					// UI thread because it changes count, cancels timers and may start GameScore.
					KnowckoutHardActivity.this.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							count = count + 1;
							// This is true only after an exit path has run, so a late tick stops
							// its own timer.
							if (btn_flag) {
								buttonTimer.cancel();
							}
							DontSkip();
						}
					});

				}
			}, 0, 1000);
		}

		else if (v.getId() == R.id.btn_touch1) {
			// Scoring tap on btn_touch1, index 1. It follows the same steps as btn_touch, apart
			// from which LayoutParams fields it assigns.
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText("" + i);
			int bar = Integer.parseInt(tvscore.getText().toString());
			seekbar.setProgressAndThumb(bar);
			congratulationMsg();
			buttonTimer.cancel();
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();
			lp1 = new LinearLayout.LayoutParams(50, 50);

			lp2 = new LinearLayout.LayoutParams(50, 50);
			btn_flag = false;
			btn_touch1.setVisibility(View.INVISIBLE);
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				/**
				 * 
				 * call when timer scheduled.
				 */
				@Override
				public void run() {
					KnowckoutHardActivity.this.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							count = count + 1;
							if (btn_flag) {
								buttonTimer.cancel();
							}
							DontSkip();
						}
					});

				}
			}, 0, 1000);
		}

		else if (v.getId() == R.id.btn_touch2) {
			// Scoring tap on btn_touch2, index 2. Every RnDGenerater method has a band that can
			// pick this button.
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText("" + i);
			int bar = Integer.parseInt(tvscore.getText().toString());
			seekbar.setProgressAndThumb(bar);
			congratulationMsg();
			buttonTimer.cancel();
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();
			lp3 = new LinearLayout.LayoutParams(50, 50);

			lp4 = new LinearLayout.LayoutParams(50, 50);
			btn_flag = false;
			btn_touch2.setVisibility(View.INVISIBLE);
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				/**
				 * 
				 * call when timer scheduled.
				 */
				@Override
				public void run() {
					KnowckoutHardActivity.this.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							count = count + 1;
							if (btn_flag) {
								buttonTimer.cancel();
							}
							DontSkip();
						}
					});

				}
			}, 0, 1000);
		} else if (v.getId() == R.id.btn_touch3) {

			// btn_touch3 is a losing button: no sound plays and the score does not change, and
			// setting the text to i only rewrites the current score. The round ends at once with
			// the score reached so far.
			tvscore.setText("" + i);
			buttonTimer.cancel();
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();
			lp6 = new LinearLayout.LayoutParams(50, 50);

			lp7 = new LinearLayout.LayoutParams(50, 50);
			btn_flag = false;
			btn_touch3.setVisibility(View.INVISIBLE);
			// btn_flag is set to true right after being set to false, so on leaving it is true, as
			// on every exit path.
			btn_flag = true;
			buttonTimer.cancel();
			countDownTimer.cancel();
			Intent intent = new Intent(getApplicationContext(), GameScore.class);
			intent.putExtra("score", i);
			intent.putExtra("mode", 3);
			intent.putExtra("isEasy",2);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
			finish();
		} else if (v.getId() == R.id.btn_touch4) {

			// btn_touch4 takes the same losing exit as btn_touch3.
			tvscore.setText("" + i);
			buttonTimer.cancel();
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();
			lp6 = new LinearLayout.LayoutParams(50, 50);

			lp7 = new LinearLayout.LayoutParams(50, 50);
			btn_flag = false;
			btn_touch4.setVisibility(View.INVISIBLE);
			btn_flag = true;
			buttonTimer.cancel();
			countDownTimer.cancel();
			Intent intent = new Intent(getApplicationContext(), GameScore.class);
			intent.putExtra("score", i);
			intent.putExtra("mode", 3);
			intent.putExtra("isEasy",2);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
			finish();
		} else if (v.getId() == R.id.btn_touch5) {

			// btn_touch5 takes the same losing exit. Indices 3, 4 and 5 of btnList lie in bands
			// that some RnDGenerater methods pick from, and that RnDGenerater8 and RnDGenerater12
			// always draw one from.
			tvscore.setText("" + i);
			buttonTimer.cancel();
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();
			lp6 = new LinearLayout.LayoutParams(50, 50);

			lp7 = new LinearLayout.LayoutParams(50, 50);
			btn_flag = false;
			btn_touch5.setVisibility(View.INVISIBLE);
			btn_flag = true;
			buttonTimer.cancel();
			countDownTimer.cancel();
			Intent intent = new Intent(getApplicationContext(), GameScore.class);
			intent.putExtra("score", i);
			intent.putExtra("mode", 3);
			intent.putExtra("isEasy",2);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
			finish();
		} else if (v.getId() == R.id.btn_touch6) {
			// Scoring resumes with btn_touch6, index 6. This branch and each later one up to
			// btn_touch24 repeat the btn_touch steps.
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText("" + i);
			int bar = Integer.parseInt(tvscore.getText().toString());
			seekbar.setProgressAndThumb(bar);
			congratulationMsg();
			buttonTimer.cancel();
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();
			lp7 = new LinearLayout.LayoutParams(50, 50);

			btn_flag = false;
			btn_touch6.setVisibility(View.INVISIBLE);
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				/**
				 * 
				 * call when timer scheduled.
				 */
				@Override
				public void run() {
					KnowckoutHardActivity.this.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							count = count + 1;
							if (btn_flag) {
								buttonTimer.cancel();
							}
							DontSkip();
						}
					});

				}
			}, 0, 1000);
		}

		else if (v.getId() == R.id.btn_touch7) {
			// Scoring tap on btn_touch7, index 7; in RnDGenerater8, index 7 lies in the overlap of
			// two bands.
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText("" + i);
			int bar = Integer.parseInt(tvscore.getText().toString());
			seekbar.setProgressAndThumb(bar);
			congratulationMsg();
			buttonTimer.cancel();
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();
			lp7 = new LinearLayout.LayoutParams(50, 50);

			btn_flag = false;
			btn_touch7.setVisibility(View.INVISIBLE);
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				/**
				 * 
				 * call when timer scheduled.
				 */
				@Override
				public void run() {
					KnowckoutHardActivity.this.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							count = count + 1;
							if (btn_flag) {
								buttonTimer.cancel();
							}
							DontSkip();
						}
					});

				}
			}, 0, 1000);
		}

		else if (v.getId() == R.id.btn_touch8) {
			// Scoring tap on btn_touch8, index 8; onCreate's bands for z and w can both pick it,
			// so the opening layout may show it once for two picks.
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText("" + i);
			int bar = Integer.parseInt(tvscore.getText().toString());
			seekbar.setProgressAndThumb(bar);
			congratulationMsg();
			buttonTimer.cancel();
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();
			lp8 = new LinearLayout.LayoutParams(50, 50);

			btn_flag = false;
			btn_touch8.setVisibility(View.INVISIBLE);
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				/**
				 * 
				 * call when timer scheduled.
				 */
				@Override
				public void run() {
					KnowckoutHardActivity.this.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							count = count + 1;
							if (btn_flag) {
								buttonTimer.cancel();
							}
							DontSkip();
						}
					});

				}
			}, 0, 1000);
		}

		else if (v.getId() == R.id.btn_touch9) {
			// Scoring tap on btn_touch9, index 9, reachable in onCreate through the w band 8-9.
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText("" + i);
			int bar = Integer.parseInt(tvscore.getText().toString());
			seekbar.setProgressAndThumb(bar);
			congratulationMsg();
			buttonTimer.cancel();
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();
			lp7 = new LinearLayout.LayoutParams(50, 50);

			btn_flag = false;
			btn_touch9.setVisibility(View.INVISIBLE);
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				/**
				 * 
				 * call when timer scheduled.
				 */
				@Override
				public void run() {
					KnowckoutHardActivity.this.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							count = count + 1;
							if (btn_flag) {
								buttonTimer.cancel();
							}
							DontSkip();
						}
					});

				}
			}, 0, 1000);
		}

		else if (v.getId() == R.id.btn_touch10) {
			// Scoring tap on btn_touch10, index 10, the first index of onCreate's last band,
			// 10-11.
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText("" + i);
			int bar = Integer.parseInt(tvscore.getText().toString());
			seekbar.setProgressAndThumb(bar);
			congratulationMsg();
			buttonTimer.cancel();
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();
			lp9 = new LinearLayout.LayoutParams(50, 50);

			btn_flag = false;
			btn_touch10.setVisibility(View.INVISIBLE);
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				/**
				 * 
				 * call when timer scheduled.
				 */
				@Override
				public void run() {
					KnowckoutHardActivity.this.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							count = count + 1;
							if (btn_flag) {
								buttonTimer.cancel();
							}
							DontSkip();
						}
					});

				}
			}, 0, 1000);
		}

		else if (v.getId() == R.id.btn_touch11) {
			// Scoring tap on btn_touch11, index 11, the highest index onCreate's opening layout
			// can show.
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText("" + i);
			int bar = Integer.parseInt(tvscore.getText().toString());
			seekbar.setProgressAndThumb(bar);
			congratulationMsg();
			buttonTimer.cancel();
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();
			lp9 = new LinearLayout.LayoutParams(50, 50);

			btn_flag = false;
			btn_touch11.setVisibility(View.INVISIBLE);
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				/**
				 * 
				 * call when timer scheduled.
				 */
				@Override
				public void run() {
					KnowckoutHardActivity.this.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							count = count + 1;
							if (btn_flag) {
								buttonTimer.cancel();
							}
							DontSkip();
						}
					});

				}
			}, 0, 1000);
		}

		else if (v.getId() == R.id.btn_touch12) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText("" + i);
			int bar = Integer.parseInt(tvscore.getText().toString());
			seekbar.setProgressAndThumb(bar);
			congratulationMsg();
			buttonTimer.cancel();
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();
			lp9 = new LinearLayout.LayoutParams(50, 50);

			btn_flag = false;
			btn_touch12.setVisibility(View.INVISIBLE);
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				/**
				 * 
				 * call when timer scheduled.
				 */
				@Override
				public void run() {
					KnowckoutHardActivity.this.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							count = count + 1;
							if (btn_flag) {
								buttonTimer.cancel();
							}
							DontSkip();
						}
					});

				}
			}, 0, 1000);
		}

		else if (v.getId() == R.id.btn_touch13) {
			// Scoring tap on btn_touch13, index 13; from here to btn_touch24 the buttons appear
			// only in countdown layouts, not in onCreate's opening one.
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText("" + i);
			int bar = Integer.parseInt(tvscore.getText().toString());
			seekbar.setProgressAndThumb(bar);
			congratulationMsg();
			buttonTimer.cancel();
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();
			lp9 = new LinearLayout.LayoutParams(50, 50);

			btn_flag = false;
			btn_touch13.setVisibility(View.INVISIBLE);
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				/**
				 * 
				 * call when timer scheduled.
				 */
				@Override
				public void run() {
					KnowckoutHardActivity.this.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							count = count + 1;
							if (btn_flag) {
								buttonTimer.cancel();
							}
							DontSkip();
						}
					});

				}
			}, 0, 1000);
		}

		else if (v.getId() == R.id.btn_touch14) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText("" + i);
			int bar = Integer.parseInt(tvscore.getText().toString());
			seekbar.setProgressAndThumb(bar);
			congratulationMsg();
			buttonTimer.cancel();
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();
			lp9 = new LinearLayout.LayoutParams(50, 50);

			btn_flag = false;
			btn_touch14.setVisibility(View.INVISIBLE);
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				/**
				 * 
				 * call when timer scheduled.
				 */
				@Override
				public void run() {
					KnowckoutHardActivity.this.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							count = count + 1;
							if (btn_flag) {
								buttonTimer.cancel();
							}
							DontSkip();
						}
					});

				}
			}, 0, 1000);
		}

		else if (v.getId() == R.id.btn_touch15) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText("" + i);
			int bar = Integer.parseInt(tvscore.getText().toString());
			seekbar.setProgressAndThumb(bar);
			congratulationMsg();
			buttonTimer.cancel();
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();
			lp9 = new LinearLayout.LayoutParams(50, 50);

			btn_flag = false;
			btn_touch15.setVisibility(View.INVISIBLE);
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				/**
				 * 
				 * call when timer scheduled.
				 */
				@Override
				public void run() {
					KnowckoutHardActivity.this.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							count = count + 1;
							if (btn_flag) {
								buttonTimer.cancel();
							}
							DontSkip();
						}
					});

				}
			}, 0, 1000);
		}

		else if (v.getId() == R.id.btn_touch16) {
			// Scoring tap on btn_touch16, index 16; the tap timer it starts replaces whichever one
			// the previous scoring tap left running.
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText("" + i);
			int bar = Integer.parseInt(tvscore.getText().toString());
			seekbar.setProgressAndThumb(bar);
			congratulationMsg();
			buttonTimer.cancel();
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();
			lp9 = new LinearLayout.LayoutParams(50, 50);

			btn_flag = false;
			btn_touch16.setVisibility(View.INVISIBLE);
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				/**
				 * 
				 * call when timer scheduled.
				 */
				@Override
				public void run() {
					KnowckoutHardActivity.this.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							count = count + 1;
							if (btn_flag) {
								buttonTimer.cancel();
							}
							DontSkip();
						}
					});

				}
			}, 0, 1000);
		}

		else if (v.getId() == R.id.btn_touch17) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText("" + i);
			int bar = Integer.parseInt(tvscore.getText().toString());
			seekbar.setProgressAndThumb(bar);
			congratulationMsg();
			buttonTimer.cancel();
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();
			lp9 = new LinearLayout.LayoutParams(50, 50);

			btn_flag = false;
			btn_touch17.setVisibility(View.INVISIBLE);
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				/**
				 * 
				 * call when timer scheduled.
				 */
				@Override
				public void run() {
					KnowckoutHardActivity.this.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							count = count + 1;
							if (btn_flag) {
								buttonTimer.cancel();
							}
							DontSkip();
						}
					});

				}
			}, 0, 1000);
		}

		else if (v.getId() == R.id.btn_touch18) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText("" + i);
			int bar = Integer.parseInt(tvscore.getText().toString());
			seekbar.setProgressAndThumb(bar);
			congratulationMsg();
			buttonTimer.cancel();
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();
			lp9 = new LinearLayout.LayoutParams(50, 50);

			btn_flag = false;
			btn_touch18.setVisibility(View.INVISIBLE);
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				/**
				 * 
				 * call when timer scheduled.
				 */
				@Override
				public void run() {
					KnowckoutHardActivity.this.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							count = count + 1;
							if (btn_flag) {
								buttonTimer.cancel();
							}
							DontSkip();
						}
					});

				}
			}, 0, 1000);
		}

		else if (v.getId() == R.id.btn_touch19) {
			// Scoring tap on btn_touch19, index 19; the same score, bar and timer steps apply.
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText("" + i);
			int bar = Integer.parseInt(tvscore.getText().toString());
			seekbar.setProgressAndThumb(bar);
			congratulationMsg();
			buttonTimer.cancel();
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();
			lp9 = new LinearLayout.LayoutParams(50, 50);

			btn_flag = false;
			btn_touch19.setVisibility(View.INVISIBLE);
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				/**
				 * 
				 * call when timer scheduled.
				 */
				@Override
				public void run() {
					KnowckoutHardActivity.this.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							count = count + 1;
							if (btn_flag) {
								buttonTimer.cancel();
							}
							DontSkip();
						}
					});

				}
			}, 0, 1000);
		}

		else if (v.getId() == R.id.btn_touch20) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText("" + i);
			int bar = Integer.parseInt(tvscore.getText().toString());
			seekbar.setProgressAndThumb(bar);
			congratulationMsg();
			buttonTimer.cancel();
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();
			lp9 = new LinearLayout.LayoutParams(50, 50);

			btn_flag = false;
			btn_touch20.setVisibility(View.INVISIBLE);
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				/**
				 * 
				 * call when timer scheduled.
				 */
				@Override
				public void run() {
					KnowckoutHardActivity.this.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							count = count + 1;
							if (btn_flag) {
								buttonTimer.cancel();
							}
							DontSkip();
						}
					});

				}
			}, 0, 1000);
		}

		else if (v.getId() == R.id.btn_touch21) {
			// Scoring tap on btn_touch21, index 21.
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText("" + i);
			int bar = Integer.parseInt(tvscore.getText().toString());
			seekbar.setProgressAndThumb(bar);
			congratulationMsg();
			buttonTimer.cancel();
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();
			lp9 = new LinearLayout.LayoutParams(50, 50);

			btn_flag = false;
			btn_touch21.setVisibility(View.INVISIBLE);
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				/**
				 * 
				 * call when timer scheduled.
				 */
				@Override
				public void run() {
					KnowckoutHardActivity.this.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							count = count + 1;
							if (btn_flag) {
								buttonTimer.cancel();
							}
							DontSkip();
						}
					});

				}
			}, 0, 1000);
		}

		else if (v.getId() == R.id.btn_touch22) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText("" + i);
			int bar = Integer.parseInt(tvscore.getText().toString());
			seekbar.setProgressAndThumb(bar);
			congratulationMsg();
			buttonTimer.cancel();
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();
			lp9 = new LinearLayout.LayoutParams(50, 50);

			btn_flag = false;
			btn_touch22.setVisibility(View.INVISIBLE);
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				/**
				 * 
				 * call when timer scheduled.
				 */
				@Override
				public void run() {
					KnowckoutHardActivity.this.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							count = count + 1;
							if (btn_flag) {
								buttonTimer.cancel();
							}
							DontSkip();
						}
					});

				}
			}, 0, 1000);
		}

		else if (v.getId() == R.id.btn_touch23) {
			// Scoring tap on btn_touch23, index 23.
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText("" + i);
			int bar = Integer.parseInt(tvscore.getText().toString());
			seekbar.setProgressAndThumb(bar);
			congratulationMsg();
			buttonTimer.cancel();
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();
			lp9 = new LinearLayout.LayoutParams(50, 50);

			btn_flag = false;
			btn_touch23.setVisibility(View.INVISIBLE);
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				/**
				 * 
				 * call when timer scheduled.
				 */
				@Override
				public void run() {
					KnowckoutHardActivity.this.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							count = count + 1;
							if (btn_flag) {
								buttonTimer.cancel();
							}
							DontSkip();
						}
					});

				}
			}, 0, 1000);
		}

		else if (v.getId() == R.id.btn_touch24) {
			// Scoring tap on btn_touch24, index 24, the last in btnList; the top band of every
			// RnDGenerater method can pick it.
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText("" + i);
			int bar = Integer.parseInt(tvscore.getText().toString());
			seekbar.setProgressAndThumb(bar);
			congratulationMsg();
			buttonTimer.cancel();
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();
			lp9 = new LinearLayout.LayoutParams(50, 50);

			btn_flag = false;
			btn_touch24.setVisibility(View.INVISIBLE);
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				/**
				 * 
				 * call when timer scheduled.
				 */
				@Override
				public void run() {
					KnowckoutHardActivity.this.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							count = count + 1;
							if (btn_flag) {
								buttonTimer.cancel();
							}
							DontSkip();
						}
					});

				}
			}, 0, 1000);
		}

		else if (v.getId() == R.id.root) {
			// A tap on the root layout is a tap that hit no visible button. Like back, it ends the
			// round with the current score.
			btn_flag = true;
			buttonTimer.cancel();
			countDownTimer.cancel();
			Intent intent = new Intent(getApplicationContext(), GameScore.class);
			intent.putExtra("score", i);
			intent.putExtra("mode", 3);
			intent.putExtra("isEasy",2);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
			finish();
		}
	}
	
	/**
	 * Five disjoint bands, 0-4, 5-9, 10-14, 15-19 and 20-24, so exactly five distinct buttons
	 * show, one per band. Only the first two bands hold losing buttons: 3 or 4 come up two times
	 * in five, and 5 one time in five.
	 */
	public void RnDGenerater5() {
		// The RnDGenerater methods only make buttons visible, so a caller must hide the previous
		// layout first, as onTick does with btnInvisible.
		Random r=new Random();
		int x=r.nextInt(5);
		int y=r.nextInt(5)+5;
		int z=r.nextInt(5)+10;
		int w=r.nextInt(5)+15;
		int v=r.nextInt(5)+20;
		btnList.get(x).setVisibility(View.VISIBLE);
		btnList.get(y).setVisibility(View.VISIBLE);
		btnList.get(z).setVisibility(View.VISIBLE);
		btnList.get(w).setVisibility(View.VISIBLE);
		btnList.get(v).setVisibility(View.VISIBLE);
				
	}

	/**
	 * Bands 0-3, 4-7, 8-11, 12-15, 16-19 and 20-24 do not overlap, giving six distinct buttons.
	 * Button 3 comes up one time in four from the first band, and 4 or 5 half the time from the
	 * second.
	 */
	public void RnDGenerater6() {
		Random r=new Random();
		int x=r.nextInt(4);
		int y=r.nextInt(4)+4;
		int z=r.nextInt(4)+8;
		int w=r.nextInt(4)+12;
		int v=r.nextInt(4)+16;
		int u=r.nextInt(5)+20;
		btnList.get(x).setVisibility(View.VISIBLE);
		btnList.get(y).setVisibility(View.VISIBLE);
		btnList.get(z).setVisibility(View.VISIBLE);
		btnList.get(w).setVisibility(View.VISIBLE);
		btnList.get(v).setVisibility(View.VISIBLE);
		btnList.get(u).setVisibility(View.VISIBLE);
	}
	
	/**
	 * Seven bands, 0-3, 4-6, 7-10, 11-13, 14-17, 18-21 and 22-24, cover all 25 indices without
	 * overlap, so seven distinct buttons show. The second band is 4, 5 or 6, so it picks a losing
	 * button two times in three.
	 */
	public void RnDGenerater7() {
		Random r=new Random();
		int x=r.nextInt(4);
		int y=r.nextInt(3)+4;
		int z=r.nextInt(4)+7;
		int w=r.nextInt(3)+11;
		int v=r.nextInt(4)+14;
		int u=r.nextInt(4)+18;
		int t=r.nextInt(3)+22;
		
		btnList.get(x).setVisibility(View.VISIBLE);
		btnList.get(y).setVisibility(View.VISIBLE);
		btnList.get(z).setVisibility(View.VISIBLE);
		btnList.get(w).setVisibility(View.VISIBLE);
		btnList.get(v).setVisibility(View.VISIBLE);
		btnList.get(u).setVisibility(View.VISIBLE);
		btnList.get(t).setVisibility(View.VISIBLE);
			
	}
	
	/**
	 * The z band 6-8 and the w band 7-11 overlap at 7 and 8, so seven or eight buttons show; z = 7
	 * and w = 7, for example, show one button for both picks. The y band 3-5 holds only losing
	 * buttons, so every layout from this method includes one.
	 */
	public void RnDGenerater8() {
		Random r=new Random();
		int x=r.nextInt(3);
		int y=r.nextInt(3)+3;
		int z=r.nextInt(3)+6;
		int w=r.nextInt(5)+7;
		int v=r.nextInt(4)+12;
		int u=r.nextInt(3)+16;
		int t=r.nextInt(3)+19;		
		int s=r.nextInt(3)+22;
		btnList.get(x).setVisibility(View.VISIBLE);
		btnList.get(y).setVisibility(View.VISIBLE);
		btnList.get(z).setVisibility(View.VISIBLE);
		btnList.get(w).setVisibility(View.VISIBLE);
		btnList.get(v).setVisibility(View.VISIBLE);
		btnList.get(u).setVisibility(View.VISIBLE);
		btnList.get(t).setVisibility(View.VISIBLE);
		btnList.get(s).setVisibility(View.VISIBLE);
			
	}
	
	/**
	 * Nine disjoint bands, 0-1, 2-4, 5-6, 7-8, 9-11, 12-14, 15-17, 18-20 and 21-24, give nine
	 * distinct buttons. A losing button can come from the band 2-4 (3 or 4, two chances in three)
	 * and from the band 5-6 (5, one chance in two).
	 */
	public void RnDGenerater9() {
		Random r=new Random();
		int x=r.nextInt(2);
		int y=r.nextInt(3)+2;
		int z=r.nextInt(2)+5;
		int w=r.nextInt(2)+7;
		int v=r.nextInt(3)+9;
		int u=r.nextInt(3)+12;
		int t=r.nextInt(3)+15;
		int s=r.nextInt(3)+18;
		int q=r.nextInt(4)+21;
		
		btnList.get(x).setVisibility(View.VISIBLE);
		btnList.get(y).setVisibility(View.VISIBLE);
		btnList.get(z).setVisibility(View.VISIBLE);
		btnList.get(w).setVisibility(View.VISIBLE);
		btnList.get(v).setVisibility(View.VISIBLE);
		btnList.get(u).setVisibility(View.VISIBLE);
		btnList.get(t).setVisibility(View.VISIBLE);
		btnList.get(s).setVisibility(View.VISIBLE);
		btnList.get(q).setVisibility(View.VISIBLE);
		
			
	}
	
	/**
	 * Ten disjoint bands cover 0 to 24, giving ten distinct buttons; losing buttons can come from
	 * the band 2-4 (3 or 4) and from the band 5-6 (5).
	 */
	public void RnDGenerater10() {
		Random r=new Random();
		int x=r.nextInt(2);
		int y=r.nextInt(3)+2;
		int z=r.nextInt(2)+5;
		int w=r.nextInt(3)+7;
		int v=r.nextInt(3)+10;
		int u=r.nextInt(2)+13;
		int t=r.nextInt(4)+15;
		int s=r.nextInt(2)+19;
		int q=r.nextInt(2)+21;		
		int p=r.nextInt(2)+23;
		btnList.get(x).setVisibility(View.VISIBLE);
		btnList.get(y).setVisibility(View.VISIBLE);
		btnList.get(z).setVisibility(View.VISIBLE);
		btnList.get(w).setVisibility(View.VISIBLE);
		btnList.get(v).setVisibility(View.VISIBLE);
		btnList.get(u).setVisibility(View.VISIBLE);
		btnList.get(t).setVisibility(View.VISIBLE);
		btnList.get(s).setVisibility(View.VISIBLE);
		btnList.get(q).setVisibility(View.VISIBLE);
		btnList.get(p).setVisibility(View.VISIBLE);
			
	}
	
	/**
	 * Twelve disjoint bands cover 0 to 24, all pairs except 6-8, so twelve distinct buttons show.
	 * The band 4-5 holds only losing buttons, so every layout from this method has one, and the
	 * band 2-3 adds button 3 half the time.
	 */
	public void RnDGenerater12() {
		Random r=new Random();
		int x=r.nextInt(2);
		int y=r.nextInt(2)+2;
		int z=r.nextInt(2)+4;
		int w=r.nextInt(3)+6;
		int v=r.nextInt(2)+9;
		int u=r.nextInt(2)+11;
		int t=r.nextInt(2)+13;
		int s=r.nextInt(2)+15;
		int q=r.nextInt(2)+17;		
		int p=r.nextInt(2)+19;
		int o=r.nextInt(2)+21;
		int n=r.nextInt(2)+23;
		btnList.get(x).setVisibility(View.VISIBLE);
		btnList.get(y).setVisibility(View.VISIBLE);
		btnList.get(z).setVisibility(View.VISIBLE);
		btnList.get(w).setVisibility(View.VISIBLE);
		btnList.get(v).setVisibility(View.VISIBLE);
		btnList.get(u).setVisibility(View.VISIBLE);
		btnList.get(t).setVisibility(View.VISIBLE);
		btnList.get(s).setVisibility(View.VISIBLE);
		btnList.get(q).setVisibility(View.VISIBLE);
		btnList.get(p).setVisibility(View.VISIBLE);
		btnList.get(o).setVisibility(View.VISIBLE);
		btnList.get(n).setVisibility(View.VISIBLE);
	}
	/**
	 * Hides the 25 buttons through their fields rather than btnList, so it works in onCreate
	 * before btnList is filled. INVISIBLE keeps each button's space in the layout, so the visible
	 * ones do not shift.
	 */
	public void btnInvisible(){
		btn_touch1.setVisibility(View.INVISIBLE);
		btn_touch2.setVisibility(View.INVISIBLE);
		btn_touch3.setVisibility(View.INVISIBLE);
		btn_touch.setVisibility(View.INVISIBLE);
		btn_touch4.setVisibility(View.INVISIBLE);
		btn_touch5.setVisibility(View.INVISIBLE);
		btn_touch6.setVisibility(View.INVISIBLE);
		btn_touch7.setVisibility(View.INVISIBLE);
		btn_touch8.setVisibility(View.INVISIBLE);
		btn_touch9.setVisibility(View.INVISIBLE);
		btn_touch10.setVisibility(View.INVISIBLE);
		btn_touch11.setVisibility(View.INVISIBLE);
		btn_touch12.setVisibility(View.INVISIBLE);
		btn_touch13.setVisibility(View.INVISIBLE);
		btn_touch14.setVisibility(View.INVISIBLE);
		btn_touch15.setVisibility(View.INVISIBLE);
		btn_touch16.setVisibility(View.INVISIBLE);
		btn_touch17.setVisibility(View.INVISIBLE);
		btn_touch18.setVisibility(View.INVISIBLE);
		btn_touch19.setVisibility(View.INVISIBLE);
		btn_touch20.setVisibility(View.INVISIBLE);
		btn_touch21.setVisibility(View.INVISIBLE);
		btn_touch22.setVisibility(View.INVISIBLE);
		btn_touch23.setVisibility(View.INVISIBLE);
		btn_touch24.setVisibility(View.INVISIBLE);	
	}
	
	
	/**
	 * Builds the start dialog. With setCancelable(false), neither back nor a touch outside
	 * dismisses it by default, so only the start button and the key listener's back handling close
	 * it.
	 */
	public void CustomDialog() {
		final Dialog dialog = new Dialog(this, R.style.full_screen_dialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.tap_to_start_dialog);
		dialog.setCancelable(false);
		LinearLayout l1=(LinearLayout)dialog.findViewById(R.id.linearDangerTap);
		LinearLayout l2=(LinearLayout)dialog.findViewById(R.id.linearBlanckTap);
		LinearLayout l3=(LinearLayout)dialog.findViewById(R.id.linearSkipTap);
		LinearLayout l4=(LinearLayout)dialog.findViewById(R.id.linearWrongTap);
		// All four rows of the start dialog's layout are shown here.
		l1.setVisibility(View.VISIBLE);
		l2.setVisibility(View.VISIBLE);
		l3.setVisibility(View.VISIBLE);
		l4.setVisibility(View.VISIBLE);
		ImageButton yesBtn = (ImageButton) dialog
				.findViewById(R.id.imgBtnTapToStart);
		yesBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// countDownTimer is first assigned here, so it stays null for as long as the start
				// dialog shows.
				countDownTimer = new MyCountDownTimer(startTime, interval);
				Log.e("counter is initializing", "counter initializw");
				countDownTimer.start();
				dialog.dismiss();
				
				
			}
		});
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface arg0, int keyCode,
					KeyEvent event) {
				// Back while the start dialog shows goes to Menu with the task cleared, so this
				// activity closes before any round has begun.
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					dialog.dismiss();
					Intent intent = new Intent(getApplicationContext(),
							Menu.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(intent);
					finish();
				}
				// Returning true for every key consumes them all, so keys other than back have no
				// effect while this dialog shows.
				return true;
			}
		});
		dialog.show();
	}
	
	
	
	/**
	 * Triggered when the score shown equals the seek bar maximum, which is 100 as set in onCreate.
	 * At that point it cancels both timers and shows the win dialog with its animations. The tap
	 * that called it then starts a new tap timer, which the dialog's OK and back cancel.
	 */
	public void congratulationMsg() {
		// Reads the score from the text that onClick has just set from i, trimmed before parsing.
		int totalscrore = Integer.parseInt(tvscore.getText().toString()
				.trim());
		int seekValue = seekbar.getMax();

		// The score rises by one per scoring tap and each such tap calls this check, so it matches
		// on the tap that brings the score to 100.
		if (totalscrore == seekValue) {
			tvscore.setText("100");
			// Both timers are stopped before the dialog opens, so the button layout stops changing
			// while the win dialog shows.
			btn_flag = true;
			buttonTimer.cancel();
			countDownTimer.cancel();
			final Dialog dialog = new Dialog(this, R.style.full_screen_dialog);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.congratulation_dialog);

			// The alpha animation plays on the footer and the translate animation on the rocket
			// image; the anim variable is then reused for the text.
			Animation anim = AnimationUtils.loadAnimation(this, R.anim.alpha);
			anim.reset();
			RelativeLayout l = (RelativeLayout) dialog
					.findViewById(R.id.rl_footer);
			l.clearAnimation();
			l.startAnimation(anim);

			anim = AnimationUtils.loadAnimation(this, R.anim.translate);
			anim.reset();
			final ImageView iv = (ImageView) dialog.findViewById(R.id.imgRocket);
			iv.clearAnimation();
			iv.startAnimation(anim);
			final TextView txtCon = (TextView) dialog
					.findViewById(R.id.txtCongratulation);
			txtCon.setVisibility(View.INVISIBLE);

			// The five spark views are kept in fields so onDestroy can clear them.
			anim_view1 = ((AnimationView) dialog.findViewById(R.id.anim_view1));
			anim_view2 = ((AnimationView) dialog.findViewById(R.id.anim_view2));
			anim_view3 = ((AnimationView) dialog.findViewById(R.id.anim_view3));
			anim_view4 = ((AnimationView) dialog.findViewById(R.id.anim_view4));
			anim_view5 = ((AnimationView) dialog.findViewById(R.id.anim_view5));
			anim_view1.loadAnimation("spark", 18, 0, 0);
			anim_view1.playAnimation();
			anim_view2.loadAnimation("spark", 18, 0, 0);
			anim_view2.playAnimation();
			anim_view3.loadAnimation("spark", 18, 0, 0);
			anim_view3.playAnimation();
			anim_view4.loadAnimation("spark", 18, 0, 0);
			anim_view4.playAnimation();
			anim_view5.loadAnimation("spark", 18, 0, 0);
			anim_view5.playAnimation();

			// The rocket is hidden and the congratulation text is shown in its place, started with
			// the same translate Animation object.
			iv.setVisibility(View.INVISIBLE);
			txtCon.setVisibility(View.VISIBLE);
			txtCon.clearAnimation();
			txtCon.startAnimation(anim);

			ImageButton yesBtn = (ImageButton) dialog
					.findViewById(R.id.imgBtnExit);
			yesBtn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Only the tap timer is cancelled here: the countdown was cancelled when the
					// dialog opened, but the tap that reached 100 started a new tap timer
					// afterwards.
					buttonTimer.cancel();
					Intent intent = new Intent(getApplicationContext(),
							GameScore.class);
					// i is set to 100 and the score extra is the fixed value 100, which already
					// matches i at this point.
					i = 100;
					intent.putExtra("score", 100);
					intent.putExtra("mode", 3);
					intent.putExtra("isEasy",2);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(intent);
					dialog.dismiss();
					finish();
				}
			});
			dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface arg0, int keyCode,
						KeyEvent event) {
					// Back does the same as the exit button, except that it leaves i unchanged and
					// adds only CLEAR_TOP and NEW_TASK, without CLEAR_TASK.
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						buttonTimer.cancel();
						dialog.dismiss();
						Intent intent = new Intent(getApplicationContext(),
								GameScore.class);
						intent.putExtra("score", 100);
						intent.putExtra("mode", 3);
						intent.putExtra("isEasy",2);
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(intent);
						dialog.dismiss();
						finish();
					}
					// Consumes every key, so nothing reaches the activity while the win dialog is
					// up.
					return true;
				}
			});
			dialog.show();
		}
	}
	/**
	 * Inner countdown that drives the changing layouts. It reads and writes the activity's
	 * countDownTimer and startTime fields directly and calls btnInvisible and the RnDGenerater
	 * methods.
	 */
	public class MyCountDownTimer extends CountDownTimer {

		/**
		 * @param startTime
		 *            time for start the timer
		 * @param interval
		 *            onTick counter
		 */
		public MyCountDownTimer(long startTime, long interval) {
			super(startTime, interval);
		}

		/**
		 * @see android.os.CountDownTimer#onFinish()
		 */
		@Override
		public void onFinish() {
			
		}

		/**
		 * @see android.os.CountDownTimer#onTick(long)
		 */
		@Override
		public void onTick(long millisUntilFinished) {
			// Integer division turns the remaining milliseconds into whole seconds; 6400, for
			// example, becomes 6. Seconds 10 to 7 show five buttons, 6 and 5 show six, 4 and 3
			// show seven, 2 shows nine and 1 shows twelve, so the number of targets grows as each
			// cycle runs out. A value that matches no branch leaves the current layout in place.
			if (millisUntilFinished / 1000 == 10) {
				// Each branch hides all buttons before picking, because the RnDGenerater methods
				// only make buttons visible.
				btnInvisible();
				RnDGenerater5();
				
			}

			else if (millisUntilFinished / 1000 == 9) {
				btnInvisible();
				RnDGenerater5();
				
			}

			else if (millisUntilFinished / 1000 == 8) {
				btnInvisible();
				RnDGenerater5();
				
			}

			else if (millisUntilFinished / 1000 == 7) {
				btnInvisible();
				RnDGenerater5();	
			}

			else if (millisUntilFinished / 1000 == 6) {
				btnInvisible();
				RnDGenerater6();
				
			}

			else if (millisUntilFinished / 1000 == 5) {
				btnInvisible();
				RnDGenerater6();
			}

			else if (millisUntilFinished / 1000 == 4) {
				btnInvisible();
				RnDGenerater7();
			}

			else if (millisUntilFinished / 1000 == 3) {
				btnInvisible();
				RnDGenerater7();
			}

			else if (millisUntilFinished / 1000 == 2) {
				btnInvisible();
				RnDGenerater9();
				
			}

			else if (millisUntilFinished / 1000 == 1) {
				btnInvisible();
				// The twelve-button layout always holds button 4 or 5, so a losing button is on
				// screen throughout this last step.
				RnDGenerater12();
				// At the last one-second step a new countdown replaces this one, so the layouts
				// cycle with no end, and onFinish does nothing. The game stops only through a
				// wrong tap, a miss, a skip, back, or a score of 100.
				startTime = 10000l;
				// The new countdown is stored in the field, so exit paths cancel the running
				// countdown and not the one that is ending.
				countDownTimer = new MyCountDownTimer(startTime, interval);
				countDownTimer.start();
			} 
		}
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// Pairs with reportActivityStop in onStop so Google Analytics records when this activity
		// becomes visible.
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		// Called after super.onStop, closing the span opened in onStart.
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}

}
