/*
 * Runs one timed round of a tap game on a grid of 25 buttons. onCreate reads the round length and
 * a time mode from the launching Intent, shows a few random buttons and opens a start dialog; the
 * dialog's button starts the countdown. On each countdown tick every button is hidden and one of
 * the RnDGenerater methods shows a fresh random set, which grows larger as the seconds run down
 * and depends on the time mode. Tapping most buttons adds a point and restarts buttonTimer, whose
 * ticks raise count on the UI thread. Tapping btn_touch3, btn_touch4 or btn_touch5 ends the round.
 * The back key, time running out and DontSkip also end it: each of these exits sets btn_flag,
 * cancels both timers, opens GameScore with the score and finishes this Activity.
 */
package com.evratec.diwali.patakhe;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

// class To Generate Diwali Patakhe in HARD Level


@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class GroundZeroHardActivity extends Activity implements
		View.OnClickListener {

	LinearLayout layout;
	LinearLayout.LayoutParams lp, lp1, lp2, lp3, lp4, lp5, lp6, lp7, lp8, lp9;
	/**
	 * btn_touch to btn_touch24 are the 25 tap targets. btnList holds them in the same order, so
	 * btnList index k is btn_touchk, with index 0 being btn_touch.
	 */
	Button btn_touch, btn_touch1, btn_touch2, btn_touch3, btn_touch4,
			btn_touch5, btn_touch6, btn_touch7, btn_touch8, btn_touch9,
			btn_touch10, btn_touch11, btn_touch12, btn_touch13, btn_touch14,
			btn_touch15, btn_touch16, btn_touch17, btn_touch18, btn_touch19,
			btn_touch20, btn_touch21, btn_touch22, btn_touch23, btn_touch24;
	/**
	 * Stop signal for buttonTimer's ticks. Each scoring tap sets it false so the ticks keep
	 * counting, and each exit path sets it true so a tick that is still pending cancels the timer.
	 */
	boolean btn_flag = true;
	TextView tvscore, tvtime;
	RelativeLayout layoutbase, groundLayout;
	/**
	 * i is the score shown in tvscore and sent to GameScore. mode is passed on unchanged as the
	 * "mode" extra. Local variables named i in onCreate, RnDGenerater17 and RnDGenerater18 shadow
	 * this field, so those methods never touch the score.
	 */
	int i = 0, screenWidth, screenHeight, mode = 1;
	/**
	 * Replaced by a new Timer on every scoring tap, because a cancelled java.util.Timer rejects
	 * further schedule calls with IllegalStateException.
	 */
	Timer buttonTimer;
	/**
	 * Running total of buttonTimer ticks across all taps in the round. It is never reset, and
	 * DontSkip compares it with the score i.
	 */
	int count = 0;
	/**
	 * The 11000 ms default never reaches the countdown, because onCreate overwrites this field
	 * from the "time" extra before MyCountDownTimer is built.
	 */
	private long startTime = 11 * 1000;
	/**
	 * One onTick per second. onTick picks its button set by whole seconds left, so a different
	 * interval would skip sets or repeat them.
	 */
	private final long interval = 1 * 1000;

	private CountDownTimer countDownTimer;
	/**
	 * lt is the first show time and td the first hide time, both in ms. len sizes the timing
	 * arrays, and the loop in onCreate fills exactly 10 entries to match it.
	 */
	int lt = 1000, td = 250, nexttime = 0, len = 10,
			chandaliya_show_time[] = new int[len],
			chandaliya_hide_time[] = new int[len];
	Button chandaliya[] = new Button[len];
	int chandaliya_id[] = new int[len], sH, sW, startTimeNEW, timemode;;
	/**
	 * Sent to GameScore as the "groundzeromode_easy_hard" extra; onCreate sets it to 2 again.
	 */
	int groundzeromode_easy_hard = 2;

	/**
	 * Filled in onCreate in button order. Every RnDGenerater method indexes it from 0 to 24, so it
	 * must hold all 25 buttons before the first countdown tick.
	 */
	ArrayList<Button> btnList = new ArrayList<Button>();
	UserScoreSessionManager session;

	/**
	 * Builds the round in a fixed order: timing tables, view lookups, countdown, click listeners,
	 * every button hidden, btnList filled, a first random set shown, and then the start dialog.
	 * btnList must be filled before any visibility call goes through it. The countdown must exist
	 * before the dialog opens, since the dialog's start button calls countDownTimer.start().
	 */
	@Override
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every id looked up below must exist in this layout. A missing one leaves a null field,
		// and the setOnClickListener calls then throw NullPointerException.
		setContentView(R.layout.activity_ten_seconds_hard);

		session = new UserScoreSessionManager(getApplicationContext());
		// The cast requires the manifest to name AppsConfig as the application class; any other
		// class makes this line throw ClassCastException.
		AppsConfig application = (AppsConfig) getApplication();
		application.getTracker(AppsConfig.TrackerName.APP_TRACKER);

		// getIntExtra returns 0 when the extra is missing, so the round length, in milliseconds,
		// comes wholly from the caller.
		startTime = getIntent().getIntExtra("time", 0);
		// Kept as an int copy so every GameScore launch can hand the same "time" value back.
		// startTime itself is a long.
		startTimeNEW = (int) startTime;
		// Defaults to 0 when the extra is missing. onTick has branches only for timemode 3 and 2
		// between 20 and 11 seconds left, so any other value leaves the grid empty for those
		// ticks.
		timemode = getIntent().getIntExtra("timemode", 0);
		groundzeromode_easy_hard = 2;
		System.out.println("aaaaHARD " + startTime);
		System.out.println("bbbbHARD " + timemode);

		// sound effects
		SoundEffects.getInstance().init(this);

		// The arrays start as zeros, so this sets show time 0 to lt (1000) and hide time 0 to td
		// (250).
		chandaliya_show_time[0] = chandaliya_show_time[0] + lt;
		chandaliya_hide_time[0] = chandaliya_hide_time[0] + td;
		int i;
		// Each show time is 10% shorter than the one before and each hide time 7% shorter,
		// truncated to int. Show times run 1000, 900, 810, 729, 656, 590, 531, 477, 429, 386. Hide
		// times start 250, 232, 215, 199. Truncation turns 477.9 into 477 at show index 7.
		for (i = 1; i < 10; i++) {
			chandaliya_show_time[i] = (int) (chandaliya_show_time[i - 1] - chandaliya_show_time[i - 1] * 0.1);
			chandaliya_hide_time[i] = (int) (chandaliya_hide_time[i - 1] - chandaliya_hide_time[i - 1] * 0.07);
		}

		// The same root view that onClick fetches again as layoutbase.
		groundLayout = (RelativeLayout) findViewById(R.id.root);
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

		tvtime = (TextView) findViewById(R.id.tvtime);
		tvscore = (TextView) findViewById(R.id.tvscore);

		// Created but not started. Only the dialog's start button calls start(), so no tick or
		// finish can run before that tap.
		countDownTimer = new MyCountDownTimer(startTime, interval);

		// Created now with nothing scheduled, so the cancel() calls in onClick, onBackPressed,
		// onFinish and onDestroy always have a Timer to act on, even before the first tap.
		buttonTimer = new Timer();
		// This Activity is the single listener for all 25 buttons and tells them apart by view id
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

		// Initially set invisible
		btnInvisible();

		// Array List for Visibility
		btnList.add(btn_touch);
		// Order matters from here on. Index k must be btn_touchk, because the generators' index
		// ranges and the round-ending buttons at indices 3, 4 and 5 all rely on it.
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

		// Initial Diwali Patakhe Composition With 5 on Screen
		Random r = new Random();
		// First Group
		int x = r.nextInt(4);
		// Second Group
		int y = r.nextInt(4) + 3;
		// Third Group
		int z = r.nextInt(3) + 6;
		// Fourth Group
		int w = r.nextInt(2) + 8;
		// Fifth Group
		int v = r.nextInt(2) + 10;

		// Visible
		btnList.get(x).setVisibility(View.VISIBLE);
		// x, y, z, w and v come from the ranges 0–3, 3–6, 6–8, 8–9 and 10–11, which share 3, 6 and
		// 8. So three to five distinct buttons appear; for example x=3, y=3, z=8, w=8 shows three.
		// Buttons 12 to 24 stay hidden until a tick shows a new set.
		btnList.get(y).setVisibility(View.VISIBLE);
		btnList.get(z).setVisibility(View.VISIBLE);
		btnList.get(w).setVisibility(View.VISIBLE);
		btnList.get(v).setVisibility(View.VISIBLE);

		// call Custom Dialog
		CustomDialog();
	}

	/**
	 * Ends the round only when count has passed the score i; otherwise it does nothing. count
	 * rises once per buttonTimer tick, and each scoring tap starts a timer whose first tick runs
	 * at once. For example, three taps followed by two more ticks give count 5 and i 3, which ends
	 * the round. Unlike the other exits, it sends only score and mode to GameScore.
	 */
	public void DontSkip() {
		if (i < count)
		{
			btn_flag = true;

			buttonTimer.cancel();
			countDownTimer.cancel();

			Intent intent = new Intent(getApplicationContext(), GameScore.class);
			intent.putExtra("score", i);
			intent.putExtra("mode", mode);
			// NEW_TASK together with CLEAR_TASK empties the current task and starts GameScore as
			// its root, so going back from the results screen does not return to this round.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
			// finish() follows startActivity so this round's Activity ends too. onDestroy then
			// cancels the already-cancelled timers again, which has no further effect.
			finish();
		}
	}

	/**
	 * Shows one button from each block of five (0–4, 5–9, 10–14, 15–19, 20–24), so exactly five
	 * distinct buttons appear; the first two blocks can draw 3, 4 or 5. Like every generator it
	 * only turns buttons on, which is why callers hide all buttons first with btnInvisible.
	 */
	public void RnDGenerater5() {
		Random r = new Random();
		// First Group
		int x = r.nextInt(5);
		// Second Group
		int y = r.nextInt(5) + 5;
		// Third Group
		int z = r.nextInt(5) + 10;
		// Fourth Group
		int w = r.nextInt(5) + 15;
		// Fifth Group
		int v = r.nextInt(5) + 20;

		// Visible
		btnList.get(x).setVisibility(View.VISIBLE);
		btnList.get(y).setVisibility(View.VISIBLE);
		btnList.get(z).setVisibility(View.VISIBLE);
		btnList.get(w).setVisibility(View.VISIBLE);
		btnList.get(v).setVisibility(View.VISIBLE);
	}

	/**
	 * Five blocks of four (0–3 up to 16–19) plus one block of five (20–24) give exactly six
	 * distinct buttons. Block 0–3 can draw 3, and block 4–7 can draw 4 or 5.
	 */
	public void RnDGenerater6() {
		Random r = new Random();
		// First Group
		int x = r.nextInt(4);
		// Second Group
		int y = r.nextInt(4) + 4;
		// Third Group
		int z = r.nextInt(4) + 8;
		// Fourth Group
		int w = r.nextInt(4) + 12;
		// Fifth Group
		int v = r.nextInt(4) + 16;
		// 6th Group
		int u = r.nextInt(5) + 20;

		// Visible
		btnList.get(x).setVisibility(View.VISIBLE);
		btnList.get(y).setVisibility(View.VISIBLE);
		btnList.get(z).setVisibility(View.VISIBLE);
		btnList.get(w).setVisibility(View.VISIBLE);
		btnList.get(v).setVisibility(View.VISIBLE);
		btnList.get(u).setVisibility(View.VISIBLE);
	}

	/**
	 * The blocks 0–3, 4–6, 7–10, 11–13, 14–17, 18–21 and 22–24 do not overlap, so seven distinct
	 * buttons appear.
	 */
	public void RnDGenerater7() {
		Random r = new Random();
		// First Group
		int x = r.nextInt(4);
		// Second Group
		int y = r.nextInt(3) + 4;
		// Third Group
		int z = r.nextInt(4) + 7;
		// Fourth Group
		int w = r.nextInt(3) + 11;
		// Fifth Group
		int v = r.nextInt(4) + 14;
		// 6th Group
		int u = r.nextInt(4) + 18;
		// 7th Group
		int t = r.nextInt(3) + 22;

		// Visible
		btnList.get(x).setVisibility(View.VISIBLE);
		btnList.get(y).setVisibility(View.VISIBLE);
		btnList.get(z).setVisibility(View.VISIBLE);
		btnList.get(w).setVisibility(View.VISIBLE);
		btnList.get(v).setVisibility(View.VISIBLE);
		btnList.get(u).setVisibility(View.VISIBLE);
		btnList.get(t).setVisibility(View.VISIBLE);
	}

	/**
	 * The blocks are 0–2, 3–5, 6–8, 7–11, 12–15, 16–18, 19–21 and 22–24. The third and fourth
	 * share 7 and 8, so a draw such as z=7, w=7 shows seven buttons instead of eight. Block 3–5
	 * always draws one of the round-ending buttons.
	 */
	public void RnDGenerater8() {
		Random r = new Random();
		// First Group
		int x = r.nextInt(3);
		// Second Group
		int y = r.nextInt(3) + 3;
		// Third Group
		int z = r.nextInt(3) + 6;
		// Fourth Group
		int w = r.nextInt(5) + 7;
		// Fifth Group
		int v = r.nextInt(4) + 12;
		// 6th Group
		int u = r.nextInt(3) + 16;
		// 7th Group
		int t = r.nextInt(3) + 19;
		// 8th Group
		int s = r.nextInt(3) + 22;

		// Visible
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
	 * Nine disjoint blocks from 0–1 up to 21–24 give nine distinct buttons. Block 2–4 can draw 3
	 * or 4, and block 5–6 can draw 5.
	 */
	public void RnDGenerater9() {
		Random r = new Random();
		// First Group
		int x = r.nextInt(2);
		// Second Group
		int y = r.nextInt(3) + 2;
		// Third Group
		int z = r.nextInt(2) + 5;
		// Fourth Group
		int w = r.nextInt(2) + 7;
		// Fifth Group
		int v = r.nextInt(3) + 9;
		// 6th Group
		int u = r.nextInt(3) + 12;
		// 7th Group
		int t = r.nextInt(3) + 15;
		// 8th Group
		int s = r.nextInt(3) + 18;
		// 9th Group
		int q = r.nextInt(4) + 21;

		// Visible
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
	 * Ten disjoint blocks (0–1, 2–4, 5–6, 7–9, 10–12, 13–14, 15–18, 19–20, 21–22, 23–24) give ten
	 * distinct buttons.
	 */
	public void RnDGenerater10() {
		Random r = new Random();
		// First Group
		int x = r.nextInt(2);
		// Second Group
		int y = r.nextInt(3) + 2;
		// Third Group
		int z = r.nextInt(2) + 5;
		// Fourth Group
		int w = r.nextInt(3) + 7;
		// Fifth Group
		int v = r.nextInt(3) + 10;
		// 6th Group
		int u = r.nextInt(2) + 13;
		// 7th Group
		int t = r.nextInt(4) + 15;
		// 8th Group
		int s = r.nextInt(2) + 19;
		// 9th Group
		int q = r.nextInt(2) + 21;
		// 10th Group
		int p = r.nextInt(2) + 23;

		// Visible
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
	 * Eleven disjoint blocks give eleven distinct buttons. The second block, 3–4, always draws a
	 * round-ending button.
	 */
	public void RnDGenerater11() {
		Random r = new Random();
		// First Group
		int x = r.nextInt(3);
		// Second Group
		int y = r.nextInt(2) + 3;
		// Third Group
		int z = r.nextInt(2) + 5;
		// Fourth Group
		int w = r.nextInt(3) + 7;
		// Fifth Group
		int v = r.nextInt(2) + 10;
		// 6th Group
		int u = r.nextInt(2) + 12;
		// 7th Group
		int t = r.nextInt(3) + 14;
		// 8th Group
		int s = r.nextInt(2) + 17;
		// 9th Group
		int q = r.nextInt(2) + 19;
		// 10th Group
		int p = r.nextInt(2) + 21;
		// 11th Group
		int o = r.nextInt(2) + 23;

		// Visible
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
	}

	/**
	 * Twelve disjoint blocks, all two wide except 6–8, cover every index from 0 to 24, so twelve
	 * distinct buttons appear. Blocks 2–3 and 4–5 can each draw a round-ending button.
	 */
	public void RnDGenerater12() {
		Random r = new Random();
		// First Group
		int x = r.nextInt(2);
		// Second Group
		int y = r.nextInt(2) + 2;
		// Third Group
		int z = r.nextInt(2) + 4;
		// Fourth Group
		int w = r.nextInt(3) + 6;
		// Fifth Group
		int v = r.nextInt(2) + 9;
		// 6th Group
		int u = r.nextInt(2) + 11;
		// 7th Group
		int t = r.nextInt(2) + 13;
		// 8th Group
		int s = r.nextInt(2) + 15;
		// 9th Group
		int q = r.nextInt(2) + 17;
		// 10th Group
		int p = r.nextInt(2) + 19;
		// 11th Group
		int o = r.nextInt(2) + 21;
		// 12th Group
		int n = r.nextInt(2) + 23;

		// Visible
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
	 * Fixes indices 2 and 5 and draws 3 or 4 between them, so two round-ending buttons are always
	 * among the thirteen distinct buttons shown.
	 */
	public void RnDGenerater13() {
		Random r = new Random();
		// First Group
		int x = r.nextInt(2);
		// Second Group
		int y = 2;
		// Third Group
		int z = r.nextInt(2) + 3;
		// Fourth Group
		int w = 5;
		// Fifth Group
		int v = r.nextInt(2) + 6;
		// 6th Group
		int u = r.nextInt(2) + 8;
		// 7th Group
		int t = r.nextInt(2) + 10;
		// 8th Group
		int s = r.nextInt(2) + 12;
		// 9th Group
		int q = r.nextInt(2) + 14;
		// 10th Group
		int p = r.nextInt(2) + 16;
		// 11th Group
		int o = r.nextInt(2) + 18;
		// 12th Group
		int n = r.nextInt(2) + 20;
		// 13th Group
		int m = r.nextInt(3) + 22;

		// Visible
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
		btnList.get(m).setVisibility(View.VISIBLE);
	}

	/**
	 * Fixes 4, 5, 6, 7, 23 and 24 and draws the other nine from blocks two or three wide. This
	 * gives fifteen distinct buttons, with 4 and 5 always shown.
	 */
	public void RnDGenerater15() {
		Random r = new Random();
		// First Group
		int x = r.nextInt(2);
		// Second Group
		int y = r.nextInt(2) + 2;
		// Third Group
		int z = 4;
		// Fourth Group
		int w = 5;
		// Fifth Group
		int v = 6;
		// 6th Group
		int u = 7;
		// 7th Group
		int t = r.nextInt(2) + 8;
		// 8th Group
		int s = r.nextInt(2) + 10;
		// 9th Group
		int q = r.nextInt(3) + 12;
		// 10th Group
		int p = r.nextInt(2) + 15;
		// 11th Group
		int o = r.nextInt(2) + 17;
		// 12th Group
		int n = r.nextInt(2) + 19;
		// 13th Group
		int m = r.nextInt(2) + 21;
		// 14th Group
		int l = 23;
		// 15th Group
		int k = 24;

		// Visible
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
		btnList.get(m).setVisibility(View.VISIBLE);
		btnList.get(l).setVisibility(View.VISIBLE);
		btnList.get(k).setVisibility(View.VISIBLE);
	}

	/**
	 * Fixes 0, 3, 4, 5, 8, 9 and 22 and draws the rest, giving sixteen distinct buttons with 3, 4
	 * and 5 always shown. j is made visible last, but the order does not matter because each call
	 * only turns a button on.
	 */
	public void RnDGenerater16() {
		Random r = new Random();
		// First Group
		int x = 0;
		// Second Group
		int y = r.nextInt(2) + 1;
		// Third Group
		int j = 3;
		// Fourth Group
		int z = 4;
		// Fifth Group
		int w = 5;
		// 6th Group
		int v = r.nextInt(2) + 6;
		// 7th Group
		int u = 8;
		// 8th Group
		int t = 9;
		// 9th Group
		int s = r.nextInt(2) + 10;
		// 10th Group
		int q = r.nextInt(2) + 12;
		// 11th Group
		int p = r.nextInt(2) + 14;
		// 12th Group
		int o = r.nextInt(2) + 16;
		// 13th Group
		int n = r.nextInt(2) + 18;
		// 14th Group
		int m = r.nextInt(2) + 20;
		// 15th Group
		int l = 22;
		// 16th Group
		int k = r.nextInt(2) + 23;

		// Visible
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
		btnList.get(m).setVisibility(View.VISIBLE);
		btnList.get(l).setVisibility(View.VISIBLE);
		btnList.get(k).setVisibility(View.VISIBLE);
		btnList.get(j).setVisibility(View.VISIBLE);
	}

	/**
	 * Fixes 0, 1, 2, 5, 6, 7, 8, 13 and 24 and draws the other eight, giving seventeen distinct
	 * buttons. 5 is always shown, along with either 3 or 4.
	 */
	public void RnDGenerater17() {
		Random r = new Random();
		// First Group
		int x = 0;
		// Second Group
		int y = 1;
		// Third Group
		int j = 2;
		// Fourth Group
		int z = r.nextInt(2) + 3;
		// Fifth Group
		int w = 5;
		// 6th Group
		int v = 6;
		// 7th Group
		int u = 7;
		// 8th Group
		int i = 8;
		// 9th Group
		int t = r.nextInt(2) + 9;
		// 10th Group
		int s = r.nextInt(2) + 11;
		// 11th group
		int q = 13;
		// 12th Group
		int p = r.nextInt(2) + 14;
		// 13th Group
		int o = r.nextInt(2) + 16;
		// 14th Group
		int n = r.nextInt(2) + 18;
		// 15th Group
		int m = r.nextInt(2) + 20;
		// 16th Group
		int l = r.nextInt(2) + 22;
		// 17th Group
		int k = 24;

		// Visible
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
		btnList.get(m).setVisibility(View.VISIBLE);
		btnList.get(l).setVisibility(View.VISIBLE);
		btnList.get(k).setVisibility(View.VISIBLE);
		btnList.get(j).setVisibility(View.VISIBLE);
		btnList.get(i).setVisibility(View.VISIBLE);
	}

	/**
	 * r.nextInt(1) always returns 0, so index 0 is fixed. Index 1 is never shown. The eighteen
	 * distinct buttons that do appear always include 3 and 4.
	 */
	public void RnDGenerater18() {
		Random r = new Random();
		// First Group
		int x = r.nextInt(1);
		// Second Group
		int y = 2;
		// Third Group
		int j = 3;
		// Fourth Group
		int z = 4;
		// Fifth Group
		int w = r.nextInt(2) + 5;

		// 6th Group
		int v = 7;
		// 7th Group
		int u = 8;
		// 8th Group
		int i = 9;
		// 9th Group
		int t = 10;
		// 10th Group
		int s = 11;
		// 11th group
		int q = r.nextInt(2) + 12;
		// 12th Group
		int p = r.nextInt(2) + 14;
		// 13th Group
		int o = r.nextInt(2) + 16;
		// 14th Group
		int n = r.nextInt(2) + 18;
		// 15th Group
		int m = 20;
		// 16th Group
		int l = 21;
		// 17th Group
		int k = r.nextInt(2) + 22;
		// 18th Group
		int h = 24;

		// Visible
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
		btnList.get(m).setVisibility(View.VISIBLE);
		btnList.get(l).setVisibility(View.VISIBLE);
		btnList.get(k).setVisibility(View.VISIBLE);
		btnList.get(h).setVisibility(View.VISIBLE);
		btnList.get(i).setVisibility(View.VISIBLE);
		btnList.get(j).setVisibility(View.VISIBLE);
	}

	// On Back Pressed
	@Override
	public void onBackPressed() {
		// Back during play ends the round the same way a timeout does: tick counting stops, both
		// timers are cancelled, and GameScore opens with the score so far.
		btn_flag = true;
		buttonTimer.cancel();
		countDownTimer.cancel();

		Intent intent = new Intent(getApplicationContext(), GameScore.class);
		intent.putExtra("score", i);
		intent.putExtra("mode", mode);
		// time, timemode and groundzeromode_easy_hard travel with score and mode. These are the
		// same five extras that onFinish and the btn_touch3 to btn_touch5 taps send.
		intent.putExtra("time", startTimeNEW);
		intent.putExtra("timemode", timemode);
		intent.putExtra("groundzeromode_easy_hard", groundzeromode_easy_hard);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		finish();
	}

	// Custom Dialog
	public void CustomDialog() {
		// Full-screen start dialog. Because it is not cancelable, neither an outside touch nor the
		// default back handling closes it; only its start button or the key listener below does.
		final Dialog dialog = new Dialog(this, R.style.full_screen_dialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.tap_to_start_dialog);
		dialog.setCancelable(false);

		LinearLayout l1 = (LinearLayout) dialog
				.findViewById(R.id.linearDangerTap);
		LinearLayout l2 = (LinearLayout) dialog
				.findViewById(R.id.linearBlanckTap);
		LinearLayout l3 = (LinearLayout) dialog
				.findViewById(R.id.linearSkipTap);
		LinearLayout l4 = (LinearLayout) dialog
				.findViewById(R.id.linearWrongTap);

		// Only the section with id linearDangerTap is shown. The other three sections of the
		// tap_to_start_dialog layout are set to GONE so they take no space.
		l1.setVisibility(View.VISIBLE);
		l2.setVisibility(View.GONE);
		l3.setVisibility(View.GONE);
		l4.setVisibility(View.GONE);

		ImageButton yesBtn = (ImageButton) dialog
				.findViewById(R.id.imgBtnTapToStart);
		// This is the only start() call, so the round clock begins at this tap. The set shown by
		// onCreate stays until the first tick with 30 or fewer whole seconds left.
		yesBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				countDownTimer.start();
				dialog.dismiss();
			}
		});
		// The listener returns true for every key, so it consumes all of them. Back leaves for
		// Menu without a score, and any other key does nothing.
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface arg0, int keyCode,
					KeyEvent event) {
				// The countdown has not started while this dialog is up, so leaving needs no timer
				// cancel here; onDestroy cancels both timers anyway.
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
				return true;
			}
		});
		dialog.show();
	}

	/**
	 * Dispatches on view id. Scoring taps (btn_touch, btn_touch1, btn_touch2 and btn_touch6 to
	 * btn_touch24) add one to i, show it, hide the tapped button and restart buttonTimer.
	 * btn_touch3, btn_touch4 and btn_touch5 end the round without adding a point. A hidden button
	 * reappears only if a later tick's generator picks it.
	 */
	@Override
	public void onClick(View v) {

		// For Each Button

		if (v.getId() == R.id.btn_touch) // Button Click
		{

			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1); // Sound
			// Increase
			// Score
			i = i + 1;
			// Concatenating with "" passes a String. setText(int) would instead treat the score as
			// a string resource id.
			tvscore.setText("" + i);
			// The previous tap's timer is stopped first, so that only one timer adds to count at a
			// time.
			buttonTimer.cancel();

			// Reads the root's current width and height into fields. Both read as 0 if taken
			// before the first layout pass.
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			lp = new LinearLayout.LayoutParams(50, 50);
									
			// false keeps the new timer's ticks counting, and it stays false until an exit path
			// sets it true.
			btn_flag = false;
			btn_touch.setVisibility(View.INVISIBLE);

			// A fresh Timer is needed because the old one was just cancelled. The first tick runs
			// immediately and later ones follow every 1000 ms, the same period btn_touch1 and
			// btn_touch2 use.
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					// Timer tasks run on a background thread. Posting to the UI thread keeps
					// changes to count and reads of btn_flag on the same thread as onClick and the
					// countdown callbacks.
					runOnUiThread(new Runnable() {
						public void run() {
							count = count + 1;
							// Checked on every tick, so a timer still running when an exit path
							// sets btn_flag true cancels itself.
							if (btn_flag) {
								buttonTimer.cancel();
							}

						}
					});
				}
			}, 0, 1000);

		} else if (v.getId() == R.id.btn_touch1) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);

			i = i + 1;
			tvscore.setText("" + i);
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
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						public void run() {
							count = count + 1;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}
			}, 0, 1000);

		} else if (v.getId() == R.id.btn_touch2) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);

			i = i + 1;
			tvscore.setText("" + i);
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
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						public void run() {
							count = count + 1;

							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}
			}, 0, 1000);

		} else if (v.getId() == R.id.btn_touch3) {
			
			// btn_touch3 ends the round. The score is shown unchanged with no i + 1, the button is
			// hidden, both timers stop, and GameScore opens with all five extras.
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);

			tvscore.setText("" + i);
			buttonTimer.cancel();

			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			lp4 = new LinearLayout.LayoutParams(50, 50);
		
			lp5 = new LinearLayout.LayoutParams(50, 50);
	
			btn_touch3.setVisibility(View.INVISIBLE);

			// Setting the flag before cancelling means any tick already posted to the UI thread
			// cancels instead of carrying on.
			btn_flag = true;
			buttonTimer.cancel();
			countDownTimer.cancel();

			Intent intent = new Intent(getApplicationContext(), GameScore.class);
			intent.putExtra("score", i);
			intent.putExtra("mode", mode);
			intent.putExtra("time", startTimeNEW);
			intent.putExtra("timemode", timemode);
			intent.putExtra("groundzeromode_easy_hard",
					groundzeromode_easy_hard);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
			finish();

		} else if (v.getId() == R.id.btn_touch4) {

			// Ends the round the same way btn_touch3 does.
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);

			tvscore.setText("" + i);
			buttonTimer.cancel();

			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			lp5 = new LinearLayout.LayoutParams(50, 50);
			
			lp6 = new LinearLayout.LayoutParams(50, 50);
		
			btn_touch4.setVisibility(View.INVISIBLE);

			btn_flag = true;
			buttonTimer.cancel();
			countDownTimer.cancel();

			Intent intent = new Intent(getApplicationContext(), GameScore.class);
			intent.putExtra("score", i);
			intent.putExtra("mode", mode);
			intent.putExtra("time", startTimeNEW);
			intent.putExtra("timemode", timemode);
			intent.putExtra("groundzeromode_easy_hard",
					groundzeromode_easy_hard);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
			finish();

		} else if (v.getId() == R.id.btn_touch5) {

			// Ends the round the same way btn_touch3 does, with finish() following immediately.
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);

			tvscore.setText("" + i);
			buttonTimer.cancel();

			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			lp5 = new LinearLayout.LayoutParams(50, 50);
		
			lp6 = new LinearLayout.LayoutParams(50, 50);
			
			btn_flag = true;
			buttonTimer.cancel();
			countDownTimer.cancel();

			Intent intent = new Intent(getApplicationContext(), GameScore.class);
			intent.putExtra("score", i);
			intent.putExtra("mode", mode);
			intent.putExtra("time", startTimeNEW);
			intent.putExtra("timemode", timemode);
			intent.putExtra("groundzeromode_easy_hard",
					groundzeromode_easy_hard);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
			finish();

		} else if (v.getId() == R.id.btn_touch6) {
			// From btn_touch6 on, the timer period comes from chandaliya_show_time instead of a
			// fixed second.
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);

			i = i + 1;
			tvscore.setText("" + i);
			buttonTimer.cancel();

			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			lp7 = new LinearLayout.LayoutParams(50, 50);
			
			btn_flag = false;
			btn_touch6.setVisibility(View.INVISIBLE);

			buttonTimer = new Timer();
			// Period chandaliya_show_time[7] is 477 ms, so count gains about two per second until
			// the next tap. btn_touch7 uses the same period.
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						public void run() {
							count = count + 1;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}
			}, 0, chandaliya_show_time[7]);

		} else if (v.getId() == R.id.btn_touch7) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);

			i = i + 1;
			tvscore.setText("" + i);
			buttonTimer.cancel();

			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			lp7 = new LinearLayout.LayoutParams(50, 50);
			
			btn_flag = false;
			btn_touch7.setVisibility(View.INVISIBLE);

			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						public void run() {
							count = count + 1;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}
			}, 0, chandaliya_show_time[7]);

		} else if (v.getId() == R.id.btn_touch8) {
			
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);

			i = i + 1;
			tvscore.setText("" + i);
			buttonTimer.cancel();

			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			lp8 = new LinearLayout.LayoutParams(50, 50);
			
			btn_flag = false;
			btn_touch8.setVisibility(View.INVISIBLE);

			buttonTimer = new Timer();
			// Period chandaliya_show_time[8] is 429 ms.
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						public void run() {
							count = count + 1;

							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}
			}, 0, chandaliya_show_time[8]);

		} else if (v.getId() == R.id.btn_touch9) {
			
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);

			i = i + 1;
			tvscore.setText("" + i);
			buttonTimer.cancel();

			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			lp9 = new LinearLayout.LayoutParams(50, 50);
			
			btn_flag = false;
			btn_touch9.setVisibility(View.INVISIBLE);

			buttonTimer = new Timer();
			// Period chandaliya_show_time[9] is 386 ms, the shortest in the table. btn_touch9
			// through btn_touch24 all use it, so a tap on any of them makes count climb fastest.
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						public void run() {
							count = count + 1;

							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}
			}, 0, chandaliya_show_time[9]);

		} else if (v.getId() == R.id.btn_touch10) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);

			i = i + 1;
			tvscore.setText("" + i);
			buttonTimer.cancel();

			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			lp9 = new LinearLayout.LayoutParams(50, 50);
		
			btn_flag = false;
			btn_touch10.setVisibility(View.INVISIBLE);

			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						public void run() {
							count = count + 1;

							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}
			}, 0, chandaliya_show_time[9]);

		} else if (v.getId() == R.id.btn_touch11) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);

			i = i + 1;
			tvscore.setText("" + i);
			buttonTimer.cancel();

			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			lp9 = new LinearLayout.LayoutParams(50, 50);
		
			btn_flag = false;
			btn_touch11.setVisibility(View.INVISIBLE);

			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						public void run() {
							count = count + 1;

							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}
			}, 0, chandaliya_show_time[9]);

		} else if (v.getId() == R.id.btn_touch12) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);

			i = i + 1;
			tvscore.setText("" + i);
			buttonTimer.cancel();

			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			lp9 = new LinearLayout.LayoutParams(50, 50);
		
			btn_flag = false;
			btn_touch12.setVisibility(View.INVISIBLE);

			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						public void run() {
							count = count + 1;

							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}
			}, 0, chandaliya_show_time[9]);

		} else if (v.getId() == R.id.btn_touch13) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);

			i = i + 1;
			tvscore.setText("" + i);
			buttonTimer.cancel();

			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			lp9 = new LinearLayout.LayoutParams(50, 50);
			
			btn_flag = false;
			btn_touch13.setVisibility(View.INVISIBLE);

			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						public void run() {
							count = count + 1;

							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}
			}, 0, chandaliya_show_time[9]);

		} else if (v.getId() == R.id.btn_touch14) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);

			i = i + 1;
			tvscore.setText("" + i);
			buttonTimer.cancel();

			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			lp9 = new LinearLayout.LayoutParams(50, 50);
		
			btn_flag = false;
			btn_touch14.setVisibility(View.INVISIBLE);

			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						public void run() {
							count = count + 1;

							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}
			}, 0, chandaliya_show_time[9]);

		} else if (v.getId() == R.id.btn_touch15) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);

			i = i + 1;
			tvscore.setText("" + i);
			buttonTimer.cancel();

			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			lp9 = new LinearLayout.LayoutParams(50, 50);
			
			btn_flag = false;
			btn_touch15.setVisibility(View.INVISIBLE);

			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						public void run() {
							count = count + 1;

							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}
			}, 0, chandaliya_show_time[9]);

		} else if (v.getId() == R.id.btn_touch16) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);

			i = i + 1;
			tvscore.setText("" + i);
			buttonTimer.cancel();

			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			lp9 = new LinearLayout.LayoutParams(50, 50);
			
			btn_flag = false;
			btn_touch16.setVisibility(View.INVISIBLE);

			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						public void run() {
							count = count + 1;

							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}
			}, 0, chandaliya_show_time[9]);

		} else if (v.getId() == R.id.btn_touch17) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);

			i = i + 1;
			tvscore.setText("" + i);
			buttonTimer.cancel();

			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			lp9 = new LinearLayout.LayoutParams(50, 50);
			
			btn_flag = false;
			btn_touch17.setVisibility(View.INVISIBLE);

			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						public void run() {
							count = count + 1;

							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}
			}, 0, chandaliya_show_time[9]);

		} else if (v.getId() == R.id.btn_touch18) {
			
			
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);

			i = i + 1;
			tvscore.setText("" + i);
			buttonTimer.cancel();

			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			lp9 = new LinearLayout.LayoutParams(50, 50);
		
			btn_flag = false;
			btn_touch18.setVisibility(View.INVISIBLE);

			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						public void run() {
							count = count + 1;

							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}
			}, 0, chandaliya_show_time[9]);

		} else if (v.getId() == R.id.btn_touch19) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);

			i = i + 1;
			tvscore.setText("" + i);
			buttonTimer.cancel();

			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			lp9 = new LinearLayout.LayoutParams(50, 50);
		
			btn_flag = false;
			btn_touch19.setVisibility(View.INVISIBLE);

			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						public void run() {
							count = count + 1;

							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}
			}, 0, chandaliya_show_time[9]);

		} else if (v.getId() == R.id.btn_touch20) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);

			i = i + 1;
			tvscore.setText("" + i);
			buttonTimer.cancel();

			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			lp9 = new LinearLayout.LayoutParams(50, 50);
			
			btn_flag = false;
			btn_touch20.setVisibility(View.INVISIBLE);

			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						public void run() {
							count = count + 1;

							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}
			}, 0, chandaliya_show_time[9]);

		} else if (v.getId() == R.id.btn_touch21) {
			
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);

			i = i + 1;
			tvscore.setText("" + i);
			buttonTimer.cancel();

			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			lp9 = new LinearLayout.LayoutParams(50, 50);
		
			btn_flag = false;
			btn_touch21.setVisibility(View.INVISIBLE);

			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						public void run() {
							count = count + 1;

							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}
			}, 0, chandaliya_show_time[9]);

		} else if (v.getId() == R.id.btn_touch22) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);

			i = i + 1;
			tvscore.setText("" + i);
			buttonTimer.cancel();

			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			lp9 = new LinearLayout.LayoutParams(50, 50);
		
			btn_flag = false;
			btn_touch22.setVisibility(View.INVISIBLE);

			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						public void run() {
							count = count + 1;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}
			}, 0, chandaliya_show_time[9]);

		} else if (v.getId() == R.id.btn_touch23) {
			
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);

			i = i + 1;
			tvscore.setText("" + i);
			buttonTimer.cancel();

			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			lp9 = new LinearLayout.LayoutParams(50, 50);
			
			btn_flag = false;
			btn_touch23.setVisibility(View.INVISIBLE);

			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						public void run() {
							count = count + 1;

							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}
			}, 0, chandaliya_show_time[9]);

		} else if (v.getId() == R.id.btn_touch24) {
			
			// Last branch. A view id that matches no branch falls through without any effect.
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);

			i = i + 1;
			tvscore.setText("" + i);
			buttonTimer.cancel();

			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			lp9 = new LinearLayout.LayoutParams(50, 50);
	
			btn_flag = false;
			btn_touch24.setVisibility(View.INVISIBLE);

			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						public void run() {
							count = count + 1;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}
			}, 0, chandaliya_show_time[9]);

		}

	}

	// Set All Buttons Invisible
	public void btnInvisible() {
		// INVISIBLE, unlike GONE, keeps each button's space in the layout, so showing a new set
		// never shifts the other buttons. Every tick calls this before a generator, because
		// generators only turn buttons on.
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

	// Google Analytics
	@Override
	protected void onStart() {
		super.onStart();
		// Reports this screen's start to Google Analytics; onStop reports the matching stop, so
		// each visible period is recorded.
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	// Google Analytics
	@Override
	protected void onStop() {
		super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A round left without an exit path, as on rotation, stops its timers here.
		buttonTimer.cancel();
		countDownTimer.cancel();
	}

	// Countdown Timer
	public class MyCountDownTimer extends CountDownTimer {
		/**
		 * An inner, non-static class, so onTick and onFinish read and write the Activity's fields
		 * directly. Both run on the main thread, where the countdown was created.
		 */
		public MyCountDownTimer(long startTime, long interval) {
			super(startTime, interval);
		}

		/**
		 * Time ran out. tvtime shows 00, and the round ends with the same five extras and task
		 * flags as the back key.
		 */
		@Override
		public void onFinish() {
			tvtime.setText("00");
			btn_flag = true;
			buttonTimer.cancel();
			countDownTimer.cancel();

			Intent intent = new Intent(getApplicationContext(), GameScore.class);
			intent.putExtra("score", i);
			intent.putExtra("mode", mode);
			intent.putExtra("time", startTimeNEW);
			intent.putExtra("timemode", timemode);
			intent.putExtra("groundzeromode_easy_hard",
					groundzeromode_easy_hard);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
			finish();
		}

		/**
		 * Shows whole seconds left by integer division; for example, 8750 ms shows 8. Ticks with
		 * more than 30 seconds left only update tvtime and leave the current set in place. Each
		 * tick from 30 down to 1 hides every button and shows a new set.
		 */
		@Override
		public void onTick(long millisUntilFinished) {
			System.out.println("Time " + millisUntilFinished / 1000);
			tvtime.setText("" + millisUntilFinished / 1000);

			// Shuffle Buttons According to time
			if (millisUntilFinished / 1000 == 30) {
				// From 30 to 27 seconds left, every timemode gets five buttons.
				btnInvisible();
				RnDGenerater5();
			} else if (millisUntilFinished / 1000 == 29) {
				btnInvisible();
				RnDGenerater5();
			} else if (millisUntilFinished / 1000 == 28) {
				btnInvisible();
				RnDGenerater5();
			} else if (millisUntilFinished / 1000 == 27) {
				btnInvisible();
				RnDGenerater5();
			} else if (millisUntilFinished / 1000 == 26) {
				// From 26 to 23 seconds left, every timemode gets six buttons.
				btnInvisible();
				RnDGenerater6();
			} else if (millisUntilFinished / 1000 == 25) {
				btnInvisible();
				RnDGenerater6();
			} else if (millisUntilFinished / 1000 == 24) {
				btnInvisible();
				RnDGenerater6();
			} else if (millisUntilFinished / 1000 == 23) {
				btnInvisible();
				RnDGenerater6();
			} else if (millisUntilFinished / 1000 == 22) {
				btnInvisible();
				// At 22 and 21 seconds left, every timemode gets seven buttons.
				RnDGenerater7();
			} else if (millisUntilFinished / 1000 == 21) {
				btnInvisible();
				RnDGenerater7();
			} else if (millisUntilFinished / 1000 == 20) {
				// From 20 to 11 seconds left, only timemode 3 and 2 get a set. With 3 the set
				// grows from seven to eleven, dipping from nine at 14 to eight at 13. With 2 it
				// grows from six to eight.
				btnInvisible();
				if (timemode == 3) {
					RnDGenerater7();
				} else if (timemode == 2) {
					RnDGenerater6();
				}
			} else if (millisUntilFinished / 1000 == 19) {
				btnInvisible();
				if (timemode == 3) {
					RnDGenerater7();
				} else if (timemode == 2) {
					RnDGenerater6();
				}
			} else if (millisUntilFinished / 1000 == 18) {
				btnInvisible();
				if (timemode == 3) {
					RnDGenerater8();
				} else if (timemode == 2) {
					RnDGenerater6();
				}
			} else if (millisUntilFinished / 1000 == 17) {
				btnInvisible();
				if (timemode == 3) {
					RnDGenerater8();
				} else if (timemode == 2) {
					RnDGenerater6();
				}
			} else if (millisUntilFinished / 1000 == 16) {
				
				btn_touch1.setVisibility(View.INVISIBLE);
				btnInvisible();
				if (timemode == 3) {
					RnDGenerater8();
				} else if (timemode == 2) {
					RnDGenerater7();
				}
			} else if (millisUntilFinished / 1000 == 15) {
				
				btnInvisible();
				if (timemode == 3) {
					RnDGenerater8();
				} else if (timemode == 2) {
					RnDGenerater7();
				}
			} else if (millisUntilFinished / 1000 == 14) {
				
				btnInvisible();
				if (timemode == 3) {
					RnDGenerater9();
				} else if (timemode == 2) {
					RnDGenerater7();
				}
			} else if (millisUntilFinished / 1000 == 13) {
				
				btnInvisible();
				if (timemode == 3) {
					RnDGenerater8();
				} else if (timemode == 2) {
					RnDGenerater7();
				}
			} else if (millisUntilFinished / 1000 == 12) {
				
				btnInvisible();
				if (timemode == 3) {
					// At 12 and 11 seconds left, timemode 3 jumps to eleven buttons and timemode 2
					// gets eight.
					RnDGenerater11();
				} else if (timemode == 2) {
					RnDGenerater8();
				}

			} else if (millisUntilFinished / 1000 == 11) {
				btnInvisible();
				if (timemode == 3) {
					RnDGenerater11();
				} else if (timemode == 2) {
					RnDGenerater8();
				}
			} else if (millisUntilFinished / 1000 == 10) {
				
				// From 10 seconds down, every timemode gets a set, because the else branch covers
				// all values other than 3 and 2. At 10 and 9 seconds left that means thirteen,
				// eight or five buttons.
				btnInvisible();
				if (timemode == 3) {
					RnDGenerater13();
				} else if (timemode == 2) {
					RnDGenerater8();
				} else {
					RnDGenerater5();
				}
			} else if (millisUntilFinished / 1000 == 9) {
				btnInvisible();
				if (timemode == 3) {
					RnDGenerater13();
				} else if (timemode == 2) {
					RnDGenerater8();
				} else {
					RnDGenerater5();
				}

			} else if (millisUntilFinished / 1000 == 8) {
				// At 8 and 7 seconds left: fifteen buttons with timemode 3, ten with 2, and five
				// otherwise.
				btnInvisible();
				if (timemode == 3) {
					RnDGenerater15();
				} else if (timemode == 2) {
					RnDGenerater10();
				} else {
					RnDGenerater5();
				}
			} else if (millisUntilFinished / 1000 == 7) {
				
				btnInvisible();
				if (timemode == 3) {
					RnDGenerater15();
				} else if (timemode == 2) {
					RnDGenerater10();
				} else {
					RnDGenerater5();
				}
			} else if (millisUntilFinished / 1000 == 6) {
				
				// At 6 and 5 seconds left: sixteen, twelve or six buttons. From here on, timemode
				// 3 uses RnDGenerater16 to 18, each of which always shows at least two of the
				// round-ending buttons 3, 4 and 5.
				btnInvisible();
				if (timemode == 3) {
					RnDGenerater16();
				} else if (timemode == 2) {
					RnDGenerater12();
				} else {
					RnDGenerater6();
				}
			} else if (millisUntilFinished / 1000 == 5) {
				btnInvisible();
				if (timemode == 3) {
					RnDGenerater16();
				} else if (timemode == 2) {
					RnDGenerater12();
				} else {
					RnDGenerater6();
				}
			} else if (millisUntilFinished / 1000 == 4) {
				
				// At 4 and 3 seconds left: seventeen, thirteen or seven buttons.
				btnInvisible();
				if (timemode == 3) {
					RnDGenerater17();
				} else if (timemode == 2) {
					RnDGenerater13();
				} else {
					RnDGenerater7();
				}
			} else if (millisUntilFinished / 1000 == 3) {
				btnInvisible();
				if (timemode == 3) {
					RnDGenerater17();
				} else if (timemode == 2) {
					RnDGenerater13();
				} else {
					RnDGenerater7();
				}
			} else if (millisUntilFinished / 1000 == 2) {
				
				// At 2 seconds left: eighteen, fifteen or nine buttons.
				btnInvisible();
				if (timemode == 3) {
					RnDGenerater18();
				} else if (timemode == 2) {
					RnDGenerater15();
				} else {
					RnDGenerater9();
				}
			} else if (millisUntilFinished / 1000 == 1) {
				// At 1 second left, the third case rises to twelve buttons, while timemode 3 and 2
				// stay at eighteen and fifteen.
				btnInvisible();
				if (timemode == 3) {
					RnDGenerater18();
				} else if (timemode == 2) {
					RnDGenerater15();
				} else {
					RnDGenerater12();
				}
			}
		}
	}
}
