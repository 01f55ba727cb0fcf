/*
 * Runs a timed tapping round on 25 buttons, of which only a random few are visible at a time. A
 * start dialog creates the countdown, whose ticks hide all buttons and show a growing random set
 * as the seconds run down, then start a fresh countdown so the cycle repeats. Each tap on a
 * scoring button raises the score i and restarts a repeating Timer whose ticks raise count, and
 * DontSkip ends the round once count exceeds i. Buttons 3, 4 and 5, a background tap and Back also
 * end it, and every round ending passes the score to GameScore.
 */
package com.evratec.diwali.patakhe;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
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
 * The activity itself is the click listener for all 25 buttons and the root layout, so onClick
 * tells them apart by view id.
 */
public class BurstHardActivity extends Activity implements View.OnClickListener{
	
	/**
	 * The one live tap timer. Each scoring tap cancels it and replaces it with a new Timer, and
	 * every exit path cancels it. The instance made in onCreate gives the first tap's cancel call
	 * a non-null target.
	 */
	Timer buttonTimer;
	/**
	 * False after a scoring tap while the round goes on; each exit path sets it true, and a
	 * tap-timer tick that runs after that cancels the Timer the field then holds.
	 */
	boolean btn_flag=true; 
	LinearLayout.LayoutParams lp, lp1,lp2,lp3,lp4,lp5,lp6,lp7, lp8, lp9;
	RelativeLayout layoutbase;
	int screenWidth, screenHeight;
	Button btn_touch, btn_touch1 ,btn_touch2 ,btn_touch3, btn_touch4, btn_touch5, btn_touch6, btn_touch7, btn_touch8,
	btn_touch9, btn_touch10, btn_touch11, btn_touch12, btn_touch13, btn_touch14, btn_touch15 ,btn_touch16, btn_touch17, btn_touch18,
	btn_touch19,btn_touch20, btn_touch21, btn_touch22, btn_touch23,	btn_touch24 ;
	LinearLayout layout;
	TextView tvscore;
	RelativeLayout bustLayout;
	/**
	 * Score, the number of scoring taps. It is sent to GameScore as "score" and compared against
	 * count in DontSkip.
	 */
	int i=0;
	int min_tap = 3;
	/**
	 * Ticks of all tap timers together. Each new timer ticks once right away, so after a tap count
	 * catches up with i, and it passes i only when a whole period ends without another tap.
	 */
	int count=0;
	private CountDownTimer countDownTimer;
    /**
     * Length of one countdown cycle in milliseconds, read when the dialog's button and the last
     * tick create a MyCountDownTimer. 10 000 ms at a 1000 ms interval gives the whole-second steps
     * that onTick checks.
     */
    private long startTime = 10 * 1000;
    /**
     * onTick keys its steps on whole seconds left, so this one-second spacing gives roughly one
     * tick per step.
     */
    private final long interval = 1 * 1000;
	UserScoreSessionManager session;
    
    /**
     * lt and td seed the first entries of the show and hide time tables built in onCreate, 1000 ms
     * and 250 ms.
     */
    int lt = 1000;
    int td = 250; // touch delay
    int nexttime=0;
    /**
     * Sizes the four tables below. The loop in onCreate runs to a literal 10, so len must stay at
     * least 10 or that loop indexes past the arrays.
     */
    int len=10;
    /**
     * Periods in milliseconds, each 90% of the previous one truncated: 1000, 900, 810, 729, 656,
     * 590, 531, 477, 429, 386. onClick uses entries 7, 8 and 9 as tap timer periods.
     */
    int chandaliya_show_time[] = new int[len];
    /**
     * Filled in 93% steps from 250, each truncated: 250, 232, 215, 199, 185 and so on.
     */
    int chandaliya_hide_time[] = new int[len]; // touch delay for hide in miliseconds
    Button[] chandaliya = new Button[len];
    int chandaliya_id[] = new int[len];
    
	View view=null;
	
