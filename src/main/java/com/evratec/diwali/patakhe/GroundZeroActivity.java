/*
 * Runs a timed tapping round on a grid of 25 buttons. A one-second countdown, started from a start
 * dialog, hides every button on each tick and shows a random spread of them, generally more as the
 * seconds run out and more still in the denser time modes. Each tap plays a sound, adds one to the
 * score, hides the tapped button and replaces a repeating per-tap timer whose task runs on the UI
 * thread until the round ends. The round length and time mode arrive as intent extras. When the
 * countdown finishes or back is pressed, both timers stop and the score screen starts with the
 * score and settings, clearing the task. The score, btn_flag and the current timer are shared by
 * the click handler, the countdown callbacks and the timer tasks, all of which touch them on the
 * UI thread.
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

/**
 * The activity itself is the click listener for all 25 tap buttons, and its fields hold the whole
 * state of one round.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class GroundZeroActivity extends Activity implements View.OnClickListener {

	/**
	 * The 25 tap targets, looked up in onCreate; btnList holds them as btn_touch, btn_touch1 …
	 * btn_touch24, so list index 0 is btn_touch and index k is btn_touchk for k from 1 to 24.
	 */
	Button btn_touch, btn_touch1, btn_touch2, btn_touch3, btn_touch4,
			btn_touch5, btn_touch6, btn_touch7, btn_touch8, btn_touch9,
			btn_touch10, btn_touch11, btn_touch12, btn_touch13, btn_touch14,
			btn_touch15, btn_touch16, btn_touch17, btn_touch18, btn_touch19,
			btn_touch20, btn_touch21, btn_touch22, btn_touch23, btn_touch24;

	/**
	 * The current per-tap repeating timer; each tap cancels it and puts a new instance here, and
	 * the round-end paths cancel whichever instance is current.
	 */
	Timer buttonTimer;

	/**
	 * False while a tap's timer should keep running; onBackPressed and onFinish set it true, so
	 * any timer task that runs afterwards cancels its timer.
	 */
	boolean btn_flag = true;
	/**
	 * Score: incremented once per accepted tap, shown in tvscore and passed to GameScore as the
	 * "score" extra. The loop in onCreate and RnDGenerater17 declare their own i, which shadows
	 * this field only inside them.
	 */
	int i = 0;
	/**
	 * Forwarded unchanged as the "mode" extra; nothing here assigns it another value.
	 */
	int mode = 1;
	UserScoreSessionManager session;
	RelativeLayout groundLayout, layoutbase;
	LinearLayout layout;
	LinearLayout.LayoutParams lp, lp1, lp2, lp3, lp4, lp5, lp6, lp7, lp8, lp9;
	/**
	 * count grows by one on each run of a tap's timer task and is never reset, so it accumulates
	 * across taps.
	 */
	int count = 0, sH, sW;
	private CountDownTimer countDownTimer;
	/**
	 * Round length in milliseconds; the 11000 default is replaced in onCreate by the "time" extra.
	 */
	private long startTime = 11 * 1000;
	/**
	 * Tick period: onTick fires about once per second, which is the unit the tick table in
	 * MyCountDownTimer switches on.
	 */
	private final long interval = 1 * 1000;
	TextView tvtime, tvscore;
	/**
	 * int copy of the round length, sent back to GameScore as the "time" extra.
	 */
	int startTimeNEW;
	int screenWidth, screenHeight;
	/**
	 * Selects the spawn table in onTick: 3 uses the densest generators, 2 a middle set, and any
	 * other value shows buttons only from 30 to 21 and from 10 to 1 seconds left.
	 */
	int timemode;
	/**
	 * len sizes the four arrays below; the fill loop in onCreate hard-codes 10 as its bound, so
	 * the two must stay equal or the loop overruns or leaves entries at zero.
	 */
	int lt = (1000), td = (250), nexttime = (0), len = 10;

	/**
	 * Filled in onCreate as a falling series, each entry 90 percent of the one before and
	 * truncated to int; onClick reads entries 7, 8 and 9 as timer periods for the higher-numbered
	 * buttons.
	 */
	int chandaliya_show_time[] = new int[len];
	/**
	 * Same scheme with a 7 percent step: 250, 232, 215, 199, 185, 172, 159, 147, 136, 126.
	 */
	int chandaliya_hide_time[] = new int[len];
	Button chandaliya[] = new Button[len];
	int chandaliya_id[] = new int[len];

	/**
	 * Always 1 in the shown code; forwarded as the "groundzeromode_easy_hard" extra.
	 */
	int groundzeromode_easy_hard = 1;
	/**
	 * Index-addressable view of the buttons used by every RnDGenerater method; it holds 25
	 * entries, so only indices 0 to 24 are valid.
	 */
	ArrayList<Button> btnList = new ArrayList<Button>();

	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The layout must contain root, tvtime, tvscore and btn_touch through btn_touch24;
		// findViewById returns null for a missing id, and the listener setup below would then
		// throw.
		setContentView(R.layout.activity_ten_seconds);
		session = new UserScoreSessionManager(getApplicationContext());

		AppsConfig application = (AppsConfig) getApplication();
		application.getTracker(AppsConfig.TrackerName.APP_TRACKER);
		// getIntExtra yields 0 when "time" is absent, which gives a countdown of zero length.
		startTime = (getIntent().getIntExtra("time", 0));
		startTimeNEW = (int) startTime;
		// Also 0 when the extra is absent, which onTick treats like any mode other than 2 and 3.
		timemode = (getIntent().getIntExtra("timemode", 0));
		groundzeromode_easy_hard = 1;
		System.out.println("aaaa" + startTime);
		System.out.println("bbbb" + timemode);

		// Set up before any listener can fire playSound(SOUND_1).
		SoundEffects.getInstance().init(this);

		// Both arrays start as zeros, so these additions simply store lt and td (1000 and 250) as
		// the first entries.
		chandaliya_show_time[0] = chandaliya_show_time[0] + (lt);
		chandaliya_hide_time[0] = chandaliya_hide_time[0] + (td);
		// Each step keeps 90 percent of the previous show time and 93 percent of the previous hide
		// time, cast to int: show runs 1000, 900, 810, 729, 656, 590, 531, 477, 429, 386; for
		// example 729 minus 72.9 is 656.1, truncated to 656.
		for (int i = 1; i < 10; i++) {
			chandaliya_show_time[i] = (int) (chandaliya_show_time[i - 1] - (chandaliya_show_time[i - 1] * 0.10));
			chandaliya_hide_time[i] = (int) (chandaliya_hide_time[i - 1] - (chandaliya_hide_time[i - 1] * 0.07));
		}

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

		// Built here but started only from the start dialog's button, so no tick and no redraw
		// happens before the player taps it.
		countDownTimer = new MyCountDownTimer(startTime, interval);
		// Created up front so the first tap's cancel and the cancels in onBackPressed, onFinish
		// and onDestroy always have an object to act on.
		buttonTimer = new Timer();

		// Every button shares this activity as listener; onClick tells them apart by view id.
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

		// Hides all 25 before the first spread is drawn, so only the buttons picked below start
		// visible.
		btnInvisible();

		// The add order defines the index mapping every generator relies on; reordering these
		// lines changes which button each index shows.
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

		// Initial spread, shown before the first tick: one index each from 0-3, 3-6, 6-8, 8-9 and
		// 10-11. The bands share 3, 6 and 8, so two draws can hit the same button and fewer than
		// five appear; for example x = 3 and y = 3 shows four. Indices above 11 never start
		// visible.
		Random r = new Random();
		int x = r.nextInt(4);
		int y = r.nextInt(4) + 3;
		int z = r.nextInt(3) + 6;
		int w = r.nextInt(2) + 8;
		int v = r.nextInt(2) + 10;
		btnList.get(x).setVisibility(View.VISIBLE);
		btnList.get(y).setVisibility(View.VISIBLE);
		btnList.get(z).setVisibility(View.VISIBLE);
		btnList.get(w).setVisibility(View.VISIBLE);
		btnList.get(v).setVisibility(View.VISIBLE);
		// The round waits on this dialog; the countdown, and with it every redraw, begins only
		// after its button is tapped.
		CustomDialog();

	}

	/*************** Randomizer Methods ************************/

	public void RnDGenerater5() {

		// Shows five buttons, one drawn uniformly from each of the disjoint bands 0-4, 5-9, 10-14,
		// 15-19 and 20-24, so exactly five distinct buttons appear. Like every generator it only
		// sets VISIBLE; onTick calls btnInvisible first so earlier buttons do not linger.
		Random r = new Random();
		int x = r.nextInt(5);
		int y = r.nextInt(5) + 5;
		int z = r.nextInt(5) + 10;
		int w = r.nextInt(5) + 15;
		int v = r.nextInt(5) + 20;
		btnList.get(x).setVisibility(View.VISIBLE);
		btnList.get(y).setVisibility(View.VISIBLE);
		btnList.get(z).setVisibility(View.VISIBLE);
		btnList.get(w).setVisibility(View.VISIBLE);
		btnList.get(v).setVisibility(View.VISIBLE);

	}

	/**
	 * Six disjoint bands 0-3, 4-7, 8-11, 12-15, 16-19 and 20-24, giving exactly six buttons; the
	 * last band is one wider so index 24 stays reachable.
	 */
	public void RnDGenerater6() {
		Random r = new Random();
		int x = r.nextInt(4);
		int y = r.nextInt(4) + 4;
		int z = r.nextInt(4) + 8;
		int w = r.nextInt(4) + 12;
		int v = r.nextInt(4) + 16;
		int u = r.nextInt(5) + 20;
		btnList.get(x).setVisibility(View.VISIBLE);
		btnList.get(y).setVisibility(View.VISIBLE);
		btnList.get(z).setVisibility(View.VISIBLE);
		btnList.get(w).setVisibility(View.VISIBLE);
		btnList.get(v).setVisibility(View.VISIBLE);
		btnList.get(u).setVisibility(View.VISIBLE);
	}

	/**
	 * Seven disjoint bands, three or four wide, covering 0 to 24, so exactly seven distinct
	 * buttons appear.
	 */
	public void RnDGenerater7() {
		Random r = new Random();
		int x = r.nextInt(4);
		int y = r.nextInt(3) + 4;
		int z = r.nextInt(4) + 7;
		int w = r.nextInt(3) + 11;
		int v = r.nextInt(4) + 14;
		int u = r.nextInt(4) + 18;
		int t = r.nextInt(3) + 22;
		btnList.get(x).setVisibility(View.VISIBLE);
		btnList.get(y).setVisibility(View.VISIBLE);
		btnList.get(z).setVisibility(View.VISIBLE);
		btnList.get(w).setVisibility(View.VISIBLE);
		btnList.get(v).setVisibility(View.VISIBLE);
		btnList.get(u).setVisibility(View.VISIBLE);
		btnList.get(t).setVisibility(View.VISIBLE);
	}

	/**
	 * Eight draws, but w comes from 7-11 while z comes from 6-8; when both land on 7 or 8 the same
	 * button is set twice and seven show, for example z = 7 and w = 7.
	 */
	public void RnDGenerater8() {
		Random r = new Random();
		int x = r.nextInt(3);
		int y = r.nextInt(3) + 3;
		int z = r.nextInt(3) + 6;
		int w = r.nextInt(5) + 7;
		int v = r.nextInt(4) + 12;
		int u = r.nextInt(3) + 16;
		int t = r.nextInt(3) + 19;
		int s = r.nextInt(3) + 22;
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
	 * Nine disjoint bands, two to four wide, that together cover every index from 0 to 24 once, so
	 * nine distinct buttons appear.
	 */
	public void RnDGenerater9() {
		Random r = new Random();
		int x = r.nextInt(2);
		int y = r.nextInt(3) + 2;
		int z = r.nextInt(2) + 5;
		int w = r.nextInt(2) + 7;
		int v = r.nextInt(3) + 9;
		int u = r.nextInt(3) + 12;
		int t = r.nextInt(3) + 15;
		int s = r.nextInt(3) + 18;
		int q = r.nextInt(4) + 21;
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
	 * Ten disjoint bands, two to four wide, spanning 0 to 24, so ten distinct buttons appear.
	 */
	public void RnDGenerater10() {
		Random r = new Random();
		int x = r.nextInt(2);
		int y = r.nextInt(3) + 2;
		int z = r.nextInt(2) + 5;
		int w = r.nextInt(3) + 7;
		int v = r.nextInt(3) + 10;
		int u = r.nextInt(2) + 13;
		int t = r.nextInt(4) + 15;
		int s = r.nextInt(2) + 19;
		int q = r.nextInt(2) + 21;
		int p = r.nextInt(2) + 23;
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
	 * Eleven disjoint bands; each index from 0 to 24 belongs to exactly one band, so eleven
	 * distinct buttons appear.
	 */
	public void RnDGenerater11() {
		Random r = new Random();
		int x = r.nextInt(3);
		int y = r.nextInt(2) + 3;
		int z = r.nextInt(2) + 5;
		int w = r.nextInt(3) + 7;
		int v = r.nextInt(2) + 10;
		int u = r.nextInt(2) + 12;
		int t = r.nextInt(3) + 14;
		int s = r.nextInt(2) + 17;
		int q = r.nextInt(2) + 19;
		int p = r.nextInt(2) + 21;
		int o = r.nextInt(2) + 23;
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
	 * Twelve disjoint bands, eleven of them two wide and 6-8 three wide, so twelve distinct
	 * buttons appear.
	 */
	public void RnDGenerater12() {
		Random r = new Random();
		int x = r.nextInt(2);
		int y = r.nextInt(2) + 2;
		int z = r.nextInt(2) + 4;
		int w = r.nextInt(3) + 6;
		int v = r.nextInt(2) + 9;
		int u = r.nextInt(2) + 11;
		int t = r.nextInt(2) + 13;
		int s = r.nextInt(2) + 15;
		int q = r.nextInt(2) + 17;
		int p = r.nextInt(2) + 19;
		int o = r.nextInt(2) + 21;
		int n = r.nextInt(2) + 23;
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
	 * Thirteen picks; indices 2 and 5 are fixed, so those buttons show on every call, and the
	 * other eleven come from two-wide bands plus 22-24.
	 */
	public void RnDGenerater13() {
		Random r = new Random();
		int x = r.nextInt(2);
		int y = 2;
		int z = r.nextInt(2) + 3;
		int w = 5;
		int v = r.nextInt(2) + 6;
		int u = r.nextInt(2) + 8;
		int t = r.nextInt(2) + 10;
		int s = r.nextInt(2) + 12;
		int q = r.nextInt(2) + 14;
		int p = r.nextInt(2) + 16;
		int o = r.nextInt(2) + 18;
		int n = r.nextInt(2) + 20;
		int m = r.nextInt(3) + 22;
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
	 * Fifteen picks: indices 4 to 7, 23 and 24 are fixed and the other nine come from disjoint
	 * bands, so those six buttons show on every call at this level.
	 */
	public void RnDGenerater15() {
		Random r = new Random();
		int x = r.nextInt(2);
		int y = r.nextInt(2) + 2;
		int z = 4;
		int w = 5;
		int v = 6;
		int u = 7;
		int t = r.nextInt(2) + 8;
		int s = r.nextInt(2) + 10;
		int q = r.nextInt(3) + 12;
		int p = r.nextInt(2) + 15;
		int o = r.nextInt(2) + 17;
		int n = r.nextInt(2) + 19;
		int m = r.nextInt(2) + 21;
		int l = 23;
		int k = 24;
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
	 * Sixteen picks, seven of them fixed (0, 3, 4, 5, 8, 9, 22); j is shown last, but its index
	 * lies between y and z, so no pick repeats.
	 */
	public void RnDGenerater16() {
		Random r = new Random();
		int x = 0;
		int y = r.nextInt(2) + 1;
		int j = 3;
		int z = 4;
		int w = 5;
		int v = r.nextInt(2) + 6;
		int u = 8;
		int t = 9;
		int s = r.nextInt(2) + 10;
		int q = r.nextInt(2) + 12;
		int p = r.nextInt(2) + 14;
		int o = r.nextInt(2) + 16;
		int n = r.nextInt(2) + 18;
		int m = r.nextInt(2) + 20;
		int l = 22;
		int k = r.nextInt(2) + 23;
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
	 * Seventeen picks: nine fixed indices plus one from each of eight two-wide bands, so eight
	 * buttons, one per band, stay hidden.
	 */
	public void RnDGenerater17() {
		Random r = new Random();
		int x = 0;
		int y = 1;
		int j = 2;
		int z = r.nextInt(2) + 3;
		int w = 5;
		int v = 6;
		int u = 7;
		int i = 8;
		int t = r.nextInt(2) + 9;
		int s = r.nextInt(2) + 11;
		int q = 13;
		int p = r.nextInt(2) + 14;
		int o = r.nextInt(2) + 16;
		int n = r.nextInt(2) + 18;
		int m = r.nextInt(2) + 20;
		int l = r.nextInt(2) + 22;
		int k = 24;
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
	 * nextInt(1) always returns 0, and no pick covers index 1, so btn_touch1 never shows at this
	 * level; twelve fixed indices and six two-wide bands make 18 visible and 7 hidden.
	 */
	public void RnDGenerater18() {
		Random r = new Random();
		int x = r.nextInt(1);
		int y = 2;
		int j = 3;
		int z = 4;
		int w = r.nextInt(2 )+ 5;
		int v = 7;
		int u = 8;
		int i = 9;
		int t = 10;
		int s = 11;
		int q = r.nextInt(2) + 12;
		int p = r.nextInt(2) + 14;
		int o = r.nextInt(2) + 16;
		int n = r.nextInt(2) + 18;
		int m = 20;
		int l = 21;
		int k = r.nextInt(2) + 22;
		int h = 24;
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

	/**
	 * Ends the round early with the same hand-off as onFinish: stop both timers, pass the current
	 * score and settings to GameScore, and clear the task so back from the score screen cannot
	 * reach this round again.
	 */
	@Override
	public void onBackPressed() {
		// Any timer task still posted to the UI thread sees the round as over and cancels when it
		// runs.
		btn_flag = true;
		buttonTimer.cancel();
		// Cancelling the countdown keeps onFinish from starting a second GameScore after this one.
		countDownTimer.cancel();
		Intent intent = new Intent(getApplicationContext(), GameScore.class);
		intent.putExtra("score", i);
		intent.putExtra("mode", mode);
		intent.putExtra("time", startTimeNEW);
		intent.putExtra("timemode", timemode);
		intent.putExtra("groundzeromode_easy_hard", groundzeromode_easy_hard);
		// NEW_TASK with CLEAR_TASK makes GameScore the only activity left in its task.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();

	}

	/**
	 * Inner class so its callbacks can read the activity's fields; CountDownTimer delivers onTick
	 * and onFinish on the thread that created it, here the main thread in onCreate, which is why
	 * they can change views directly.
	 */
	public class MyCountDownTimer extends CountDownTimer {
		public MyCountDownTimer(long startTime, long interval) {
			super(startTime, interval);
		}

		@Override
		public void onFinish() {
			// Sets the final display explicitly; otherwise tvtime keeps whatever second the last
			// onTick showed.
			tvtime.setText("00");
			btn_flag = true;
			buttonTimer.cancel();

			countDownTimer.cancel();
			// Same extras as onBackPressed, so GameScore receives the same keys whichever way the
			// round ends.
			Intent intent = new Intent(getApplicationContext(), GameScore.class);
			intent.putExtra("score", i);
			intent.putExtra("mode", mode);
			intent.putExtra("time", startTimeNEW);
			intent.putExtra("timemode", timemode);
			intent.putExtra("groundzeromode_easy_hard",
					groundzeromode_easy_hard);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
			System.out.println("Starttime in finish " + startTimeNEW);
		}

		@Override
		public void onTick(long millisUntilFinished) {

			// Whole seconds left, by integer division: 8500 ms becomes 8, and 999 ms becomes 0.
			System.out.println("Time " + millisUntilFinished / 1000);
			tvtime.setText("" + millisUntilFinished / 1000);
			// Each matched second first hides all buttons, then calls one generator chosen by the
			// second and timemode. Seconds above 30, and 0, match no branch, so the board keeps
			// its last spread; for example, a longer round keeps its onCreate spread until 30
			// seconds remain.
			if ((millisUntilFinished / 1000) == 30) {
				btnInvisible();
				// 30 to 27 seconds left: five buttons in every mode.
				RnDGenerater5();
			} else if ((millisUntilFinished / 1000) == 29) {
				btnInvisible();
				RnDGenerater5();
			} else if ((millisUntilFinished / 1000) == 28) {
				btnInvisible();
				RnDGenerater5();
			} else if ((millisUntilFinished / 1000) == 27) {
				btnInvisible();
				RnDGenerater5();
			} else if ((millisUntilFinished / 1000) == 26) {
				// 26 to 23: six in every mode.
				btnInvisible();
				RnDGenerater6();
			} else if ((millisUntilFinished / 1000) == 25) {
				btnInvisible();
				RnDGenerater6();
			} else if ((millisUntilFinished / 1000) == 24) {
				btnInvisible();
				RnDGenerater6();
			} else if ((millisUntilFinished / 1000) == 23) {
				btnInvisible();
				RnDGenerater6();
			} else if ((millisUntilFinished / 1000) == 22) {
				// 22 and 21: seven in every mode.
				btnInvisible();
				RnDGenerater7();
			} else if ((millisUntilFinished / 1000) == 21) {
				btnInvisible();
				RnDGenerater7();
			} else if ((millisUntilFinished / 1000) == 20) {
				// From 20 down to 11 only modes 3 and 2 draw; for any other timemode these
				// branches have just hidden everything, leaving an empty board for ten seconds.
				btnInvisible();
				if(timemode==3){
				RnDGenerater7();
				}
				else
					if(timemode==2){
						RnDGenerater6();
					}
			} else if ((millisUntilFinished / 1000) == 19) {
				btnInvisible();
				if(timemode==3){
				RnDGenerater7();
				}
				else
					if(timemode==2){
						RnDGenerater6();
					}
			} else if ((millisUntilFinished / 1000) == 18) {
				btnInvisible();
				
				if(timemode==3){
				RnDGenerater8();
				}
				else
					if(timemode==2){
						RnDGenerater6();
					}
			} else if ((millisUntilFinished / 1000) == 17) {
				btnInvisible();
				if(timemode==3){
				RnDGenerater8();
				}
				else
					if(timemode==2){
						RnDGenerater6();
					}
			} else if ((millisUntilFinished / 1000) == 16) {
				btn_touch1.setVisibility(View.INVISIBLE);
				btnInvisible();
				if(timemode==3){
				RnDGenerater8();
				}
				else
					if(timemode==2){
						RnDGenerater7();
					}
			} else if ((millisUntilFinished / 1000) == 15) {
				btnInvisible();
				if(timemode==3){
				RnDGenerater8();
				}
				else
					if(timemode==2){
						RnDGenerater7();
					}
			} else if ((millisUntilFinished / 1000) == 14) {
				// Mode 3 shows nine at 14, eight at 13, then eleven at 12 and 11.
				btnInvisible();
				if(timemode==3){
				RnDGenerater9();
				}
				else
					if(timemode==2){
						RnDGenerater7();
					}
				} 
			else if ((millisUntilFinished / 1000) == 13) {
				btnInvisible();
				if(timemode==3){
				RnDGenerater8();
				}
				else
					if(timemode==2){
						RnDGenerater7();
					}
			} else if ((millisUntilFinished / 1000) == 12) {
				btnInvisible();
				if(timemode==3){
				RnDGenerater11();
				}
				else
					if(timemode==2){
						RnDGenerater8();
					}
			}

			else if ((millisUntilFinished / 1000) == 11) {
				btnInvisible();
				if(timemode==3){
				RnDGenerater11();
				}
				else
					if(timemode==2){
						RnDGenerater8();
					}
			} else if ((millisUntilFinished / 1000) == 10) {
				// From 10 down, timemode values other than 2 and 3 take the else branch and draw
				// again, starting at five buttons.
				btnInvisible();
				if(timemode==3){
				RnDGenerater13();
				}
				else
					if(timemode==2){
						RnDGenerater8();
					}
				else{
					RnDGenerater5();
					}
			} else if ((millisUntilFinished / 1000) == 9) {
				btnInvisible();
				if(timemode==3){
				RnDGenerater13();
				}
				else if(timemode==2){
						RnDGenerater8();
					}
				else{
					RnDGenerater5();
					}
			} else if ((millisUntilFinished / 1000) == 8) {
				btnInvisible();
				if(timemode==3){
				// For example, with 8 seconds left mode 3 shows 15 buttons, mode 2 shows 10 and
				// any other mode shows 5.
				RnDGenerater15();
				}
				else
					if(timemode==2){
						RnDGenerater10();
					}
					else{
				RnDGenerater5();
					}
			} else if ((millisUntilFinished / 1000) == 7) {
				btnInvisible();
				if(timemode==3){
				RnDGenerater15();
				}
				else if(timemode==2){
						RnDGenerater10();
					}
					else{
				RnDGenerater5();
					}
			} else if ((millisUntilFinished / 1000) == 6) {
				btnInvisible();
				if(timemode==3){
				RnDGenerater16();
				}
				else
					if(timemode==2){
						RnDGenerater12();
					}
					else{
				RnDGenerater6();
					}
			} else if ((millisUntilFinished / 1000) == 5) {
				btnInvisible();
				if(timemode==3){
				RnDGenerater16();
				}
				else if(timemode==2){
						RnDGenerater12();
					}
					else{
				RnDGenerater6();
					}
			} else if ((millisUntilFinished / 1000) == 4) {
				btnInvisible();
				if(timemode==3){
				RnDGenerater17();
				}
				else if(timemode==2){
						RnDGenerater13();
					}
					else{
				RnDGenerater7();
					}
			} else if ((millisUntilFinished / 1000) == 3) {
				btnInvisible();
				if(timemode==3){
				RnDGenerater17();
				}
				else if(timemode==2){
						RnDGenerater13();
					}
					else{
				RnDGenerater7();
					}
			} else if ((millisUntilFinished / 1000) == 2) {
				// At 2 and 1 mode 3 shows 18 of 25; mode 2 shows 15, and other modes rise from 9
				// at 2 to 12 at 1.
				btnInvisible();
				if(timemode==3){
				RnDGenerater18();
				}
				else{
		
				if(timemode==2){
						RnDGenerater15();
					}
					else{
				RnDGenerater9();
								}
					}
			} else if ((millisUntilFinished / 1000) == 1) {
				btnInvisible();
				if(timemode==3){
				RnDGenerater18();
				}
				else if(timemode==2){
						RnDGenerater15();
					}
					else{
				RnDGenerater12();
								}
			}
		}
	}

	/**
	 * Builds the blocking start screen: all five rule rows are hidden, leaving the start button,
	 * and only that button or the back key closes the dialog.
	 */
	public void CustomDialog() {
		/************* Dialog Box In Groundzeromode Option ************************/

		final Dialog dialog = new Dialog(this, R.style.full_screen_dialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.tap_to_start_dialog);
		// Touching outside cannot close the dialog, so leaving it always goes through one of the
		// two handlers below.
		dialog.setCancelable(false);
		LinearLayout l0 = (LinearLayout) dialog.findViewById(R.id.LinearRules);
		LinearLayout l1 = (LinearLayout) dialog
				.findViewById(R.id.linearDangerTap);
		LinearLayout l2 = (LinearLayout) dialog
				.findViewById(R.id.linearBlanckTap);
		LinearLayout l3 = (LinearLayout) dialog
				.findViewById(R.id.linearSkipTap);
		LinearLayout l4 = (LinearLayout) dialog
				.findViewById(R.id.linearWrongTap);
		// These rows exist in the shared dialog layout; this round hides all five.
		l0.setVisibility(View.GONE);
		l1.setVisibility(View.GONE);
		l2.setVisibility(View.GONE);
		l3.setVisibility(View.GONE);
		l4.setVisibility(View.GONE);

		ImageButton yesBtn = (ImageButton) dialog
				.findViewById(R.id.imgBtnTapToStart);

		yesBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The countdown starts only here; until then no tick fires and the board keeps its
				// onCreate spread.
				countDownTimer.start();
				dialog.dismiss();
			}
		});

		// Returns true for every key, so all keys stop here; only back acts, going to Menu with
		// the task cleared and finishing this activity before any round has started.
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface arg0, int keyCode,
					KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					dialog.dismiss();
					Intent intent = new Intent(getApplicationContext(),
							Menu.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_CLEAR_TASK
							| Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					finish();
				}

				return true;
			}
		});

		dialog.show();
	}

	/**
	 * Handles a tap on any of the 25 buttons, matched by view id. Every branch plays the tap
	 * sound, adds one to the score and shows it, cancels the previous tap timer, reads the root's
	 * size, clears btn_flag, hides the tapped button and starts a fresh repeating timer. Branches
	 * differ only in which LayoutParams fields they assign and in the timer period.
	 */
	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.btn_touch) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(i + "");

			// Only one tap timer runs at a time: the old one is cancelled before buttonTimer is
			// replaced.
			buttonTimer.cancel();
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			// getWidth and getHeight return 0 until layout has run; by the time a button can be
			// tapped the root has been measured.
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			// LayoutParams sizes are raw pixels, so this is 50 by 50 pixels whatever the screen
			// density.
			lp = new LinearLayout.LayoutParams(50, 50);
			// Cleared so the new timer's task keeps firing until a round-end path sets the flag
			// again.
			btn_flag = false;
			// The button stays hidden until the next tick redraws the board, so each button can
			// score at most once between two redraws.
			btn_touch.setVisibility(View.INVISIBLE);

			// A cancelled java.util.Timer refuses new tasks, so every tap needs a new Timer rather
			// than rescheduling the old one.
			buttonTimer = new Timer();
			// Delay 0 runs the first task at once; the period is 1000 ms for btn_touch to
			// btn_touch6 and comes from chandaliya_show_time for btn_touch7 onward.
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					// TimerTask.run executes on the timer's own thread; posting to the UI thread
					// keeps count and btn_flag on the same thread as onClick and the countdown.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							count++;
							if (btn_flag) {
								// Cancels once btn_flag shows the round has ended; until then the
								// task fires every period.
								buttonTimer.cancel();
							}
						}
					});
				}

			}, 0, 1000);

		} else if (v.getId() == R.id.btn_touch1) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(i + "");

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
						@Override
						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}

			}, 0, 1000);

		} else if (v.getId() == R.id.btn_touch2) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(i + "");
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
						@Override
						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}

			}, 0, 1000);

		}

		else if (v.getId() == R.id.btn_touch3) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(i + "");

			buttonTimer.cancel();
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			lp4 = new LinearLayout.LayoutParams(50, 50);
			lp5 = new LinearLayout.LayoutParams(50, 50);
			btn_flag = false;
			btn_touch3.setVisibility(View.INVISIBLE);

			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}

			}, 0, 1000);

		}

		else if (v.getId() == R.id.btn_touch4) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(i + "");

			buttonTimer.cancel();
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			lp5 = new LinearLayout.LayoutParams(50, 50);
			lp6 = new LinearLayout.LayoutParams(50, 50);
			btn_flag = false;
			btn_touch4.setVisibility(View.INVISIBLE);

			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}

			}, 0, 1000);

		}

		else if (v.getId() == R.id.btn_touch5) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(i + "");
			
			buttonTimer.cancel();
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			lp5 = new LinearLayout.LayoutParams(50, 50);
			lp6 = new LinearLayout.LayoutParams(50, 50);
			btn_flag = false;
			btn_touch5.setVisibility(View.INVISIBLE);

			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}

			}, 0, 1000);

		}

		else if (v.getId() == R.id.btn_touch6) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(i + "");
			
			buttonTimer.cancel();
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			lp6 = new LinearLayout.LayoutParams(50, 50);
			lp7 = new LinearLayout.LayoutParams(50, 50);
			btn_flag = false;
			btn_touch6.setVisibility(View.INVISIBLE);

			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}

			}, 0, 1000);

		}

		else if (v.getId() == R.id.btn_touch7) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(i + "");
			
			buttonTimer.cancel();
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			lp7 = new LinearLayout.LayoutParams(50, 50);
			btn_flag = false;
			btn_touch7.setVisibility(View.INVISIBLE);

			buttonTimer = new Timer();
			// Period chandaliya_show_time[7], which is 477 ms.
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}

			}, 0, chandaliya_show_time[7]);

		}

		else if (v.getId() == R.id.btn_touch8) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(i + "");
			
			buttonTimer.cancel();
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			lp8 = new LinearLayout.LayoutParams(50, 50);
			btn_flag = false;
			btn_touch8.setVisibility(View.INVISIBLE);

			buttonTimer = new Timer();
			// Period chandaliya_show_time[8], which is 429 ms.
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}

			}, 0, chandaliya_show_time[8]);

		}

		else if (v.getId() == R.id.btn_touch9) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(i + "");
			
			buttonTimer.cancel();
			layoutbase = (RelativeLayout) findViewById(R.id.root);
			screenWidth = layoutbase.getWidth();
			screenHeight = layoutbase.getHeight();

			lp9 = new LinearLayout.LayoutParams(50, 50);
			btn_flag = false;
			btn_touch9.setVisibility(View.INVISIBLE);

			buttonTimer = new Timer();
			// Period chandaliya_show_time[9], which is 386 ms; btn_touch10 through btn_touch24 use
			// the same entry.
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}

			}, 0, chandaliya_show_time[9]);

		}

		else if (v.getId() == R.id.btn_touch10) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(i + "");
			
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
						@Override
						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}

			}, 0, chandaliya_show_time[9]);

		}

		else if (v.getId() == R.id.btn_touch11) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(i + "");
			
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
						@Override
						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}

			}, 0, chandaliya_show_time[9]);

		}
		
		else if (v.getId() == R.id.btn_touch12) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(i + "");
			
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
						@Override
						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}

			}, 0, chandaliya_show_time[9]);

		}

		else if (v.getId() == R.id.btn_touch13) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(i + "");
			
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
						@Override
						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}

			}, 0, chandaliya_show_time[9]);

		}

		else if (v.getId() == R.id.btn_touch14) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(i + "");
			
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
						@Override
						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}

			}, 0, chandaliya_show_time[9]);

		}

		else if (v.getId() == R.id.btn_touch15) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(i + "");
			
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
						@Override
						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}

			}, 0, chandaliya_show_time[9]);

		}

		else if (v.getId() == R.id.btn_touch16) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(i + "");
			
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
						@Override
						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}

			}, 0, chandaliya_show_time[9]);

		}

		else if (v.getId() == R.id.btn_touch17) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(i + "");
			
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
						@Override
						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}

			}, 0, chandaliya_show_time[9]);

		}

		else if (v.getId() == R.id.btn_touch18) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(i + "");
			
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
						@Override
						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}

			}, 0, chandaliya_show_time[9]);

		}

		else if (v.getId() == R.id.btn_touch19) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(i + "");
			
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
						@Override
						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}

			}, 0, chandaliya_show_time[9]);

		}

		else if (v.getId() == R.id.btn_touch20) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(i + "");
			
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
						@Override
						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}

			}, 0, chandaliya_show_time[9]);

		}

		else if (v.getId() == R.id.btn_touch21) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(i + "");
			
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
						@Override
						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}

			}, 0, chandaliya_show_time[9]);

		}

		else if (v.getId() == R.id.btn_touch22) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(i + "");
			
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
						@Override
						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}

			}, 0, chandaliya_show_time[9]);

		}

		else if (v.getId() == R.id.btn_touch23) {
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(i + "");
			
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
						@Override
						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}

			}, 0, chandaliya_show_time[9]);

		}

		else if (v.getId() == R.id.btn_touch24) {
			// Last branch; a view id matching none of the 25 falls through every test and the tap
			// has no effect.
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(i + "");
			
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
						@Override
						public void run() {
							count++;
							if (btn_flag) {
								buttonTimer.cancel();
							}
						}
					});
				}

			}, 0, chandaliya_show_time[9]);

		}
	}

	/**
	 * Hides all 25 buttons. INVISIBLE keeps each button's space in the layout, so positions do not
	 * shift when a generator shows a different set; onTick calls this before every draw and
	 * onCreate before the first.
	 */
	public void btnInvisible() {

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
	 * Pairs with onStop so analytics records when this screen becomes visible and when it leaves.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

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
		// Both cancels may repeat the ones done at round end; calling cancel again on a Timer or a
		// CountDownTimer has no further effect.
		countDownTimer.cancel();
	}

}
