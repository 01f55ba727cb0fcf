/*
 * Runs a repeating timed tap round. A start dialog launches a ten-second countdown that redraws a
 * random set of visible buttons every second, and each tap on a scoring button raises the score
 * held in i. Tapping btn_touch3, btn_touch4 or btn_touch5, tapping the empty background, or
 * pressing Back sends that score to GameScore and closes the screen. Each scoring tap also
 * replaces buttonTimer with a fresh java.util.Timer, which raises count on the UI thread until
 * btn_flag turns true; DontSkip compares count with i. In the countdown's last second the screen
 * shows twelve buttons and a new ten-second countdown starts, so rounds repeat until one of the
 * exit paths runs.
 */
package com.evratec.diwali.patakhe;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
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
 * Serves as the single click listener for the root layout and all twenty-five buttons, and onClick
 * tells them apart by view id.
 */
public class BurstActivity extends Activity implements View.OnClickListener {
    /**
     * A cancelled java.util.Timer cannot schedule again, so this field gets a new Timer on every
     * scoring tap and on each countdown restart. After onCreate, every reassignment cancels the
     * old timer first.
     */
    Timer buttonTimer;
    /**
     * Stays false while a scoring tap's tick task is running. The exit paths set it to true, so a
     * tick already queued on the UI thread cancels the timer instead of counting on.
     */
    boolean btn_flag = true;
    Button btn_touch, btn_touch1, btn_touch2, btn_touch3, btn_touch4, btn_touch5, btn_touch6,
            btn_touch7, btn_touch8, btn_touch9, btn_touch10, btn_touch11, btn_touch12, btn_touch13,
            btn_touch14, btn_touch15, btn_touch16, btn_touch17, btn_touch18, btn_touch19,
            btn_touch20, btn_touch21, btn_touch22, btn_touch23, btn_touch24;
    /**
     * i is the score shown in tvscore and sent to GameScore. count rises once per buttonTimer
     * tick, and DontSkip ends the round when the score falls behind it.
     */
    int i = 0,count=0;
    private CountDownTimer countDownTimer;
    /**
     * The countdown lasts ten seconds and ticks once per second. onTick reads the remaining whole
     * seconds to decide how many buttons to show.
     */
    private long startTime = 1000 * 10;
    private final long interval = 1 * 1000;
    /**
     * Level-zero seeds: lt gives chandaliya_show_time[0] = 1000 and td gives
     * chandaliya_hide_time[0] = 250. The show times are later used as tick periods in
     * milliseconds.
     */
    int lt = 1000;
    int td = 250;
    int nexttime = 0;
    /**
     * Sets the size of the per-level arrays below. The fill loop in onCreate uses a literal 10, so
     * keep these two values equal.
     */
    int len = 10;
    /**
     * These per-level times shrink from level to level. They are filled once in onCreate; the
     * worked values are listed at the fill loop.
     */
    int[] chandaliya_show_time = new int[len];
    int[] chandaliya_hide_time = new int[len];
    Button[] chandaliya = new Button[len];
    int[] chandaliya_id = new int[len];
    LinearLayout layout;
    LinearLayout.LayoutParams lp, lp1, lp2, lp3, lp4, lp5, lp6, lp7, lp8, lp9;
    int screenHeight;
    int screenWidth;
    RelativeLayout layoutbase;
    View view = null;
    /**
     * Index n holds btn_touchN, and index 0 holds btn_touch. The RnDGenerater methods and onCreate
     * pick buttons by these indices, so the add order in onCreate must not change.
     */
    ArrayList<Button> btnList = new ArrayList<Button>();
    RelativeLayout bustLayout;
    TextView tvscore;
	UserScoreSessionManager session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or every lookup returns
        // null.
        setContentView(R.layout.burst_activity);
        // The application context is passed here rather than the activity.
        session =new UserScoreSessionManager(getApplicationContext());
        // This cast throws ClassCastException unless the running application object is an
        // AppsConfig.
        AppsConfig application = (AppsConfig) getApplication();
        application.getTracker(AppsConfig.TrackerName.APP_TRACKER);