	/**
	 * Index k holds btn_touchk and index 0 holds btn_touch. The random generators pick by index
	 * from 0 to 24, so the list must keep this order and all 25 entries.
	 */
	ArrayList<Button> btnList = new ArrayList<Button>(); 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.burst_activity);
		session = new UserScoreSessionManager(getApplicationContext());
		((AppsConfig) getApplication()).getTracker(
				AppsConfig.TrackerName.APP_TRACKER);
		// SoundEffects is set up with this activity here, before any tap can reach playSound in
		// onClick.
		SoundEffects.getInstance().init(this);
        
    // New int arrays start at zero, so these two additions just store 1000 and 250.
    chandaliya_show_time[0] = chandaliya_show_time[0] + lt;
    chandaliya_hide_time[0] = chandaliya_hide_time[0] + td;
         
    // This loop's own i shadows the score field i, which stays 0. Trace: entry 4 is (int)(729 -
    // 72.9) = 656 and entry 9 is (int)(429 - 42.9) = 386; each entry is rounded down before the
    // next one is derived from it.
    for(int i=1;i<10;++i) {
    	// decrementing 10 percent lt on every level
        chandaliya_show_time[i] = (int) (chandaliya_show_time[i-1] - (chandaliya_show_time[i-1]*.10));
        // decrementing 7 percent td on every level
        chandaliya_hide_time[i] = (int) (chandaliya_hide_time[i-1] - (chandaliya_hide_time[i-1]*.07));
    }
		
		btn_touch  = (Button)findViewById(R.id.btn_touch);
		
		
		btn_touch = (Button)findViewById(R.id.btn_touch);
		btn_touch1 = (Button)findViewById(R.id.btn_touch1);
		btn_touch2 = (Button)findViewById(R.id.btn_touch2);
		btn_touch3 = (Button)findViewById(R.id.btn_touch3);
		btn_touch4 = (Button)findViewById(R.id.btn_touch4);
		btn_touch5 = (Button)findViewById(R.id.btn_touch5);
		btn_touch6 = (Button)findViewById(R.id.btn_touch6);
		btn_touch7 = (Button)findViewById(R.id.btn_touch7);
		btn_touch8 = (Button)findViewById(R.id.btn_touch8);
		btn_touch9 = (Button)findViewById(R.id.btn_touch9);
		
		btn_touch10 = (Button)findViewById(R.id.btn_touch10);
		btn_touch11 = (Button)findViewById(R.id.btn_touch11);
		btn_touch12 = (Button)findViewById(R.id.btn_touch12);
		btn_touch13 = (Button)findViewById(R.id.btn_touch13);
		btn_touch14 = (Button)findViewById(R.id.btn_touch14);
		btn_touch15 = (Button)findViewById(R.id.btn_touch15);
		btn_touch16 = (Button)findViewById(R.id.btn_touch16);
		btn_touch17 = (Button)findViewById(R.id.btn_touch17);
		btn_touch18 = (Button)findViewById(R.id.btn_touch18);
		btn_touch19 = (Button)findViewById(R.id.btn_touch19);
		
		btn_touch20 = (Button)findViewById(R.id.btn_touch20);
		btn_touch21 = (Button)findViewById(R.id.btn_touch21);
		btn_touch22 = (Button)findViewById(R.id.btn_touch22);
		btn_touch23 = (Button)findViewById(R.id.btn_touch23);
		btn_touch24 = (Button)findViewById(R.id.btn_touch24);
        bustLayout = (RelativeLayout)findViewById(R.id.root);
        tvscore=(TextView)findViewById(R.id.tvscore);
	
		// Created before any tap so the first onClick's cancel call and onDestroy have a Timer to
		// cancel; no task is scheduled on this instance.
		buttonTimer = new Timer();
		
		//button onClick
		bustLayout.setOnClickListener(this);
		// Every button below and the root layout share one handler; what a tap does depends only
		// on which branch of onClick its id matches.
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
		
		//Hide All Button 
		
		btnInvisible();
		
		//Add All button In the Array list for Random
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
		
		// The opening set takes one index from each of 0-3, 3-6, 6-8, 8-9 and 10-11. The ranges
		// share 3, 6 and 8, so three to five buttons appear, none above index 11, and the set can
		// include the round-ending buttons 3, 4 and 5.
		Random r = new Random();
		
		int x =  r.nextInt(4);
		int y =  r.nextInt(4) + 3;
		int z = r.nextInt(3) + 6;
		int w = r.nextInt(2) + 8;
		int v = r.nextInt(2) + 10;
		
		
		// These are set directly on list entries; the countdown's first tick hides them and draws
		// its own set.
		btnList.get(x).setVisibility(View.VISIBLE);
		btnList.get(y).setVisibility(View.VISIBLE);
		btnList.get(z).setVisibility(View.VISIBLE);
		btnList.get(w).setVisibility(View.VISIBLE);
		btnList.get(v).setVisibility(View.VISIBLE);
		Log.e("on create", "on create");
		// The countdown does not exist until the dialog's start button runs, so no reshuffle
		// happens before then.
		CustomDialog();
	}
	//Hide all Button
		public void btnInvisible(){
			
			
			// INVISIBLE keeps each button's place in the layout, so showing a button later does
			// not shift the others. btnInvisbile does the same work and is the one the countdown
			// calls.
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
		// ends the game once the timer ticks outnumber the taps
		public void DontSkip(){
			// i < count means one more tick has arrived than there were taps; equal values keep
			// the round going.
			if(i < count){
				btn_flag=true;
				buttonTimer.cancel();
				countDownTimer.onFinish();
				
				// GameScore gets the tap total under "score" plus the fixed value 2 for both
				// "mode" and "isEasy"; every round-ending path in this activity builds the same
				// three extras.
				Intent intent = new Intent(getApplicationContext(), GameScore.class);
				intent.putExtra("score", i);
				intent.putExtra("mode", 2);
				intent.putExtra("isEasy", 2);
				//Clear all activity store in the stack
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK); 
				// NEW_TASK with CLEAR_TASK clears the existing task and starts GameScore as the
				// root of a new one, and finish() ends this instance as well, so Back from the
				// score screen does not return here.
				startActivity(intent);
				finish();
				
			}
			
			
		}
