/*
 * Shows the gameplay rules for one of three game modes, switching the text when a mode button is
 * tapped, and reports when the screen is visible to Google Analytics. onCreate starts with the
 * ground-mode rules, and back returns to the start screen as a fresh task.
 */
package com.evratec.diwali.patakhe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;

public class HowToPlayGameInstruction extends Activity implements View.OnClickListener {

    UserScoreSessionManager session;
    TextView txtInfo;
    Button btnGround, btnBurst, btnFlyhigh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.how_to_play_instruction_main);

        session = new UserScoreSessionManager(getApplicationContext());

        AppsConfig application = (AppsConfig) getApplication();// Get the app's shared tracker instance 
        // Fetches the app tracker from the application object; the returned tracker is not kept
        // here.
        application.getTracker(AppsConfig.TrackerName.APP_TRACKER);

        btnGround = (Button) findViewById(R.id.btnInfoGround);
        btnBurst = (Button) findViewById(R.id.btnInfoBurst);
        btnFlyhigh = (Button) findViewById(R.id.btnInfoFly);
        txtInfo = (TextView) findViewById(R.id.txt_Info);
        txtInfo.setText("\u2022 Tap maximum number of dots within the allotted time of 10/20/30 seconds \n \u2022 Easy level: Maximize your score by tapping on the correct dots. \n \u2022 Hard level: Tapping on “dangerous Patakha” results in game over.");
        btnGround.setOnClickListener(this);
        btnBurst.setOnClickListener(this);
        btnFlyhigh.setOnClickListener(this);

    }

    @Override
    public void onBackPressed() {
        // Clears the task so the start screen is the only activity left.
        Intent intent = new Intent(getApplicationContext(), TapToStartActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);
        finish();

    }

    @Override
    public void onClick(View v) {

        // Each button replaces the whole text with its mode's rules; the ground text is the same
        // one set in onCreate.
        if (v.getId() == R.id.btnInfoGround) {
            txtInfo.setText("");
            txtInfo.setText("\u2022 Tap maximum number of dots within the allotted time of 10/20/30 seconds \n \u2022 Easy level: Maximize your score by tapping on the correct dots. \n \u2022 Hard level: Tapping on “dangerous Patakha” results in game over.");
        } else if (v.getId() == R.id.btnInfoBurst) {
            txtInfo.setText("");
            txtInfo.setText("\u2022 No time limit, but watch wisely while you play. \n \u2022\tEasy level:Tapping on Dangerous Patakhas, black space and wrong dot ends the game. \n \u2022\tHard level: Continuous tapping is must. Tapping on Dangerous Patakhas, black space and wrong dot ends the game ");
        } else if (v.getId() == R.id.btnInfoFly) {
            txtInfo.setText("");
            txtInfo.setText("\u2022 Make rocket reach its destination by tapping the right dots. \n \u2022 Follow same instructions as that of Burst mode");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Start the analytics tracking
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stop the analytics tracking
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }
}