        // Loads the sounds here, before any tap can reach playSound in onClick.
        SoundEffects.getInstance().init(this);
        // Initialize levels time
        chandaliya_show_time[0] = chandaliya_show_time[0] + lt;
        // Both arrays start out zeroed, so adding gives level 0 exactly lt = 1000 and td = 250.
        chandaliya_hide_time[0] = chandaliya_hide_time[0] + td;


        // Each level keeps 90% of the previous show time and 93% of the previous hide time, with
        // the double result truncated to int. Show times run 1000, 900, 810, 729, 656, 590, 531,
        // 477, 429, 386. Hide times run 250, 232, 215, 199, 185, 172, 159, 147, 136, 126; for
        // example, 250 - 17.5 = 232.5 truncates to 232.
        for (int i = 1; i < 10; i++) {
            chandaliya_show_time[i] = (int) (chandaliya_show_time[i - 1] - (chandaliya_show_time[i - 1] * 0.1));
            chandaliya_hide_time[i] = (int) (chandaliya_hide_time[i - 1] - (chandaliya_hide_time[i - 1] * 0.07));
        }
        // Each cast assumes burst_activity defines this id with this view type. An id absent from
        // the layout leaves the field null, and the setOnClickListener calls below then throw
        // NullPointerException.
        btn_touch1 = (Button) findViewById(R.id.btn_touch1);
        btn_touch = (Button) findViewById(R.id.btn_touch);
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
        // The root of the layout is looked up twice: here as bustLayout, and again on each tap as
        // layoutbase.
        bustLayout = (RelativeLayout) findViewById(R.id.root);
        tvscore = (TextView) findViewById(R.id.tvscore);
        // The countdown is created here but not started. The start dialog's button starts it, so
        // the round begins only after the player taps.
        countDownTimer = new MyCountDownTimer(startTime, interval);
        // An idle timer with no task, so the first scoring tap, the exit paths and onDestroy can
        // cancel it without a null check.
        buttonTimer = new Timer();
        // The root layout listens too, so a tap that misses every button reaches onClick's root
        // branch and ends the round.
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
        // Hides every button before the opening layout below makes a few of them visible.
        btnInvisible();
        // Adds the buttons in index order; btnList.get(n) must return btn_touchN.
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
        // Opening layout: five draws from bands 0–3, 3–6, 6–8, 8–9 and 10–11. The bands share
        // indices 3, 6 and 8, so three to five distinct buttons appear; for example, x = 3 and y =
        // 3 both show btn_touch3. Indices 3, 4 and 5 are the round-ending buttons.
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
        // Shows the blocking start dialog. Nothing counts down until its image button is tapped.
        CustomDialog();


    }

    /**
     * Ends the round when the score i is below count, the number of ticks run by the timer of the
     * most recent scoring tap. When i >= count it does nothing. For example, i = 2 with count = 3
     * ends the round, while i = 3 with count = 3 keeps it going.
     */
    public void DontSkip() {
        if (i < count) {
            // The flag is set before cancelling, so a tick already queued on the UI thread also
            // cancels rather than counting.
            btn_flag = true;
            buttonTimer.cancel();
            countDownTimer.cancel();
            // GameScore receives the score with mode 2 and isEasy 1, the same extras every exit
            // path in this class sends.
            Intent intent = new Intent(getApplicationContext(), GameScore.class);
            intent.putExtra("score", i);
            intent.putExtra("mode", 2);
            intent.putExtra("isEasy", 1);
            // NEW_TASK together with CLEAR_TASK clears the current task, so GameScore becomes its
            // root and Back from there cannot return to this round.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            // finish runs right after startActivity so this activity's onDestroy cancels nothing
            // still needed; both timers are already cancelled above.
            finish();

        }

    }

    @Override
    public void onBackPressed() {
        btn_flag = true;
        buttonTimer.cancel();
        countDownTimer.cancel();
        Intent intent = new Intent(getApplicationContext(), GameScore.class);
        intent.putExtra("score", i);
        intent.putExtra("mode", 2);
        intent.putExtra("isEasy", 1);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_touch) {
            SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
            // The score rises before the text is set, so tvscore shows the new total.
            i++;
            tvscore.setText(i + "");
            // The previous tap's timer is cancelled first. Scheduling on a cancelled Timer throws
            // IllegalStateException, which is why a new Timer is created below.
            buttonTimer.cancel();
            layoutbase = (RelativeLayout) findViewById(R.id.root);
            // Stores the root's current pixel size in the shared fields; every branch refreshes
            // them on its tap.
            screenWidth = layoutbase.getWidth();
            screenHeight = layoutbase.getHeight();
            lp = new LinearLayout.LayoutParams(50, 50);
            // Cleared before the new timer starts so its ticks keep counting; any exit path sets
            // it back to true.
            btn_flag = false;
            // Hides the tapped button so it cannot score again before the next countdown tick
            // redraws the layout.
            btn_touch.setVisibility(View.INVISIBLE);
            buttonTimer = new Timer();
            // Delay 0 means count rises by one at the moment of the tap, then once every 1000 ms
            // after it.
            buttonTimer.scheduleAtFixedRate(new TimerTask() {

                @Override
                public void run() {
                    // The Timer runs on its own thread. The increment and the cancel are posted to
                    // the UI thread, so count and btn_flag are read and written on the same thread
                    // as onClick.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            count++;
                            if (btn_flag) {
                                // Reads buttonTimer at run time. A tick that was queued just
                                // before a newer tap therefore cancels whichever timer the field
                                // holds by then.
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
            // This branch builds two parameter objects; the first branch builds one.
            lp1 = new LinearLayout.LayoutParams(50, 50);
            lp2 = new LinearLayout.LayoutParams(50, 50);
            btn_flag = false;
            btn_touch1.setVisibility(View.INVISIBLE);
            buttonTimer = new Timer();
            // Same one-second tick and cancel-on-flag logic as the btn_touch branch.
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
            }, 0, 1000);


        } else if (v.getId() == R.id.btn_touch2) {
            // Scoring branch identical to btn_touch1 apart from the button hidden and the
            // parameter fields written.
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
                        public void run() {
                            // Counts once per second here too, so after btn_touch, btn_touch1 or
                            // btn_touch2 the tick count grows by one per second.
                            count++;

                            if (btn_flag) {
                                buttonTimer.cancel();
                            }
                        }
                    });
                }
            }, 0, 1000);


        } else if (v.getId() == R.id.btn_touch3) {
            // Round-ending button. The score is shown and sent unchanged, since this tap adds
            // nothing to i.
            SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
            tvscore.setText(i + "");
            buttonTimer.cancel();
            layoutbase = (RelativeLayout) findViewById(R.id.root);
            screenWidth = layoutbase.getWidth();
            screenHeight = layoutbase.getHeight();
            lp4 = new LinearLayout.LayoutParams(50, 50);
            lp5 = new LinearLayout.LayoutParams(50, 50);
            btn_touch3.setVisibility(View.INVISIBLE);
            // Set before the cancels, so any tick still queued from an earlier scoring tap also
            // stops its timer.
            btn_flag = true;
            buttonTimer.cancel();
            countDownTimer.cancel();
            Intent intent = new Intent(getApplicationContext(), GameScore.class);
            intent.putExtra("score", i);
            intent.putExtra("mode", 2);
            intent.putExtra("isEasy", 1);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();

        } else if (v.getId() == R.id.btn_touch4) {
            // Same ending path as btn_touch3: no score for this tap, then GameScore with the
            // current i.
            SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
            tvscore.setText(i + "");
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
            intent.putExtra("mode", 2);
            intent.putExtra("isEasy", 1);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else if (v.getId() == R.id.btn_touch5) {
            // Ending path as in btn_touch3, except this button is not hidden first; finish closes
            // the screen in any case.
            SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
            tvscore.setText(i + "");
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
            intent.putExtra("mode", 2);
            intent.putExtra("isEasy", 1);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else if (v.getId() == R.id.btn_touch6) {
            // Scoring branch with a faster tick than btn_touch through btn_touch2.
            SoundEffects.getInstance().playSound(SoundEffects.SOUND_1);
            i++;
            tvscore.setText(i + "");
            buttonTimer.cancel();
            layoutbase = (RelativeLayout) findViewById(R.id.root);
            screenWidth = layoutbase.getWidth();
            screenHeight = layoutbase.getHeight();
            lp7 = new LinearLayout.LayoutParams(50, 50);
            btn_flag = false;
            btn_touch6.setVisibility(View.INVISIBLE);
            buttonTimer = new Timer();
            // The period is chandaliya_show_time[7] = 477 ms, so count gains about two per second
            // and a later DontSkip check is more likely to find i below count.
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
            // Same 477 ms tick period as btn_touch6.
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
            // Scoring branch on the next level down in tick period.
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
            // The period is chandaliya_show_time[8] = 429 ms, about 2.3 ticks per second.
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
            }, 0, chandaliya_show_time[8]);

        } else if (v.getId() == R.id.btn_touch9) {
            // From here through btn_touch24 every scoring branch uses the shortest period.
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
            // The period is chandaliya_show_time[9] = 386 ms, about 2.6 ticks per second.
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
            // Same 386 ms scoring path as btn_touch9. lp9 is overwritten by every branch from
            // btn_touch9 on.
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
            // Same 386 ms scoring path; only the hidden button differs.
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
            // Same 386 ms scoring path as btn_touch9.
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
            // Same 386 ms scoring path as btn_touch9.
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
            // Same 386 ms scoring path as btn_touch9.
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
            // Same 386 ms scoring path as btn_touch9.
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
            // Same 386 ms scoring path as btn_touch9.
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
            // Same 386 ms scoring path as btn_touch9.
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
            // Same 386 ms scoring path as btn_touch9.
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
            // Same 386 ms scoring path as btn_touch9.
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
            // Same 386 ms scoring path as btn_touch9.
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
            // Same 386 ms scoring path as btn_touch9.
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
            // Same 386 ms scoring path as btn_touch9.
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
            // Same 386 ms scoring path as btn_touch9.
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
            // Last scoring button; same 386 ms path as btn_touch9.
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
            btn_flag = true;
            buttonTimer.cancel();
            countDownTimer.cancel();
            Intent intent = new Intent(getApplicationContext(), GameScore.class);
            intent.putExtra("score", i);
            intent.putExtra("mode", 2);
            intent.putExtra("isEasy", 1);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Splits the 25 indices into five bands of five (0–4, 5–9, 10–14, 15–19, 20–24) and shows one
     * random button from each, so exactly five distinct buttons appear. It only makes buttons
     * visible; callers run btnInvisible first. Bands 0–4 and 5–9 hold ending indices 3, 4 and 5,
     * so at least one ending button appears with chance 1 − (3/5)(4/5) = 52%.
     */
    public void RnDGenerater5() {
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
     * Shows six buttons, one from each band 0–3, 4–7, 8–11, 12–15, 16–19 and 20–24; the bands are
     * disjoint, so all six are distinct. An ending button (index 3 from the first band, or 4 or 5
     * from the second) appears with chance 1 − (3/4)(2/4) = 62.5%.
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
     * Shows seven distinct buttons, one from each of the disjoint bands 0–3, 4–6, 7–10, 11–13,
     * 14–17, 18–21 and 22–24. An ending button appears with chance 1 − (3/4)(1/3) = 75%.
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
     * Draws from bands 0–2, 3–5, 6–8, 7–11, 12–15, 16–18, 19–21 and 22–24. Bands 6–8 and 7–11
     * share indices 7 and 8, so seven or eight distinct buttons show. Band 3–5 holds only ending
     * indices, so each call shows one ending button.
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
     * Shows nine distinct buttons from the disjoint bands 0–1, 2–4, 5–6, 7–8, 9–11, 12–14, 15–17,
     * 18–20 and 21–24. An ending button appears with chance 1 − (1/3)(1/2), about 83%.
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
     * Shows ten distinct buttons from the disjoint bands 0–1, 2–4, 5–6, 7–9, 10–12, 13–14, 15–18,
     * 19–20, 21–22 and 23–24. Ending indices lie in bands 2–4 and 5–6.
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
     * Shows twelve distinct buttons from twelve disjoint bands, most of them two wide. Band 4–5
     * holds ending indices only, so the final-second layout always includes a round-ending button,
     * and index 3 may add a second one.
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
     * Hides each button through its field. INVISIBLE keeps a button's layout space, so visible
     * buttons stay in their places when the others disappear.
     */
    public void btnInvisible() {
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

    /**
     * Shows the full-screen start dialog. Its image button starts countDownTimer and closes the
     * dialog, while Back inside the dialog leaves for Menu without starting the round.
     */
    public void CustomDialog() {

        final Dialog dialog = new Dialog(BurstActivity.this,R.style.full_screen_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.tap_to_start_dialog);
        // Not cancelable, so an outside touch cannot dismiss the dialog and leave the round with
        // no countdown running. Back is handled by the key listener below.
        dialog.setCancelable(false);

        LinearLayout l1 = (LinearLayout) dialog.findViewById(R.id.linearDangerTap);
        LinearLayout l2 = (LinearLayout) dialog.findViewById(R.id.linearBlanckTap);
        LinearLayout l3 = (LinearLayout) dialog.findViewById(R.id.linearSkipTap);
        LinearLayout l4 = (LinearLayout) dialog.findViewById(R.id.linearWrongTap);
        // Panels l1, l2 and l4 are shown. l3 is set to GONE, so it takes no space in the dialog.
        l1.setVisibility(View.VISIBLE);
        l2.setVisibility(View.VISIBLE);
        l3.setVisibility(View.GONE);
        l4.setVisibility(View.VISIBLE);
        ImageButton yesBtn = (ImageButton) dialog.findViewById(R.id.imgBtnTapToStart);
        yesBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The first countdown of the activity is started only here; later countdowns are
                // started from onTick.
                countDownTimer.start();
                dialog.dismiss();
            }
        });

        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                // Back clears the task and opens Menu, so the round never begins and this activity
                // finishes.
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
                // Returns true for every key, Back or not, so the dialog consumes all key events
                // while it is shown.
                return true;
            }
        });

        dialog.show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with reportActivityStop in onStop so analytics records the span in which this
        // screen is visible.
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
        // If the round has restarted, this field holds the latest countdown created in onTick,
        // which is the one still running.
        countDownTimer.cancel();
    }

    /**
     * Declared as an inner, non-static class so its callbacks can call btnInvisible and the
     * RnDGenerater methods, and can replace the activity's countDownTimer and buttonTimer.
     */
    public class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long startTime, long interval) {
            super(startTime, interval);
        }

        @Override
        public void onFinish() {

        }

        @Override
        public void onTick(long millisUntilFinished) {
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
                // In the final whole second, the screen gets the twelve-button layout and a fresh
                // ten-second countdown starts, so rounds repeat until an exit path runs.
                btnInvisible();
                RnDGenerater12();
                startTime = 1000 * 10;
                // The field now points at the new countdown, so the exit paths and onDestroy
                // cancel that one. The countdown running this callback still ends and calls the
                // empty onFinish.
                countDownTimer = new MyCountDownTimer(startTime, interval);
                // Cancels any tick task from the last scoring tap, so count stops rising until the
                // next scoring tap. It also leaves an idle Timer for later cancels.
                buttonTimer.cancel();
                buttonTimer = new Timer();
                // The new countdown shows its first layout on its own first tick, replacing the
                // twelve-button layout drawn just above.
                countDownTimer.start();



            }
        }
    }
}
