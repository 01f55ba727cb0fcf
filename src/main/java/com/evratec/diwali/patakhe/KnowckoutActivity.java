package com.evratec.diwali.patakhe;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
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

public class KnowckoutActivity extends Activity implements View.OnClickListener {
	Button btn_touch, btn_touch1, btn_touch2, btn_touch3, btn_touch4,
			btn_touch5, btn_touch6, btn_touch7, btn_touch8, btn_touch9,
			btn_touch10, btn_touch11, btn_touch12, btn_touch13, btn_touch14,
			btn_touch15, btn_touch16, btn_touch17, btn_touch18, btn_touch19,
			btn_touch20, btn_touch21, btn_touch22, btn_touch23, btn_touch24;
	TextView tvscore, tvtime;
	private CountDownTimer countDownTimer;
	RelativeLayout bustLayout;
	Timer buttonTimer;
	RelativeLayout layoutbase;
	boolean btn_flag = true;

	/**
	 * i is the running score: raised on each hit and passed to GameScore as "score".
	 */
	int i = 0, min_tap = 3, count = 0;
	/**
	 * Length of one reveal cycle in ms. It is set back to the same 10 s each time the cycle
	 * restarts.
	 */
	private long startTime = 10 * 1000;

	// interval for second
	private final long interval = 1 * 1000;
	// for screen size
	int screenWidth;
	int screenHeight;
	// buttons layout params for button view
	LinearLayout.LayoutParams lp, lp1, lp2, lp3, lp4, lp5, lp6, lp7, lp8, lp9;
	RelativeLayout relLayout;
	VerticalSeekBar seekbar;
	Drawable thumbDrawable;
	AnimationView anim_view1;
	AnimationView anim_view2;
	AnimationView anim_view3;
	AnimationView anim_view4;
	AnimationView anim_view5;
	LinearLayout layout;
	// for time management
	int lt = 1000, td = 250, nexttime = 0, len = 10;
	int chandaliya_show_time [] = new int [len];
	int chandaliya_hide_time [] = new int [len];
	Button chandaliya [] = new Button [len];
	int chandaliya_id [] = new int[len];
	View view = null;
	UserScoreSessionManager session;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.knowckout_activity);

		// Session Manager
		session = new UserScoreSessionManager(getApplicationContext());

		// Google Analytics
		((AppsConfig) getApplication())
				.getTracker(AppsConfig.TrackerName.APP_TRACKER);

		// Initialize Sound Effects
		SoundEffects.getInstance().init(this);

		// get seekbar view
		seekbar = (VerticalSeekBar) findViewById(R.id.vrlSeekBar);

		// set seek bar pragreess and thumb
		thumbDrawable = getResources().getDrawable(R.drawable.icn_rocket);
		// 100 is also the winning score checked in congratulationMsg, which compares against
		// getMax().
		seekbar.setMax(100);
		seekbar.setThumb(thumbDrawable);
		
		// Index 0 seeds both schedules: show starts at lt (1000 ms) and hide at td (250 ms), added
		// to the arrays' default of 0.
		chandaliya_show_time [0] = chandaliya_show_time[0] + lt;
		chandaliya_hide_time [0] = chandaliya_hide_time[0] + td;
		// time management 
		for(int i=1;i<10;i++)
		{
			// Each show time is 90% of the one before, truncated to int: 1000, 900, 810, 729, 656,
			// 590, 531, 477, 429, 386 ms. All stay above zero, which scheduleAtFixedRate requires
			// of its period. The loop bound 10 must equal len, or the arrays overrun or keep
			// zeros. The loop variable i hides the score field i inside this loop.
			chandaliya_show_time[i] = (int) (chandaliya_show_time[i-1] - (chandaliya_show_time[i-1] * 0.1));
			// Each hide time is 93% of the one before, truncated: 250, 232, 215, 199, 185, 172,
			// 159, 147, 136, 126 ms.
			chandaliya_hide_time[i] = (int) (chandaliya_hide_time[i-1] - (chandaliya_hide_time[i-1] * 0.07));
		}
		// get buttons id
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

		// comman base layout which include button
		bustLayout = (RelativeLayout) findViewById(R.id.root);
		tvscore = (TextView) findViewById(R.id.tvscore);
		// class of start countdown timer
		countDownTimer = new MyCountDownTimer(startTime, interval);
		// for button show and hide true-false
		buttonTimer = new Timer();

		// setting onclick listener on comman base layout and buttons
		bustLayout.setOnClickListener(this);
		// root gets this same listener, so a tap that misses every visible button ends the round
		// in onClick.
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

		// invisible all buttons
		btnInvisible();

		// set buttons ondraw invisible
		btn_touch.setVisibility(View.INVISIBLE);
		btn_touch1.setVisibility(View.INVISIBLE);
		btn_touch2.setVisibility(View.INVISIBLE);
		btn_touch3.setVisibility(View.INVISIBLE);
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

		// btnList index k must hold btn_touchk. The reveal bands in onCreate and the RnDGenerater
		// methods pick buttons by index, and btn_touch3 to btn_touch5 end the round when tapped,
		// so reordering changes both the spread and which buttons end the game.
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
		
		// This is the first pattern, shown behind the start dialog before any tick. Its bands 0–3,
		// 3–6, 6–8, 8–9 and 10–11 touch at 3, 6 and 8, so two picks can land on the same button
		// and fewer than five appear. Only the first twelve buttons can be picked here.
		Random r = new Random();
		int i1 = r.nextInt(4);
		int i2 = r.nextInt(4) + 3;
		int i3 = r.nextInt(3) + 6;
		int i4 = r.nextInt(2) + 8;
		int i5 = r.nextInt(2) + 10;
		btnList.get(i1).setVisibility(View.VISIBLE);
		btnList.get(i2).setVisibility(View.VISIBLE);
		btnList.get(i3).setVisibility(View.VISIBLE);
		btnList.get(i4).setVisibility(View.VISIBLE);
		btnList.get(i5).setVisibility(View.VISIBLE);
		
		// pop up dialog
		CustomDialog();

	}

	/**
	 * This initializer runs when the activity is constructed, so the list exists before onCreate
	 * fills it. It holds 25 buttons, so in every reveal method each offset plus bound minus one
	 * must stay at or below 24.
	 */
	ArrayList<Button> btnList = new ArrayList<Button>();

	/**
	 * Drives the reveal pattern. Once a second it hides every button and shows a fresh random set
	 * that grows as the ten seconds run down. With one second left it starts a new ten-second
	 * timer, so the cycle repeats until an exit path cancels it. Bands that cover indexes 3 to 5
	 * can reveal the round-ending buttons.
	 */
	public class MyCountDownTimer extends CountDownTimer {
		// for time only
		public MyCountDownTimer(long startTime, long interval) {
			super(startTime, interval);
		}

		@Override
		public void onFinish() {
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Integer division buckets the remaining time, so 4999 ms counts as 4. Set sizes: five
			// at 10 to 7, six at 6 and 5, seven at 4 and 3, nine at 2, twelve at 1. Every branch
			// clears all buttons first, so only the new set is visible.
			if (millisUntilFinished / 1000 == 10) {
				btnInvisible();
				RnDGenerater5();
			} else if (millisUntilFinished / 1000 == 9) {
				btnInvisible();
				RnDGenerater5();
			} else if (millisUntilFinished / 1000 == 8) {
				btnInvisible();
				RnDGenerater5();
			} else if (millisUntilFinished / 1000 == 7) {
				btnInvisible();
				RnDGenerater5();
			} else if (millisUntilFinished / 1000 == 6) {
				btnInvisible();
				RnDGenerater6();
			} else if (millisUntilFinished / 1000 == 5) {
				btnInvisible();
				RnDGenerater6();
			} else if (millisUntilFinished / 1000 == 4) {
				btnInvisible();
				RnDGenerater7();
			} else if (millisUntilFinished / 1000 == 3) {
				btnInvisible();
				RnDGenerater7();
			} else if (millisUntilFinished / 1000 == 2) {
				btnInvisible();
				RnDGenerater9();
			} else if (millisUntilFinished / 1000 == 1) {
				btnInvisible();
				RnDGenerater12();
				// The new timer replaces the one in countDownTimer, so countDownTimer.cancel()
				// reaches only the newest. The old timer runs out on its own, and its onFinish
				// does nothing.
				startTime = 10 * 1000;
				countDownTimer = new MyCountDownTimer(startTime, interval);
				buttonTimer.cancel();
				buttonTimer = new Timer();
				countDownTimer.start();
			}
		}
	}

	/**
	 * Five disjoint bands of five (0–4, 5–9, 10–14, 15–19, 20–24): exactly five distinct buttons,
	 * one from each band, spread over all 25.
	 */
	public void RnDGenerater5() {
		Random r = new Random();
		int i1 = r.nextInt(5);
		int i2 = r.nextInt(5) + 5;
		int i3 = r.nextInt(5) + 10;
		int i4 = r.nextInt(5) + 15;
		int i5 = r.nextInt(5) + 20;
		btnList.get(i1).setVisibility(View.VISIBLE);
		btnList.get(i2).setVisibility(View.VISIBLE);
		btnList.get(i3).setVisibility(View.VISIBLE);
		btnList.get(i4).setVisibility(View.VISIBLE);
		btnList.get(i5).setVisibility(View.VISIBLE);
	}

	/**
	 * Bands 0–3, 4–7, 8–11, 12–15, 16–19 and 20–24 are disjoint, so exactly six distinct buttons
	 * show.
	 */
	public void RnDGenerater6() {
		Random r = new Random();
		int i1 = r.nextInt(4);
		int i2 = r.nextInt(4) + 4;
		int i3 = r.nextInt(4) + 8;
		int i4 = r.nextInt(4) + 12;
		int i5 = r.nextInt(4) + 16;
		int i6 = r.nextInt(5) + 20;
		btnList.get(i1).setVisibility(View.VISIBLE);
		btnList.get(i2).setVisibility(View.VISIBLE);
		btnList.get(i3).setVisibility(View.VISIBLE);
		btnList.get(i4).setVisibility(View.VISIBLE);
		btnList.get(i5).setVisibility(View.VISIBLE);
		btnList.get(i6).setVisibility(View.VISIBLE);
	}

	/**
	 * Bands 0–3, 4–6, 7–10, 11–13, 14–17, 18–21 and 22–24 are disjoint, so exactly seven distinct
	 * buttons show.
	 */
	public void RnDGenerater7() {
		Random r = new Random();
		int i1 = r.nextInt(4);
		int i2 = r.nextInt(3) + 4;
		int i3 = r.nextInt(4) + 7;
		int i4 = r.nextInt(3) + 11;
		int i5 = r.nextInt(4) + 14;
		int i6 = r.nextInt(4) + 18;
		int i7 = r.nextInt(3) + 22;
		btnList.get(i1).setVisibility(View.VISIBLE);
		btnList.get(i2).setVisibility(View.VISIBLE);
		btnList.get(i3).setVisibility(View.VISIBLE);
		btnList.get(i4).setVisibility(View.VISIBLE);
		btnList.get(i5).setVisibility(View.VISIBLE);
		btnList.get(i6).setVisibility(View.VISIBLE);
		btnList.get(i7).setVisibility(View.VISIBLE);
	}

	/**
	 * Bands 6–8 and 7–11 overlap at 7 and 8, so i3 and i4 can pick the same button and only seven
	 * show.
	 */
	public void RnDGenerater8() {
		Random r = new Random();
		int i1 = r.nextInt(3);
		int i2 = r.nextInt(3) + 3;
		int i3 = r.nextInt(3) + 6;
		int i4 = r.nextInt(5) + 7;
		int i5 = r.nextInt(4) + 12;
		int i6 = r.nextInt(3) + 16;
		int i7 = r.nextInt(3) + 19;
		int i8 = r.nextInt(3) + 22;
		btnList.get(i1).setVisibility(View.VISIBLE);
		btnList.get(i2).setVisibility(View.VISIBLE);
		btnList.get(i3).setVisibility(View.VISIBLE);
		btnList.get(i4).setVisibility(View.VISIBLE);
		btnList.get(i5).setVisibility(View.VISIBLE);
		btnList.get(i6).setVisibility(View.VISIBLE);
		btnList.get(i7).setVisibility(View.VISIBLE);
		btnList.get(i8).setVisibility(View.VISIBLE);
	}

	/**
	 * Bands 0–1, 2–4, 5–6, 7–8, 9–11, 12–14, 15–17, 18–20 and 21–24 are disjoint, so exactly nine
	 * distinct buttons show.
	 */
	public void RnDGenerater9() {
		Random r = new Random();
		int i1 = r.nextInt(2);
		int i2 = r.nextInt(3) + 2;
		int i3 = r.nextInt(2) + 5;
		int i4 = r.nextInt(2) + 7;
		int i5 = r.nextInt(3) + 9;
		int i6 = r.nextInt(3) + 12;
		int i7 = r.nextInt(3) + 15;
		int i8 = r.nextInt(3) + 18;
		int i9 = r.nextInt(4) + 21;
		btnList.get(i1).setVisibility(View.VISIBLE);
		btnList.get(i2).setVisibility(View.VISIBLE);
		btnList.get(i3).setVisibility(View.VISIBLE);
		btnList.get(i4).setVisibility(View.VISIBLE);
		btnList.get(i5).setVisibility(View.VISIBLE);
		btnList.get(i6).setVisibility(View.VISIBLE);
		btnList.get(i7).setVisibility(View.VISIBLE);
		btnList.get(i8).setVisibility(View.VISIBLE);
		btnList.get(i9).setVisibility(View.VISIBLE);

	}

	/**
	 * Bands 0–1, 2–4, 5–6, 7–9, 10–12, 13–14, 15–18, 19–20, 21–22 and 23–24 are disjoint, so
	 * exactly ten distinct buttons show.
	 */
	public void RnDGenerater10() {
		Random r = new Random();
		int i1 = r.nextInt(2);
		int i2 = r.nextInt(3) + 2;
		int i3 = r.nextInt(2) + 5;
		int i4 = r.nextInt(3) + 7;
		int i5 = r.nextInt(3) + 10;
		int i6 = r.nextInt(2) + 13;
		int i7 = r.nextInt(4) + 15;
		int i8 = r.nextInt(2) + 19;
		int i9 = r.nextInt(2) + 21;
		int i10 = r.nextInt(2) + 23;
		btnList.get(i1).setVisibility(View.VISIBLE);
		btnList.get(i2).setVisibility(View.VISIBLE);
		btnList.get(i3).setVisibility(View.VISIBLE);
		btnList.get(i4).setVisibility(View.VISIBLE);
		btnList.get(i5).setVisibility(View.VISIBLE);
		btnList.get(i6).setVisibility(View.VISIBLE);
		btnList.get(i7).setVisibility(View.VISIBLE);
		btnList.get(i8).setVisibility(View.VISIBLE);
		btnList.get(i9).setVisibility(View.VISIBLE);
		btnList.get(i10).setVisibility(View.VISIBLE);
	}

	/**
	 * Twelve disjoint bands, all two wide except 6–8, so exactly twelve of the 25 buttons show.
	 */
	public void RnDGenerater12() {
		Random r = new Random();
		int i1 = r.nextInt(2);
		int i2 = r.nextInt(2) + 2;
		int i3 = r.nextInt(2) + 4;
		int i4 = r.nextInt(3) + 6;
		int i5 = r.nextInt(2) + 9;
		int i6 = r.nextInt(2) + 11;
		int i7 = r.nextInt(2) + 13;
		int i8 = r.nextInt(2) + 15;
		int i9 = r.nextInt(2) + 17;
		int i10 = r.nextInt(2) + 19;
		int i11 = r.nextInt(2) + 21;
		int i12 = r.nextInt(2) + 23;
		btnList.get(i1).setVisibility(View.VISIBLE);
		btnList.get(i2).setVisibility(View.VISIBLE);
		btnList.get(i3).setVisibility(View.VISIBLE);
		btnList.get(i4).setVisibility(View.VISIBLE);
		btnList.get(i5).setVisibility(View.VISIBLE);
		btnList.get(i6).setVisibility(View.VISIBLE);
		btnList.get(i7).setVisibility(View.VISIBLE);
		btnList.get(i8).setVisibility(View.VISIBLE);
		btnList.get(i9).setVisibility(View.VISIBLE);
		btnList.get(i10).setVisibility(View.VISIBLE);
		btnList.get(i11).setVisibility(View.VISIBLE);
		btnList.get(i12).setVisibility(View.VISIBLE);
	}

	/**
	 * INVISIBLE keeps each button's place in the layout, unlike GONE. An invisible button gets no
	 * taps, so a tap on its spot reaches the root layout and counts as a miss.
	 */
	public void btnInvisible() {
		// set buttons invisible
		btn_touch.setVisibility(View.INVISIBLE);
		btn_touch1.setVisibility(View.INVISIBLE);
		btn_touch2.setVisibility(View.INVISIBLE);
		btn_touch3.setVisibility(View.INVISIBLE);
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

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// remove animation view
		anim_view1 = null;
		anim_view2 = null;
		anim_view3 = null;
		anim_view4 = null;
		anim_view5 = null;
		// A round left without an exit path, as on rotation, stops its timers here.
		buttonTimer.cancel();
		countDownTimer.cancel();
	}

	/**
	 * Back during play ends the round like a miss: both timers stop and the current score goes to
	 * GameScore.
	 */
	@Override
	public void onBackPressed() {
		// btn_flag true makes a button-timer callback already queued on the UI thread cancel its
		// timer.
		btn_flag = true;
		buttonTimer.cancel();
		countDownTimer.cancel();
		Intent intent = new Intent(getApplicationContext(), GameScore.class);
		intent.putExtra("score", i);
		// mode 3 and isEasy 1 are the same on every exit from this screen.
		intent.putExtra("mode", 3);
		intent.putExtra("isEasy", 1);
		// set the new task and clear flags

		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		finish();
	}

	/**
	 * Every button except btn_touch3 to btn_touch5 adds a point, moves the seek bar and restarts
	 * the button timer. btn_touch3 to btn_touch5, a tap on root and the back key end the round
	 * with the current score and add nothing.
	 */
	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.btn_touch) {
			// play sound when bomb blasting
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			// score t+1
			i++;
			// set score on textview
			tvscore.setText("" + i);

			// Reading the score back from the text gives i again. The seek bar max is 100, so
			// progress equals the score.
			int bar = Integer.parseInt(tvscore.getText().toString());

			// set score on seekbar progress
			seekbar.setProgressAndThumb(bar);

			// congratulation msg class
			congratulationMsg();

			// cancel timer
			buttonTimer.cancel();

			// common base layout
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			// to get layout screen width and hight
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			// layout params of button
			lp = new LinearLayout.LayoutParams(50, 50);

			// button view flag
			btn_flag = false;
			// Hiding the tapped button means it can't score again until a later tick reveals it.
			btn_touch.setVisibility(View.INVISIBLE);
			// A cancelled java.util.Timer cannot take new tasks, so every hit needs a new Timer.
			buttonTimer = new Timer();

			// The first run is immediate (delay 0), then it repeats every chandaliya_show_time[0]
			// = 1000 ms. The task runs on the Timer's own thread and hands its work to the UI
			// thread, so count and btn_flag are only touched there.
			buttonTimer.scheduleAtFixedRate(new TimerTask() {

				@Override
				public void run() {
					runOnUiThread(new Runnable() {

						public void run() {
							// count tallies button-timer ticks and is never reset between hits.
							count++;
							// btn_flag stays false between hits. The timer cancels itself on the
							// first tick after an exit path or the win check sets it true.
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}
			}, 0, chandaliya_show_time[0]);
		} else if (v.getId() == R.id.btn_touch1) {
			// play sound when bomb blasting
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			// score t+1
			i++;

			// set score on textview
			tvscore.setText("" + i);

			int bar = Integer.parseInt(tvscore.getText().toString());

			// set score on seekbar progress
			seekbar.setProgressAndThumb(bar);

			// congratulation msg class
			congratulationMsg();

			// cancel timer
			buttonTimer.cancel();

			// common base layout
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			// to get layout screen width and hight
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			// layout params of button
			lp1 = new LinearLayout.LayoutParams(50, 50);
			lp2 = new LinearLayout.LayoutParams(50, 50);

			// button view flag
			btn_flag = false;

			btn_touch1.setVisibility(View.INVISIBLE);
			buttonTimer = new Timer();

			// Period chandaliya_show_time[1] = 900 ms.
			buttonTimer.scheduleAtFixedRate(new TimerTask() {

				@Override
				public void run() {
					runOnUiThread(new Runnable() {

						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}
			}, 0, chandaliya_show_time[1]);
		} else if (v.getId() == R.id.btn_touch2) {
			// play sound when bomb blasting
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;

			// score t+1
			tvscore.setText("" + i);

			int bar = Integer.parseInt(tvscore.getText().toString());

			// set score on seekbar progress
			seekbar.setProgressAndThumb(bar);

			// congratulation msg class
			congratulationMsg();

			// cancel timer
			buttonTimer.cancel();

			// common base layout
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			// to get layout screen width and hight
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			// layout params of button
			lp3 = new LinearLayout.LayoutParams(50, 50);
			lp4 = new LinearLayout.LayoutParams(50, 50);

			// button view flag
			btn_flag = false;

			btn_touch2.setVisibility(View.INVISIBLE);
			buttonTimer = new Timer();

			// Period chandaliya_show_time[2] = 810 ms.
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {

						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}

						}
					});
				}
			}, 0, chandaliya_show_time[2]);
		} else if (v.getId() == R.id.btn_touch3) {
			// set score on textview
			tvscore.setText("" + i);

			// cancel timer
			buttonTimer.cancel();

			// common base layout
			layoutbase = (RelativeLayout) findViewById(R.id.root);

			// get width and hight of screen
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			// layout params of butoon
			lp6 = new LinearLayout.LayoutParams(50, 50);
			lp7 = new LinearLayout.LayoutParams(50, 50);

			// button view flag
			btn_flag = false;

			btn_touch3.setVisibility(View.INVISIBLE);
			// Setting btn_flag back to true right after false leaves it true, so any button-timer
			// callback still queued cancels its timer.
			btn_flag = true;
			buttonTimer.cancel();
			countDownTimer.cancel();
			Intent intent = new Intent(getApplicationContext(),
					GameScore.class);
			intent.putExtra("score", i);
			intent.putExtra("mode", 3);
			intent.putExtra("isEasy", 1);
			// set the new task and clear flags

			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
			finish();
		} else if (v.getId() == R.id.btn_touch4) {
			// set score on textview
			tvscore.setText("" + i);

			// cancel timer
			buttonTimer.cancel();

			// common base layout
			layoutbase = (RelativeLayout) findViewById(R.id.root);

			// get width and hight of screen
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			// layout params of button
			lp6 = new LinearLayout.LayoutParams(50, 50);
			lp7 = new LinearLayout.LayoutParams(50, 50);

			// button view flag
			btn_flag = false;

			btn_touch4.setVisibility(View.INVISIBLE);
			btn_flag = true;
			buttonTimer.cancel();
			countDownTimer.cancel();
			Intent intent = new Intent(getApplicationContext(),
					GameScore.class);
			intent.putExtra("score", i);
			intent.putExtra("mode", 3);
			intent.putExtra("isEasy", 1);
			// set the new task and clear flags

			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
			finish();
		} else if (v.getId() == R.id.btn_touch5) {
			// set score on textview
			tvscore.setText("" + i);

			// cancel timer
			buttonTimer.cancel();

			// common base layout
			layoutbase = (RelativeLayout) findViewById(R.id.root);

			// get width and hight of screen
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			// layout params of button
			lp6 = new LinearLayout.LayoutParams(50, 50);
			lp7 = new LinearLayout.LayoutParams(50, 50);

			// button view flag
			btn_flag = false;

			btn_touch5.setVisibility(View.INVISIBLE);
			btn_flag = true;
			buttonTimer.cancel();
			countDownTimer.cancel();
			Intent intent = new Intent(getApplicationContext(),
					GameScore.class);
			intent.putExtra("score", i);
			intent.putExtra("mode", 3);
			intent.putExtra("isEasy", 1);
			// set the new task and clear flags

			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
			finish();
		} else if (v.getId() == R.id.btn_touch6) {
			// play sound when bomb blasting
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);

			i++;

			// set score on textview
			tvscore.setText("" + i);

			int bar = Integer.parseInt(tvscore.getText().toString());

			// set score on seekbar progress
			seekbar.setProgressAndThumb(bar);

			// congratulation msg class
			congratulationMsg();

			// cancel timer
			buttonTimer.cancel();

			// common base layout
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			// to get layout screen width and hight
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			// layout params of button
			lp7 = new LinearLayout.LayoutParams(50, 50);

			// button view flag
			btn_flag = false;

			btn_touch6.setVisibility(View.INVISIBLE);
			buttonTimer = new Timer();
			// btn_touch6 to btn_touch8 all use index 7: a 477 ms period.
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {

						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}

						}
					});
				}
			}, 0, chandaliya_show_time[7]);
		} else if (v.getId() == R.id.btn_touch7) {
			// play sound when bomb blasting
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);

			i++;

			// score t+1
			tvscore.setText("" + i);

			int bar = Integer.parseInt(tvscore.getText().toString());

			// set score on seekbar progress
			seekbar.setProgressAndThumb(bar);

			// congratulation msg class
			congratulationMsg();

			// cancel timer
			buttonTimer.cancel();

			// common base layout
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			// to get layout screen width and hight
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			// layout params of button
			lp7 = new LinearLayout.LayoutParams(50, 50);

			// button view flag
			btn_flag = false;

			btn_touch7.setVisibility(View.INVISIBLE);
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {

				@Override
				public void run() {
					runOnUiThread(new Runnable() {

						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}
			}, 0, chandaliya_show_time[7]);
		} else if (v.getId() == R.id.btn_touch8) {
			// play sound when bomb blasting
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);

			i++;

			// score t+1
			tvscore.setText("" + i);

			int bar = Integer.parseInt(tvscore.getText().toString());

			// set score on seekbar progress
			seekbar.setProgressAndThumb(bar);

			// congratulation msg class
			congratulationMsg();

			// cancel timer
			buttonTimer.cancel();

			// common base layout
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			// to get layout screen width and hight
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			// layout params of button
			lp8 = new LinearLayout.LayoutParams(50, 50);

			// button view flag
			btn_flag = false;

			btn_touch8.setVisibility(View.INVISIBLE);
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {

				@Override
				public void run() {
					runOnUiThread(new Runnable() {

						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}
			}, 0, chandaliya_show_time[7]);
		} else if (v.getId() == R.id.btn_touch9) {
			// play sound when bomb blasting
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);

			i++;

			// score t+1
			tvscore.setText("" + i);

			int bar = Integer.parseInt(tvscore.getText().toString());

			// set score on seekbar progress
			seekbar.setProgressAndThumb(bar);

			// congratulation msg class
			congratulationMsg();

			// cancel timer
			buttonTimer.cancel();

			// common base layout
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			// to get layout screen width and hight
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			// layout params of button
			lp7 = new LinearLayout.LayoutParams(50, 50);

			// button view flag
			btn_flag = false;

			btn_touch9.setVisibility(View.INVISIBLE);
			buttonTimer = new Timer();
			// btn_touch9 to btn_touch24 all use index 9: 386 ms, the shortest period.
			buttonTimer.scheduleAtFixedRate(new TimerTask() {

				@Override
				public void run() {
					runOnUiThread(new Runnable() {

						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}
			}, 0, chandaliya_show_time[9]);
		} else if (v.getId() == R.id.btn_touch10) {
			// play sound when bomb blasting
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);

			i++;

			// score t+1
			tvscore.setText("" + i);

			int bar = Integer.parseInt(tvscore.getText().toString());

			// set score on seekbar progress
			seekbar.setProgressAndThumb(bar);

			// congratulation msg class
			congratulationMsg();

			// cancel timer
			buttonTimer.cancel();

			// common base layout
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			// to get layout screen width and hight
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			// layout params of button
			lp9 = new LinearLayout.LayoutParams(50, 50);

			// button view flag
			btn_flag = false;

			btn_touch10.setVisibility(View.INVISIBLE);
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {

				@Override
				public void run() {
					runOnUiThread(new Runnable() {

						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}
			}, 0, chandaliya_show_time[9]);
		} else if (v.getId() == R.id.btn_touch11) {
			// play sound when bomb blasting
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;

			// score t+1
			tvscore.setText("" + i);

			int bar = Integer.parseInt(tvscore.getText().toString());

			// set score on seekbar progress
			seekbar.setProgressAndThumb(bar);

			// congratulation msg class
			congratulationMsg();

			// cancel timer
			buttonTimer.cancel();

			// common base layout
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			// to get layout screen width and hight
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			// layout params of button
			lp9 = new LinearLayout.LayoutParams(50, 50);

			// button view flag
			btn_flag = false;

			btn_touch11.setVisibility(View.INVISIBLE);
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {

				@Override
				public void run() {
					runOnUiThread(new Runnable() {

						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}
			}, 0, chandaliya_show_time[9]);
		} else if (v.getId() == R.id.btn_touch12) {
			// play sound when bomb blasting
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);

			i++;

			// score t+1
			tvscore.setText("" + i);

			int bar = Integer.parseInt(tvscore.getText().toString());

			// set score on seekbar progress
			seekbar.setProgressAndThumb(bar);

			// congratulation msg class
			congratulationMsg();

			// cancel timer
			buttonTimer.cancel();

			// common base layout
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			// to get layout screen width and hight
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			// layout params of button
			lp9 = new LinearLayout.LayoutParams(50, 50);

			// button view flag
			btn_flag = false;

			btn_touch12.setVisibility(View.INVISIBLE);
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {

				@Override
				public void run() {
					runOnUiThread(new Runnable() {

						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}
			}, 0, chandaliya_show_time[9]);
		} else if (v.getId() == R.id.btn_touch13) {
			// play sound when bomb blasting
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);

			i++;

			// score t+1
			tvscore.setText("" + i);

			int bar = Integer.parseInt(tvscore.getText().toString());

			// set score on seekbar progress
			seekbar.setProgressAndThumb(bar);

			// congratulation msg class
			congratulationMsg();

			// cancel timer
			buttonTimer.cancel();

			// common base layout
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			// to get layout screen width and hight
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			// layout params of button
			lp9 = new LinearLayout.LayoutParams(50, 50);

			// button view flag
			btn_flag = false;

			btn_touch13.setVisibility(View.INVISIBLE);
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {

				@Override
				public void run() {
					runOnUiThread(new Runnable() {

						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}
			}, 0, chandaliya_show_time[9]);
		} else if (v.getId() == R.id.btn_touch14) {
			// play sound when bomb blasting
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);

			i++;

			// score t+1
			tvscore.setText("" + i);

			int bar = Integer.parseInt(tvscore.getText().toString());

			// set score on seekbar progress
			seekbar.setProgressAndThumb(bar);

			// congratulation msg class
			congratulationMsg();

			// cancel timer
			buttonTimer.cancel();

			// common base layout
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			// to get layout screen width and hight
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			// layout params of button
			lp9 = new LinearLayout.LayoutParams(50, 50);

			// button view flag
			btn_flag = false;

			btn_touch14.setVisibility(View.INVISIBLE);
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {

				@Override
				public void run() {
					runOnUiThread(new Runnable() {

						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}
			}, 0, chandaliya_show_time[9]);
		} else if (v.getId() == R.id.btn_touch15) {
			// play sound when bomb blasting
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);

			i++;

			// score t+1
			tvscore.setText("" + i);

			int bar = Integer.parseInt(tvscore.getText().toString());

			// set score on seekbar progress
			seekbar.setProgressAndThumb(bar);

			// congratulation msg class
			congratulationMsg();

			// cancel timer
			buttonTimer.cancel();

			// common base layout
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			// to get layout screen width and hight
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			// layout params of button
			lp9 = new LinearLayout.LayoutParams(50, 50);

			// button view flag
			btn_flag = false;

			btn_touch15.setVisibility(View.INVISIBLE);
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {

				@Override
				public void run() {
					runOnUiThread(new Runnable() {

						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}
			}, 0, chandaliya_show_time[9]);
		} else if (v.getId() == R.id.btn_touch16) {
			// play sound when bomb blasting
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);

			i++;

			// score t+1
			tvscore.setText("" + i);

			int bar = Integer.parseInt(tvscore.getText().toString());

			// set score on seekbar progress
			seekbar.setProgressAndThumb(bar);

			// congratulation msg class
			congratulationMsg();

			// cancel timer
			buttonTimer.cancel();

			// common base layout
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			// to get layout screen width and hight
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			// layout params of button
			lp9 = new LinearLayout.LayoutParams(50, 50);

			// button view flag
			btn_flag = false;

			btn_touch16.setVisibility(View.INVISIBLE);
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {

				@Override
				public void run() {
					runOnUiThread(new Runnable() {

						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}
			}, 0, chandaliya_show_time[9]);
		} else if (v.getId() == R.id.btn_touch17) {
			// play sound when bomb blasting
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);

			i++;

			// score t+1
			tvscore.setText("" + i);

			int bar = Integer.parseInt(tvscore.getText().toString());

			// set score on seekbar progress
			seekbar.setProgressAndThumb(bar);

			// congratulation msg class
			congratulationMsg();

			// cancel timer
			buttonTimer.cancel();

			// common base layout
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			// to get layout screen width and hight
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			// layout params of button
			lp9 = new LinearLayout.LayoutParams(50, 50);

			// button view flag
			btn_flag = false;

			btn_touch17.setVisibility(View.INVISIBLE);
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {

				@Override
				public void run() {
					runOnUiThread(new Runnable() {

						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}
			}, 0, chandaliya_show_time[9]);
		} else if (v.getId() == R.id.btn_touch18) {
			// play sound when bomb blasting
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);

			i++;

			// score t+1
			tvscore.setText("" + i);

			int bar = Integer.parseInt(tvscore.getText().toString());

			// set score on seekbar progress
			seekbar.setProgressAndThumb(bar);

			// congratulation msg class
			congratulationMsg();

			// cancel timer
			buttonTimer.cancel();

			// common base layout
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			// to get layout screen width and hight
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			// layout params of button
			lp9 = new LinearLayout.LayoutParams(50, 50);

			// button view flag
			btn_flag = false;

			btn_touch18.setVisibility(View.INVISIBLE);
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {

				@Override
				public void run() {
					runOnUiThread(new Runnable() {

						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}
			}, 0, chandaliya_show_time[9]);
		} else if (v.getId() == R.id.btn_touch19) {
			// play sound when bomb blasting
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);

			i++;

			// score t+1
			tvscore.setText("" + i);

			int bar = Integer.parseInt(tvscore.getText().toString());

			// set score on seekbar progress
			seekbar.setProgressAndThumb(bar);

			// congratulation msg class
			congratulationMsg();

			// cancel timer
			buttonTimer.cancel();

			// common base layout
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			// to get layout screen width and hight
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			// layout params of button
			lp9 = new LinearLayout.LayoutParams(50, 50);

			// button view flag
			btn_flag = false;

			btn_touch19.setVisibility(View.INVISIBLE);
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {

				@Override
				public void run() {
					runOnUiThread(new Runnable() {

						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}
			}, 0, chandaliya_show_time[9]);
		} else if (v.getId() == R.id.btn_touch20) {
			// play sound when bomb blasting
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);

			i++;

			// score t+1
			tvscore.setText("" + i);

			int bar = Integer.parseInt(tvscore.getText().toString());

			// set score on seekbar progress
			seekbar.setProgressAndThumb(bar);

			// congratulation msg class
			congratulationMsg();

			// cancel timer
			buttonTimer.cancel();

			// common base layout
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			// to get layout screen width and hight
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			// layout params of button
			lp9 = new LinearLayout.LayoutParams(50, 50);

			// button view flag
			btn_flag = false;

			btn_touch20.setVisibility(View.INVISIBLE);
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {

				@Override
				public void run() {
					runOnUiThread(new Runnable() {

						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}
			}, 0, chandaliya_show_time[9]);
		} else if (v.getId() == R.id.btn_touch21) {
			// play sound when bomb blasting
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);

			i++;

			// score t+1
			tvscore.setText("" + i);

			int bar = Integer.parseInt(tvscore.getText().toString());

			// set score on seekbar progress
			seekbar.setProgressAndThumb(bar);

			// congratulation msg class
			congratulationMsg();

			// cancel timer
			buttonTimer.cancel();

			// common base layout
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			// to get layout screen width and hight
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			// layout params of button
			lp9 = new LinearLayout.LayoutParams(50, 50);

			// button view flag
			btn_flag = false;

			btn_touch21.setVisibility(View.INVISIBLE);
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {

				@Override
				public void run() {
					runOnUiThread(new Runnable() {

						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}
			}, 0, chandaliya_show_time[9]);
		} else if (v.getId() == R.id.btn_touch22) {
			// play sound when bomb blasting
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);

			i++;

			// score t+1
			tvscore.setText("" + i);

			int bar = Integer.parseInt(tvscore.getText().toString());

			// set score on seekbar progress
			seekbar.setProgressAndThumb(bar);

			// congratulation msg class
			congratulationMsg();

			// cancel timer
			buttonTimer.cancel();

			// common base layout
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			// to get layout screen width and hight
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			// layout params of button
			lp9 = new LinearLayout.LayoutParams(50, 50);

			// button view flag
			btn_flag = false;

			btn_touch22.setVisibility(View.INVISIBLE);
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {

				@Override
				public void run() {
					runOnUiThread(new Runnable() {

						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}
			}, 0, chandaliya_show_time[9]);
		} else if (v.getId() == R.id.btn_touch23) {
			// play sound when bomb blasting
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);

			i++;

			// score t+1
			tvscore.setText("" + i);

			int bar = Integer.parseInt(tvscore.getText().toString());

			// set score on seekbar progress
			seekbar.setProgressAndThumb(bar);

			// congratulation msg class
			congratulationMsg();

			// cancel timer
			buttonTimer.cancel();

			// common base layout
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			// to get layout screen width and hight
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();
			// layout params of button
			lp9 = new LinearLayout.LayoutParams(50, 50);

			// button view flag
			btn_flag = false;

			btn_touch23.setVisibility(View.INVISIBLE);
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {

				@Override
				public void run() {
					runOnUiThread(new Runnable() {

						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}
			}, 0, chandaliya_show_time[9]);
		} else if (v.getId() == R.id.btn_touch24) {
			// play sound when bomb blasting
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);

			i++;

			// score t+1
			tvscore.setText("" + i);

			int bar = Integer.parseInt(tvscore.getText().toString());

			// set score on seekbar progress
			seekbar.setProgressAndThumb(bar);

			// congratulation msg class
			congratulationMsg();

			// cancel timer
			buttonTimer.cancel();

			// common base layout
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			// to get layout screen width and hight
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();
			// layout params of button
			lp9 = new LinearLayout.LayoutParams(50, 50);

			// button view flag
			btn_flag = false;

			btn_touch24.setVisibility(View.INVISIBLE);
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {

				@Override
				public void run() {
					runOnUiThread(new Runnable() {

						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}
			}, 0, chandaliya_show_time[9]);
		} else if (v.getId() == R.id.root) {
			// A tap on the base layout is a miss and ends the round the same way back does.
			btn_flag = true;
			buttonTimer.cancel();
			countDownTimer.cancel();
			Intent intent = new Intent(getApplicationContext(),
					GameScore.class);
			intent.putExtra("score", i);
			intent.putExtra("mode", 3);
			intent.putExtra("isEasy", 1);
			// set the new task and clear flags

			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
			finish();
		}
	}

	// pre game start instruction dialog
	public void CustomDialog() {
		// The countdown starts only from this dialog's button. Until then the pattern from
		// onCreate stays fixed and no button timer runs.
		final Dialog dialog = new Dialog(KnowckoutActivity.this,
				R.style.full_screen_dialog);
		// for hide title bar
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// setting layout for dialog
		dialog.setContentView(R.layout.tap_to_start_dialog);
		// dialog can not be cancelled by back or outside touch
		dialog.setCancelable(false);

		LinearLayout l1 = (LinearLayout) dialog
				.findViewById(R.id.linearDangerTap);
		LinearLayout l2 = (LinearLayout) dialog
				.findViewById(R.id.linearBlanckTap);
		LinearLayout l3 = (LinearLayout) dialog
				.findViewById(R.id.linearSkipTap);
		LinearLayout l4 = (LinearLayout) dialog
				.findViewById(R.id.linearWrongTap);

		// For this screen the skip row (l3) is hidden and the other three rows are shown.
		l1.setVisibility(View.VISIBLE);
		l2.setVisibility(View.VISIBLE);
		l3.setVisibility(View.GONE);
		l4.setVisibility(View.VISIBLE);

		// Tap to start button
		ImageButton yesBtn = (ImageButton) dialog
				.findViewById(R.id.imgBtnTapToStart);

		// start the countdown and dismiss dialog
		yesBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The countdown starts before the dialog closes. Its first tick replaces the
				// onCreate pattern.
				countDownTimer.start();
				dialog.dismiss();
			}
		});

		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface arg0, int keyCode,
					KeyEvent event) {
				// The key action is not checked, so the first back event of either kind leaves for
				// Menu. The task is cleared, so this screen is not returned to.
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					dialog.dismiss();
					Intent intent = new Intent(getApplicationContext(),
							Menu.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_CLEAR_TOP
							| Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(intent);
					finish();
				}
				// Returning true for every key keeps the non-cancelable dialog from passing any
				// key on.
				return true;
			}
		});
		dialog.show();
	}

	// congratulation msg with high score
	public void congratulationMsg() {

		// trim tolerates spaces around the number. The text always comes from i or the literal
		// 100.
		int totalscrore = Integer.parseInt(tvscore.getText().toString().trim());
		int seekValue = seekbar.getMax();
		// This fires only when the score equals the seek bar max exactly. The score rises by one
		// per hit, so it lands on 100 rather than skipping past it.
		if (totalscrore == seekValue) {
			// From here on GameScore receives the literal 100, not i.
			tvscore.setText("100");
			// btn_flag true plus both cancels freeze play while the dialog is shown. The calling
			// hit then starts a new tap timer, which the dialog's OK and back cancel.
			btn_flag = true;
			buttonTimer.cancel();
			countDownTimer.cancel();
			final Dialog dialog = new Dialog(KnowckoutActivity.this,
					R.style.full_screen_dialog);
			// for hide title bar
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

			// setting layout for dialog
			dialog.setContentView(R.layout.congratulation_dialog);

			// for animation blink text
			Animation anim = AnimationUtils.loadAnimation(
					KnowckoutActivity.this, R.anim.alpha);
			anim.reset();
			RelativeLayout l = (RelativeLayout) dialog
					.findViewById(R.id.rl_footer);
			l.clearAnimation();
			l.startAnimation(anim);

			// for slide rocket
			anim = AnimationUtils.loadAnimation(KnowckoutActivity.this,
					R.anim.translate);
			anim.reset();
			ImageView iv = (ImageView) dialog.findViewById(R.id.imgRocket);
			iv.clearAnimation();
			iv.startAnimation(anim);

			// for text view
			TextView txtCon = (TextView) dialog
					.findViewById(R.id.txtCongratulation);
			txtCon.setVisibility(View.INVISIBLE);
			// for animation view
			anim_view1 = (AnimationView) dialog.findViewById(R.id.anim_view1);
			anim_view2 = (AnimationView) dialog.findViewById(R.id.anim_view2);
			anim_view3 = (AnimationView) dialog.findViewById(R.id.anim_view3);
			anim_view4 = (AnimationView) dialog.findViewById(R.id.anim_view4);
			anim_view5 = (AnimationView) dialog.findViewById(R.id.anim_view5);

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
			iv.setVisibility(View.INVISIBLE);
			txtCon.setVisibility(View.VISIBLE);
			txtCon.clearAnimation();
			// anim now holds the translate animation, so txtCon gets the same one as the rocket,
			// not the alpha one.
			txtCon.startAnimation(anim);

			ImageButton yesBtn = (ImageButton) dialog
					.findViewById(R.id.imgBtnExit);

			// ok button for dismiss dialog
			yesBtn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					buttonTimer.cancel();
					Intent intent = new Intent(getApplicationContext(),
							GameScore.class);
					intent.putExtra("score", 100);
					intent.putExtra("mode", 3);
					intent.putExtra("isEasy", 1);

					// Unlike the other exits, CLEAR_TASK is not added here; only CLEAR_TOP and
					// NEW_TASK are set.
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					dialog.dismiss();
					finish();

				}
			});

			dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

				@Override
				public boolean onKey(DialogInterface arg0, int keyCode,
						KeyEvent event) {
					// Back in this dialog does the same as the exit button: it reports a score of
					// 100.
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						buttonTimer.cancel();
						dialog.dismiss();
						Intent intent = new Intent(getApplicationContext(),
								GameScore.class);
						intent.putExtra("score", 100);
						intent.putExtra("mode", 3);
						intent.putExtra("isEasy", 1);

						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(intent);
						dialog.dismiss();
						finish();
					}
					// Every key is consumed, so none reaches default handling while this dialog is
					// up.
					return true;
				}
			});

			dialog.show();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// reportActivityStart here and reportActivityStop in onStop must stay paired.
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}

}