/**
 * Drives the reshuffle: each tick hides every button and shows a fresh random set that grows as
 * the seconds run down. It is created in the start button handler of CustomDialog and again at
 * each cycle's last tick.
 */
public class MyCountDownTimer extends CountDownTimer {
        
		/**
		 * startTime and interval go straight to CountDownTimer. Both creation sites run on the
		 * main thread, so onTick can change views directly.
		 */
		public MyCountDownTimer(long startTime, long interval) {
            super(startTime, interval);
            
        }

        @Override
        public void onFinish() {
        	// The exit paths also call onFinish directly. The cancel here is what makes those
        	// calls stop further ticks. It cancels this countdown only, not the one that
        	// replaced it at the last tick.
        	cancel();
        	System.out.println("in finish......");
        }

        @Override
         public void onTick(long millisUntilFinished) {
        	// Integer division maps 10 000 ms to 10 and 9 999 down to 9 000 ms to 9, so each
        	// branch below covers one whole second of remaining time.
        	Log.e("called", "in tick");
              // Seconds left 10 to 7 show five buttons, 6 and 5 show six, 4 and 3 show seven, and
              // 2 shows nine. At 1 every button is hidden and a new countdown is started, so
              // the pattern repeats.
              if(millisUntilFinished/1000 == 10){
            	  // Every step hides all 25 buttons first, so only the set chosen by this step
            	  // stays visible.
            	  btnInvisbile();
            	  RnDGenerater5();
            	
            	  }
              else
            	  if(millisUntilFinished/1000 == 9){
            	  
            	  btnInvisbile();
            	  RnDGenerater5();
            	  
            	  }
              else if(millisUntilFinished/1000 == 8){
            	  btnInvisbile();
            	  RnDGenerater5();
            	
            	  }
              else if(millisUntilFinished/1000 == 7){
            	  btnInvisbile();
            	  RnDGenerater5();
            	  }
              else if(millisUntilFinished/1000 == 6){
            	  btnInvisbile();
            	  RnDGenerater6();
            	 }
              else if(millisUntilFinished/1000 == 5){
            	  
            	  btnInvisbile();
            	  RnDGenerater6();
            	}
              else if(millisUntilFinished/1000 == 4){
            
            	  btnInvisbile();
            	  RnDGenerater7();
            	}
              else if(millisUntilFinished/1000 == 3){
            	  
            	  btnInvisbile();
            	  RnDGenerater7();
            	}
              else if(millisUntilFinished/1000 == 2){
            	
            	  btnInvisbile();
            	  RnDGenerater9();
            	 }
              else if(millisUntilFinished/1000 == 1){
            	  
            	  // The buttons stay hidden until the new countdown's first tick shows a set.
            	  btnInvisbile();
            	  // startTime is reset to the same 10 000 ms, so every cycle has the same length.
            	  startTime = 10*1000;
            	  // Later exit paths reach the countdown through this field, so they act on the
            	  // newest one.
            	  countDownTimer = new MyCountDownTimer(startTime, interval);
            	  countDownTimer.start();
            	}
             
        }
    }



		@Override
		protected void onStart() {
			super.onStart();
			// Reports the start of this screen to Google Analytics; onStop reports the matching
			// stop.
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
			if (countDownTimer != null)
				countDownTimer.cancel();
		}

		@Override
		public void onBackPressed() {
			// Back ends the round the same way a background tap does. The tap timer is cancelled
			// so no later tick reaches DontSkip, and the score screen replaces this task.
			btn_flag=true;
			buttonTimer.cancel();
			countDownTimer.onFinish();
			
			Intent intent = new Intent(getApplicationContext(), GameScore.class);
			intent.putExtra("score", i);
			intent.putExtra("mode", 2);
			intent.putExtra("isEasy", 2);
			//Clear all activity store in the stack
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK); 
			startActivity(intent);
			finish();
		}
		
		
		 
	
	@Override
	public void onClick(View v) {
		// Three kinds of branch: btn_touch, 1, 2 and 6 to 24 score and restart the tap timer; 3, 4
		// and 5 end the round without scoring; the root layout ends it too.
		if(v.getId()==R.id.btn_touch)
		{
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			// The score rises before the new timer's first tick, so when the tap came in time that
			// tick brings count up to exactly i.
			i++;
			tvscore.setText(""+i);
			// Cancels the previous tap's timer so only one timer adds to count at a time.
			buttonTimer.cancel();
			layoutbase = (RelativeLayout)findViewById(R.id.root);
	        screenWidth = layoutbase.getWidth();
	        screenHeight = layoutbase.getHeight();
	        lp = new LinearLayout.LayoutParams(50, 50);

	        btn_flag=false;
			

	        // The tapped button hides at once, so a shown button scores once until a later tick
	        // shows it again.
	        btn_touch.setVisibility(View.INVISIBLE);
			// Period 1000 ms for btn_touch, btn_touch1 and btn_touch2; the initial delay of 0
			// gives one tick right away.
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					// TimerTask runs on the Timer's own thread; posting to the UI thread keeps
					// count, i, btn_flag and the view and activity changes in DontSkip on the main
					// thread.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
	        	 count++;
	        	// btn_flag is true only after an exit path, so a tick posted before that exit
	        	// cancels whichever Timer the field now holds.
	        	if(btn_flag){

	        		buttonTimer.cancel();
	        	}
	        	   // Trace with a 1000 ms period: a tap gives i=1 and the immediate tick count=1,
	        	   // no end. A second tap 800 ms later gives i=2 and a new timer whose first tick
	        	   // gives count=2. Waiting past 1000 ms instead lets the old timer's second tick
	        	   // make count=2 against i=1, ending the round.
	        	   DontSkip();
	         }
	      });
	   }
	}, 0, 1000);
	
		}
		
		else  if(v.getId()==R.id.btn_touch1) {
			// Same handling as btn_touch, with the same 1000 ms period.
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(""+i);
			buttonTimer.cancel();
			layoutbase = (RelativeLayout)findViewById(R.id.root);
	        screenWidth = layoutbase.getWidth();
	        screenHeight = layoutbase.getHeight();
	        lp1 = new LinearLayout.LayoutParams(50,50);
	        lp2 = new LinearLayout.LayoutParams(50,50);
	        btn_touch1.setVisibility(View.INVISIBLE);
	        btn_flag=false;
	        
			
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
	        	count++;
	        	if(btn_flag){

	        		buttonTimer.cancel();
	        	}
	        	   DontSkip();
	         }
	      });
	   }
	}, 0, 1000);
	
		}
		
		else  if(v.getId()==R.id.btn_touch2)
		{
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(""+i);
			buttonTimer.cancel();
			layoutbase = (RelativeLayout)findViewById(R.id.root);
	        screenWidth = layoutbase.getWidth();
	        screenHeight = layoutbase.getHeight();
	        lp3 = new LinearLayout.LayoutParams(50,50);
	        lp4 = new LinearLayout.LayoutParams(50,50);
	        btn_flag=false;
	        btn_touch2.setVisibility(View.INVISIBLE);
			
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
	        	count++;
	        	if(btn_flag){

	        		buttonTimer.cancel();
	        	}
	        	   DontSkip();
	         }
			});
		 }
		}, 0, 1000);
	
		}
		
		else  if(v.getId()==R.id.btn_touch3){
			// Button 3 ends the round: the score text is refreshed without a raise, both timers
			// are cancelled and GameScore receives i as it stood.
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			tvscore.setText(""+i);
			buttonTimer.cancel();
			layoutbase = (RelativeLayout)findViewById(R.id.root);
	        screenWidth = layoutbase.getWidth();
	        screenHeight = layoutbase.getHeight();
	        lp4 = new LinearLayout.LayoutParams(50,50);
	        lp5 = new LinearLayout.LayoutParams(50,50);
	        btn_touch3.setVisibility(View.INVISIBLE);
	        btn_flag=true;
	        buttonTimer.cancel();
	        // cancel() is called directly here instead of onFinish; onFinish would also cancel, so
	        // the countdown stops either way.
	        countDownTimer.cancel();
	        
	        Intent intent = new Intent(getApplicationContext(), GameScore.class);
			intent.putExtra("score", i);
			intent.putExtra("mode", 2);
			intent.putExtra("isEasy", 2);
			//Clear all activity store in the stack
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK); 
			startActivity(intent);
			finish();
			
		}
		
		else  if(v.getId()==R.id.btn_touch4){
			// Button 4 ends the round the same way as button 3.
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			tvscore.setText(""+i);
			buttonTimer.cancel();
			layoutbase = (RelativeLayout)findViewById(R.id.root);
	        screenWidth = layoutbase.getWidth();
	        screenHeight = layoutbase.getHeight();
	        lp5 = new LinearLayout.LayoutParams(50,50);
	        lp6 = new LinearLayout.LayoutParams(50,50);
	        btn_touch4.setVisibility(View.INVISIBLE);
	        btn_flag=true;
	        buttonTimer.cancel();
	        countDownTimer.cancel();
	        
	        Intent intent = new Intent(getApplicationContext(), GameScore.class);
			intent.putExtra("score", i);
			intent.putExtra("mode", 2);
			intent.putExtra("isEasy", 2);
			//Clear all activity store in the stack
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK); 
			startActivity(intent);
			finish();
	        
		}
		
		else  if(v.getId()==R.id.btn_touch5){
			// Button 5 also ends the round but does not hide itself; the activity finishes right
			// after.
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			tvscore.setText(""+i);
			buttonTimer.cancel();
			layoutbase = (RelativeLayout)findViewById(R.id.root);
	        screenWidth = layoutbase.getWidth();
	        screenHeight = layoutbase.getHeight();
	        lp5 = new LinearLayout.LayoutParams(50,50);
	        lp6 = new LinearLayout.LayoutParams(50,50);
	        btn_flag=true;
	        buttonTimer.cancel();
	        countDownTimer.cancel();
	        
	        
	        Intent intent = new Intent(getApplicationContext(), GameScore.class);
			intent.putExtra("score", i);
			intent.putExtra("mode", 2);
			intent.putExtra("isEasy", 2);
			//Clear all activity store in the stack
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK); 
			startActivity(intent);
			finish();
	        
		}
		
		else  if(v.getId()==R.id.btn_touch6){
			// Button 6 scores like btn_touch, but its timer period is chandaliya_show_time[7], 477
			// ms, so the next tap must come within that time.
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(""+i);
			buttonTimer.cancel();
			layoutbase = (RelativeLayout)findViewById(R.id.root);
	        screenWidth = layoutbase.getWidth();
	        screenHeight = layoutbase.getHeight();
	        lp7 = new LinearLayout.LayoutParams(50,50);
	        btn_flag=false;
	        btn_touch6.setVisibility(View.INVISIBLE);
			
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
	        	count++;
	        	if(btn_flag){

	        		buttonTimer.cancel();
	        	}
	        	   DontSkip();
	         }
		});
	   }
	}, 0, chandaliya_show_time[7]);
	
		}
		
		else  if(v.getId()==R.id.btn_touch7){
			// Button 7 uses the same 477 ms period as button 6.
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(""+i);
			buttonTimer.cancel();
			layoutbase = (RelativeLayout)findViewById(R.id.root);
	        screenWidth = layoutbase.getWidth();
	        screenHeight = layoutbase.getHeight();
	        lp7 = new LinearLayout.LayoutParams(50,50);
	        btn_flag=false;
	        btn_touch7.setVisibility(View.INVISIBLE);
			
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
	        	count++;
	        	if(btn_flag){

	        		buttonTimer.cancel();
	        	}
	        	   DontSkip();
	         }
		});
	   }
	}, 0, chandaliya_show_time[7]);
	
		}
		
		else  if(v.getId()==R.id.btn_touch8){
			// Button 8 uses chandaliya_show_time[8], 429 ms.
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(""+i);
			buttonTimer.cancel();
			layoutbase = (RelativeLayout)findViewById(R.id.root);
	        screenWidth = layoutbase.getWidth();
	        screenHeight = layoutbase.getHeight();
	        lp8 = new LinearLayout.LayoutParams(50,50);
	        btn_flag=false;
	        btn_touch8.setVisibility(View.INVISIBLE);
			
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
	        	count++;
	        	if(btn_flag){

	        		buttonTimer.cancel();
	        	}
	        	   DontSkip();
	         }
		});
	   }
	}, 0, chandaliya_show_time[8]);
	
		}
		
		else  if(v.getId()==R.id.btn_touch9){
			// Buttons 9 to 24 all use chandaliya_show_time[9], 386 ms, the shortest period any tap
			// sets.
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(""+i);
			buttonTimer.cancel();
			layoutbase = (RelativeLayout)findViewById(R.id.root);
	        screenWidth = layoutbase.getWidth();
	        screenHeight = layoutbase.getHeight();
	        lp9 = new LinearLayout.LayoutParams(50,50);
	        btn_flag=false;
	        btn_touch9.setVisibility(View.INVISIBLE);
			
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
	        	count++;
	        	if(btn_flag){

	        		buttonTimer.cancel();
	        	}
	        	   DontSkip();
	         }
		});
	   }
	}, 0, chandaliya_show_time[9]);
	
		}
		
		else  if(v.getId()==R.id.btn_touch10){
			// Buttons 10 to 24 repeat the button 9 branch, each hiding its own view.
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(""+i);
			buttonTimer.cancel();
			layoutbase = (RelativeLayout)findViewById(R.id.root);
	        screenWidth = layoutbase.getWidth();
	        screenHeight = layoutbase.getHeight();
	        lp9 = new LinearLayout.LayoutParams(50,50);
	        btn_flag=false;
	        btn_touch10.setVisibility(View.INVISIBLE);
			
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
	        	count++;
	        	if(btn_flag){

	        		buttonTimer.cancel();
	        	}
	        	   DontSkip();
	         }
		});
	   }
	}, 0, chandaliya_show_time[9]);
	
		}
		
		else  if(v.getId()==R.id.btn_touch11){
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(""+i);
			buttonTimer.cancel();
			layoutbase = (RelativeLayout)findViewById(R.id.root);
	        screenWidth = layoutbase.getWidth();
	        screenHeight = layoutbase.getHeight();
	        lp9 = new LinearLayout.LayoutParams(50,50);
	        btn_flag=false;
	        btn_touch11.setVisibility(View.INVISIBLE);
			
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
	        	count++;
	        	if(btn_flag){

	        		buttonTimer.cancel();
	        	}
	        	   DontSkip();
	         }
		});
	   }
	}, 0, chandaliya_show_time[9]);
	
		}
		
		else  if(v.getId()==R.id.btn_touch12){
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(""+i);
			buttonTimer.cancel();
			layoutbase = (RelativeLayout)findViewById(R.id.root);
	        screenWidth = layoutbase.getWidth();
	        screenHeight = layoutbase.getHeight();
	        lp9 = new LinearLayout.LayoutParams(50,50);
	        btn_flag=false;
	        btn_touch12.setVisibility(View.INVISIBLE);
			
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
	        	count++;
	        	if(btn_flag){

	        		buttonTimer.cancel();
	        	}
	        	   DontSkip();
	         }
		});
	   }
	}, 0, chandaliya_show_time[9]);
	
		}
		
		else  if(v.getId()==R.id.btn_touch13){
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(""+i);
			buttonTimer.cancel();
			layoutbase = (RelativeLayout)findViewById(R.id.root);
	        screenWidth = layoutbase.getWidth();
	        screenHeight = layoutbase.getHeight();
	        lp9 = new LinearLayout.LayoutParams(50,50);
	        btn_flag=false;
	        btn_touch13.setVisibility(View.INVISIBLE);
			
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
	        	count++;
	        	if(btn_flag){

	        		buttonTimer.cancel();
	        	}
	        	   DontSkip();
	         }
		});
	   }
	}, 0, chandaliya_show_time[9]);
	
		}
		
		else  if(v.getId()==R.id.btn_touch14){
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(""+i);
			buttonTimer.cancel();
			layoutbase = (RelativeLayout)findViewById(R.id.root);
	        screenWidth = layoutbase.getWidth();
	        screenHeight = layoutbase.getHeight();
	        lp9 = new LinearLayout.LayoutParams(50,50);
	        btn_flag=false;
	        btn_touch14.setVisibility(View.INVISIBLE);
			
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
	        	count++;
	        	if(btn_flag){

	        		buttonTimer.cancel();
	        	}
	        	   DontSkip();
	         }
		});
	   }
	}, 0, chandaliya_show_time[9]);
	
		}
		
		else  if(v.getId()==R.id.btn_touch15){
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(""+i);
			buttonTimer.cancel();
			layoutbase = (RelativeLayout)findViewById(R.id.root);
	        screenWidth = layoutbase.getWidth();
	        screenHeight = layoutbase.getHeight();
	        lp9 = new LinearLayout.LayoutParams(50,50);
	        btn_flag=false;
	        btn_touch15.setVisibility(View.INVISIBLE);
			
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
	        	count++;
	        	if(btn_flag){

	        		buttonTimer.cancel();
	        	}
	        	   DontSkip();
	         }
		});
	   }
	}, 0, chandaliya_show_time[9]);
	
		}
		
		else  if(v.getId()==R.id.btn_touch16){
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(""+i);
			buttonTimer.cancel();
			layoutbase = (RelativeLayout)findViewById(R.id.root);
	        screenWidth = layoutbase.getWidth();
	        screenHeight = layoutbase.getHeight();
	        lp9 = new LinearLayout.LayoutParams(50,50);
	        btn_flag=false;
	        btn_touch16.setVisibility(View.INVISIBLE);
			
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
	        	count++;
	        	if(btn_flag){

	        		buttonTimer.cancel();
	        	}
	        	   DontSkip();
	         }
		});
	   }
	}, 0, chandaliya_show_time[9]);
	
		}
		else  if(v.getId()==R.id.btn_touch17){
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(""+i);
			buttonTimer.cancel();
			layoutbase = (RelativeLayout)findViewById(R.id.root);
	        screenWidth = layoutbase.getWidth();
	        screenHeight = layoutbase.getHeight();
	        lp9 = new LinearLayout.LayoutParams(50,50);
	        btn_flag=false;
	        btn_touch17.setVisibility(View.INVISIBLE);
			
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
	        	count++;
	        	if(btn_flag){

	        		buttonTimer.cancel();
	        	}
	        	   DontSkip();
	         }
		});
	   }
	}, 0, chandaliya_show_time[9]);
	
		}
		
		else  if(v.getId()==R.id.btn_touch18){
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(""+i);
			buttonTimer.cancel();
			layoutbase = (RelativeLayout)findViewById(R.id.root);
	        screenWidth = layoutbase.getWidth();
	        screenHeight = layoutbase.getHeight();
	        lp9 = new LinearLayout.LayoutParams(50,50);
	        btn_flag=false;
	        btn_touch18.setVisibility(View.INVISIBLE);
			
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
	        	count++;
	        	if(btn_flag){

	        		buttonTimer.cancel();
	        	}
	        	   DontSkip();
	         }
		});
	   }
	}, 0, chandaliya_show_time[9]);
	
		}
		else  if(v.getId()==R.id.btn_touch19){
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(""+i);
			buttonTimer.cancel();
			layoutbase = (RelativeLayout)findViewById(R.id.root);
	        screenWidth = layoutbase.getWidth();
	        screenHeight = layoutbase.getHeight();
	        lp9 = new LinearLayout.LayoutParams(50,50);
	        btn_flag=false;
	        btn_touch19.setVisibility(View.INVISIBLE);
			
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
	        	count++;
	        	if(btn_flag){

	        		buttonTimer.cancel();
	        	}
	        	   DontSkip();
	         }
		});
	   }
	}, 0, chandaliya_show_time[9]);
	
		}
		
		else  if(v.getId()==R.id.btn_touch20){
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(""+i);
			buttonTimer.cancel();
			layoutbase = (RelativeLayout)findViewById(R.id.root);
	        screenWidth = layoutbase.getWidth();
	        screenHeight = layoutbase.getHeight();
	        lp9 = new LinearLayout.LayoutParams(50,50);
	        btn_flag=false;
	        btn_touch20.setVisibility(View.INVISIBLE);
			
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
	        	count++;
	        	if(btn_flag){

	        		buttonTimer.cancel();
	        	}
	        	   DontSkip();
	         }
		});
	   }
	}, 0, chandaliya_show_time[9]);
	
		}
		
		else  if(v.getId()==R.id.btn_touch21){
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(""+i);
			buttonTimer.cancel();
			layoutbase = (RelativeLayout)findViewById(R.id.root);
	        screenWidth = layoutbase.getWidth();
	        screenHeight = layoutbase.getHeight();
	        lp9 = new LinearLayout.LayoutParams(50,50);
	        btn_flag=false;
	        btn_touch21.setVisibility(View.INVISIBLE);
			
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
	        	count++;
	        	if(btn_flag){

	        		buttonTimer.cancel();
	        	}
	        	   DontSkip();
	         }
		});
	   }
	}, 0, chandaliya_show_time[9]);
	
		}
		
		else  if(v.getId()==R.id.btn_touch22){
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(""+i);
			buttonTimer.cancel();
			layoutbase = (RelativeLayout)findViewById(R.id.root);
	        screenWidth = layoutbase.getWidth();
	        screenHeight = layoutbase.getHeight();
	        lp9 = new LinearLayout.LayoutParams(50,50);
	        btn_flag=false;
	        btn_touch22.setVisibility(View.INVISIBLE);
			
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
	        	count++;
	        	if(btn_flag){

	        		buttonTimer.cancel();
	        	}
	        	   DontSkip();
	         }
		});
	   }
	}, 0, chandaliya_show_time[9]);
	
		}
		
		else  if(v.getId()==R.id.btn_touch23){
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(""+i);
			buttonTimer.cancel();
			layoutbase = (RelativeLayout)findViewById(R.id.root);
	        screenWidth = layoutbase.getWidth();
	        screenHeight = layoutbase.getHeight();
	        lp9 = new LinearLayout.LayoutParams(50,50);
	        btn_flag=false;
	        btn_touch23.setVisibility(View.INVISIBLE);
			
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
	        	count++;
	        	if(btn_flag){

	        		buttonTimer.cancel();
	        	}
	        	   DontSkip();
	         }
		});
	   }
	}, 0, chandaliya_show_time[9]);
	
		}
		
		else  if(v.getId()==R.id.btn_touch24){
			// btn_touch24 is btnList index 24, the highest index any generator can pick.
			SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
			i++;
			tvscore.setText(""+i);
			buttonTimer.cancel();
			layoutbase = (RelativeLayout)findViewById(R.id.root);
	        screenWidth = layoutbase.getWidth();
	        screenHeight = layoutbase.getHeight();
	        lp9 = new LinearLayout.LayoutParams(50,50);
	        btn_flag=false;
	        btn_touch24.setVisibility(View.INVISIBLE);
			
			buttonTimer = new Timer();
			buttonTimer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
	        	count++;
	        	if(btn_flag){

	        		buttonTimer.cancel();
	        	}
	        	   DontSkip();
	         }
		});
	   }
	}, 0, chandaliya_show_time[9]);
	
		}
		
		
		else if(v.getId()==R.id.root){
			// A tap on the background, outside every button, ends the round with the current
			// score, the same steps as onBackPressed.
			btn_flag=true;
			buttonTimer.cancel();
			countDownTimer.onFinish();
	        
	        Intent intent = new Intent(getApplicationContext(), GameScore.class);
			intent.putExtra("score", i);
			intent.putExtra("mode", 2);
			intent.putExtra("isEasy", 2);
			//Clear all activity store in the stack
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK); 
			startActivity(intent);
			finish();
		}
		
	}
	
	//generate random button to display
		public void RnDGenerater5(){
			// Draws one index from each of 0-4, 5-9, 10-14, 15-19 and 20-24. The bands do not
			// overlap and end at 24, the last btnList index, so exactly five distinct buttons
			// show. Bands 0-4 and 5-9 can place the round-ending buttons 3, 4 and 5 among them. It
			// only shows; the caller hides first.
			Random r = new Random();
			
			int x =  r.nextInt(5);
			int y =  r.nextInt(5) + 5;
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
		 * Bands 0-3, 4-7, 8-11, 12-15, 16-19 and 20-24 give six distinct buttons; the last band
		 * holds five indices.
		 */
		public void RnDGenerater6(){
			Random r = new Random();
			
			int x =  r.nextInt(4);
			int y =  r.nextInt(4) + 4;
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
		 * Bands 0-3, 4-6, 7-10, 11-13, 14-17, 18-21 and 22-24 give seven distinct buttons.
		 */
		public void RnDGenerater7(){
			Random r = new Random();
			
			int x =  r.nextInt(4);
			int y =  r.nextInt(3) + 4;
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
		 * Bands 0-2, 3-5, 6-8, 7-11, 12-15, 16-18, 19-21 and 22-24. The third and fourth share 7
		 * and 8, so seven or eight distinct buttons show.
		 */
		public void RnDGenerater8(){
			Random r = new Random();
			
			int x =  r.nextInt(3);
			int y =  r.nextInt(3) + 3;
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
		 * Bands 0-1, 2-4, 5-6, 7-8, 9-11, 12-14, 15-17, 18-20 and 21-24 give nine distinct
		 * buttons; onTick uses this set at two seconds left.
		 */
		public void RnDGenerater9(){
			Random r = new Random();
			
			int x =  r.nextInt(2);
			int y =  r.nextInt(3) + 2;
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
		 * Ten disjoint bands, 0-1, 2-4, 5-6, 7-9, 10-12, 13-14, 15-18, 19-20, 21-22 and 23-24,
		 * give ten distinct buttons.
		 */
		public void RnDGenerater10(){
			Random r = new Random();
			
			int x =  r.nextInt(2);
			int y =  r.nextInt(3) + 2;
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
		 * Twelve disjoint bands from 0-1 up to 23-24, with 6-8 the only one three wide, give
		 * twelve distinct buttons.
		 */
		public void RnDGenerater12(){
			Random r = new Random();
			
			int x =  r.nextInt(2);
			int y =  r.nextInt(2) + 2;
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
	
		//hide all button
		     public void btnInvisbile(){
				
				
				// Same effect as btnInvisible; onTick calls this one before every new set.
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
		 * Play is blocked until the start button is tapped. The dialog cannot be cancelled, it
		 * consumes keys, and only its button first creates and starts countDownTimer.
		 */
		public void CustomDialog(){
			// Full-screen themed dialog with no title bar.
			final Dialog dialog = new Dialog(this, R.style.full_screen_dialog);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.tap_to_start_dialog);
			// Not cancelable, so neither an outside touch nor Back closes it by default; Back is
			// handled by the key listener below.
			dialog.setCancelable(false);
			
			LinearLayout l1 = (LinearLayout) dialog.findViewById(R.id.linearDangerTap);
			LinearLayout l2 = (LinearLayout) dialog.findViewById(R.id.linearBlanckTap);
			LinearLayout l3 = (LinearLayout) dialog.findViewById(R.id.linearSkipTap);
			LinearLayout l4 = (LinearLayout) dialog.findViewById(R.id.linearWrongTap);
			// All four LinearLayouts of tap_to_start_dialog are shown for this mode.
			l1.setVisibility(View.VISIBLE);
			l2.setVisibility(View.VISIBLE);
			l3.setVisibility(View.VISIBLE);
			l4.setVisibility(View.VISIBLE);
			
			ImageButton yesBtn = (ImageButton) dialog.findViewById(R.id.imgBtnTapToStart);
			yesBtn.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The first countdown is made only here, so countDownTimer stays null until
					// the start button is tapped; startTime is still 10 000 ms at this point.
					countDownTimer = new MyCountDownTimer(startTime, interval);
					
					Log.e("counter is initializing", "counter initializw");
					countDownTimer.start();
					dialog.dismiss();
					
					
				}
			});
		
			dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
				
				@Override
				public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
					// Back leaves before the round starts: the dialog closes, Menu starts as the
					// root of a new task and this activity finishes.
					if(keyCode == KeyEvent.KEYCODE_BACK){
						dialog.dismiss();
						
						Intent intent = new Intent(getApplicationContext(), Menu.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						startActivity(intent);
						finish();
					}
					// Returning true for every key code keeps all keys, not only Back, from the
					// dialog's default handling.
					return true;
				}
			});
					
			dialog.show();
			
		}	
			
}
