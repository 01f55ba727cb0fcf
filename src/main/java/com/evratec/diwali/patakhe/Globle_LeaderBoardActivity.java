/*
 * Shows the online leaderboard for a chosen game mode, duration and difficulty, and the player's
 * own rank row when a real player name is stored. onCreate reads the stored name, wires every tab
 * button to onClick and requests the "10easy" board. Each click updates three shared fields
 * (MODETYPE, ScoreMode, GroundScoreMode) that together pick a level string, then calls getScore.
 * getScore sends the username and level to the score service, and its callback passes the reply to
 * parseItemDataFromJson. That method refills items and the rank row before a new list adapter is
 * attached.
 */
package com.evratec.diwali.patakhe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.evratec.diwali.patakhe.adapter.ScoreListAdapter;
import com.evratec.diwali.patakhe.helper.asynctask.BaseResponseFromURL;
import com.evratec.diwali.patakhe.model.Score;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Globle_LeaderBoardActivity extends Activity implements View.OnClickListener {

    ImageView imgMode;
    TextView txtRank, txtUsername, txtScore;
    ListView ScoreList;
    Button btnGround, btnBurst, btnFly, btn10Ground, btn20Ground, btn30Ground, btnEasy, btnHard, btnSignUpLeader;
    /**
     * Filled from the session's "name" entry in onCreate and sent as the username parameter of
     * every score request; it stays empty if reading the session throws.
     */
    String UserName = "";
    /****
     * SessionManager---------
     *****/
    UserScoreSessionManager session;
    /**
     * Rows shown in the list; parseItemDataFromJson replaces this reference with a fresh list, so
     * an adapter built earlier keeps pointing at the old list.
     */
    private ArrayList<Score> items = new ArrayList<Score>();
    /**
     * MODETYPE, ScoreMode and GroundScoreMode together pick the level string sent to the server;
     * these defaults match the "10easy" request made at the end of onCreate.
     */
    String MODETYPE = "Easy";
    String ScoreMode = "GroundZero";
    /**
     * Only read while ScoreMode is "GroundZero"; choosing Burst or Fly leaves it unchanged, and
     * the ground tab resets it to "Ground10".
     */
    String GroundScoreMode = "Ground10";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.globle_leader_board_main);

        session = new UserScoreSessionManager(getApplicationContext());

        btnSignUpLeader = (Button) findViewById(R.id.btnSingUpLeader);
        LinearLayout linearPlayer = (LinearLayout) findViewById(R.id.LinearSignUpLeaderBoard);
        LinearLayout linearPlayerPosition = (LinearLayout) findViewById(R.id.LinearMyPosition);
        // A missing name or the literal "Player" (after trimming) shows the sign-up panel and
        // hides the personal-rank panel; any other name does the reverse. Any exception is printed
        // and the layout's own visibility stays.
        try {
            HashMap<String, String> user = session.getUserDetails();
            // name
            UserName = user.get("name");
            System.out.println("KEY_USER_Name" + UserName);


            if (user.get("name") == null) {
                System.out.println("no player");
                linearPlayer.setVisibility(View.VISIBLE);
                linearPlayerPosition.setVisibility(View.GONE);
            } else {
                if (UserName.trim().equals("Player")) {
                    linearPlayer.setVisibility(View.VISIBLE);
                    linearPlayerPosition.setVisibility(View.GONE);
                } else {

                    linearPlayer.setVisibility(View.GONE);
                    linearPlayerPosition.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            System.out.println("erro" + e);
        }

        imgMode = (ImageView) findViewById(R.id.imgScoreMode);
        txtRank = (TextView) findViewById(R.id.txtMyRank1);
        txtUsername = (TextView) findViewById(R.id.txtMyName1);
        txtScore = (TextView) findViewById(R.id.txtMyScore1);
        ScoreList = (ListView) findViewById(R.id.ScoreLV); // data list
        btnGround = (Button) findViewById(R.id.btnGroundScore);
        btnBurst = (Button) findViewById(R.id.btnBurstScore);
        btnFly = (Button) findViewById(R.id.btnFlyScore);

        btn10Ground = (Button) findViewById(R.id.btn10GroundScore);
        btn20Ground = (Button) findViewById(R.id.btn20GroundScore);
        btn30Ground = (Button) findViewById(R.id.btn30GroundScore);


        btnEasy = (Button) findViewById(R.id.btnEasyScore);
        btnHard = (Button) findViewById(R.id.btnHardScore);

        btnGround.setOnClickListener(this);
        btnBurst.setOnClickListener(this);
        btnFly.setOnClickListener(this);
        btn10Ground.setOnClickListener(this);
        btn20Ground.setOnClickListener(this);
        btn30Ground.setOnClickListener(this);

        btnEasy.setOnClickListener(this);
        btnHard.setOnClickListener(this);
        btnSignUpLeader.setOnClickListener(this);

        // Until a response arrives the list is backed by the still-empty items list, so the empty
        // view is what shows.
        ScoreList.setEmptyView(findViewById(android.R.id.empty));
        ScoreListAdapter adapter = new ScoreListAdapter(this, items);
        ScoreList.setAdapter(adapter);

        // Load the default leaderboard (10 seconds, easy)
        getScore("10easy");

    }

    @Override
    public void onBackPressed() {

        Intent intent = new Intent(getApplicationContext(), TapToStartActivity.class);
        // CLEAR_TASK together with NEW_TASK removes this activity and everything below it from the
        // task, leaving the start screen as the only one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.btnGroundScore) {
            imgMode.setImageResource(R.drawable.icn_ground_zero);

            btnGround.setBackgroundResource(R.drawable.icn_tab_selected);
            btnBurst.setBackgroundResource(R.drawable.icn_tab_active);
            btnFly.setBackgroundResource(R.drawable.icn_tab_active);


            // Ground mode needs the 10/20/30 sub-tabs, which Burst and Fly hide; returning here
            // also resets the sub-selection to 10 seconds.
            LinearLayout linear = (LinearLayout) findViewById(R.id.LinearGroundScore);
            linear.setVisibility(View.VISIBLE);
            ScoreMode = "GroundZero";
            GroundScoreMode = "Ground10";
            btn10Ground.setBackgroundResource(R.drawable.icn_tab_selected);
            btn20Ground.setBackgroundResource(R.drawable.icn_tab_active);
            btn30Ground.setBackgroundResource(R.drawable.icn_tab_active);

            if (MODETYPE.equals("Easy")) {
                getScore("10easy");
            } else if (MODETYPE.equals("Hard")) {
                getScore("10hard");
            }


        } else if (v.getId() == R.id.btn10GroundScore) {

            ScoreMode = "GroundZero";
            GroundScoreMode = "Ground10";

            imgMode.setImageResource(R.drawable.icn_ground_zero);

            btn10Ground.setBackgroundResource(R.drawable.icn_tab_selected);
            btn20Ground.setBackgroundResource(R.drawable.icn_tab_active);
            btn30Ground.setBackgroundResource(R.drawable.icn_tab_active);

            if (MODETYPE.equals("Easy")) {
                getScore("10easy");
            } else if (MODETYPE.equals("Hard")) {
                getScore("10hard");
            }
        } else if (v.getId() == R.id.btn20GroundScore) {
            imgMode.setImageResource(R.drawable.icn_ground_zero);

            btn10Ground.setBackgroundResource(R.drawable.icn_tab_active);
            btn20Ground.setBackgroundResource(R.drawable.icn_tab_selected);
            btn30Ground.setBackgroundResource(R.drawable.icn_tab_active);

            ScoreMode = "GroundZero";
            GroundScoreMode = "Ground20";

            if (MODETYPE.equals("Easy")) {

                getScore("20easy");
            } else if (MODETYPE.equals("Hard")) {
                getScore("20hard");
            }
        } else if (v.getId() == R.id.btn30GroundScore) {
            imgMode.setImageResource(R.drawable.icn_ground_zero);

            btn10Ground.setBackgroundResource(R.drawable.icn_tab_active);
            btn20Ground.setBackgroundResource(R.drawable.icn_tab_active);
            btn30Ground.setBackgroundResource(R.drawable.icn_tab_selected);

            ScoreMode = "GroundZero";
            GroundScoreMode = "Ground30";

            if (MODETYPE.equals("Easy")) {
                getScore("30easy");

            } else if (MODETYPE.equals("Hard")) {
                getScore("30hard");
            }
        } else if (v.getId() == R.id.btnBurstScore) {
            ScoreMode = "Burst";

            imgMode.setImageResource(R.drawable.icn_burst);
            btnGround.setBackgroundResource(R.drawable.icn_tab_active);
            btnBurst.setBackgroundResource(R.drawable.icn_tab_selected);
            btnFly.setBackgroundResource(R.drawable.icn_tab_active);
            LinearLayout ll = (LinearLayout) findViewById(R.id.LinearGroundScore);
            ll.setVisibility(View.GONE);

            if (MODETYPE.equals("Easy")) {
                getScore("bursteasy");
            } else if (MODETYPE.equals("Hard")) {
                getScore("bursthard");
            }
        } else if (v.getId() == R.id.btnFlyScore) {
            imgMode.setImageResource(R.drawable.icn_knowckout);

            btnGround.setBackgroundResource(R.drawable.icn_tab_active);
            btnBurst.setBackgroundResource(R.drawable.icn_tab_active);
            btnFly.setBackgroundResource(R.drawable.icn_tab_selected);
            LinearLayout ll = (LinearLayout) findViewById(R.id.LinearGroundScore);
            ll.setVisibility(View.GONE);

            ScoreMode = "Fly";

            if (MODETYPE.equals("Easy")) {
                getScore("flyeasy");
            } else if (MODETYPE.equals("Hard")) {
                getScore("flyhard");
            }
        } else if (v.getId() == R.id.btnEasyScore) {
            MODETYPE = "Easy";
            btnEasy.setBackgroundResource(R.drawable.icn_bottom_selected_btn);
            btnHard.setBackgroundResource(R.drawable.icn_bottom_active_btn);

            // Rebuilds the level from the current tab: ground mode puts its duration before the
            // difficulty, Burst and Fly put their own prefix before it.
            if (ScoreMode.equals("GroundZero")) {

                if (GroundScoreMode.equals("Ground10")) {
                    getScore("10easy");
                } else if (GroundScoreMode.equals("Ground20")) {

                    getScore("20easy");
                } else if (GroundScoreMode.equals("Ground30")) {

                    getScore("30easy");
                }
            } else if (ScoreMode.equals("Burst")) {
                getScore("bursteasy");
            } else if (ScoreMode.equals("Fly")) {
                getScore("flyeasy");
            }

        } else if (v.getId() == R.id.btnHardScore) {

            MODETYPE = "Hard";

            btnEasy.setBackgroundResource(R.drawable.icn_bottom_active_btn);
            btnHard.setBackgroundResource(R.drawable.icn_bottom_selected_btn);


            if (ScoreMode.equals("GroundZero")) {


                if (GroundScoreMode.equals("Ground10")) {
                    getScore("10hard");
                } else if (GroundScoreMode.equals("Ground20")) {
                    getScore("20hard");
                } else if (GroundScoreMode.equals("Ground30")) {
                    getScore("30hard");
                }
            } else if (ScoreMode.equals("Burst")) {
                getScore("bursthard");
            } else if (ScoreMode.equals("Fly")) {
                getScore("flyhard");
            }
        } else if (v.getId() == R.id.btnSingUpLeader) {
            // Opens the login screen and closes this leaderboard.
            Intent intentMarket = new Intent(getApplicationContext(), UserLoginActivity.class);

            intentMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intentMarket.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intentMarket);
            finish();

        }

    }

    /**
     * Expects a JSON array of score objects and builds one Score from each. Returns "success", or
     * "error" when parsing fails, with items then holding only what was parsed before the failure.
     */
    public String parseItemDataFromJson(String JsonString) {
        items = new ArrayList<Score>();

        try {

            JSONArray jsonArray = new JSONArray(JsonString);
            int len = jsonArray.length();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Score item = new Score(jsonObject);
                items.add(item);
                // len never changes inside the loop, so this holds on every pass and each entry
                // overwrites the personal-rank row; the row ends up showing the last entry.
                if (len == jsonArray.length()) {
                    txtRank.setText("" + item.getRank());
                    txtUsername.setText("" + item.getUsername());
                    txtScore.setText("" + item.getScore());
                }
            }
            // Remove last
            if (items.size() > 5) {
                items.remove(items.size() - 1);
            }

            return "success";

        } catch (JSONException e) {
            e.printStackTrace();
            return "error";
        }

    }

    public void getScore(String type) {
        // Runs when the request finishes; an empty body or "false" means there are no scores for
        // this level.
        BaseResponseFromURL.OnTaskCompleted doAfterResponse = new BaseResponseFromURL.OnTaskCompleted() {

            @Override
            public void onTaskCompleted(String result) {

                if (result.equals("") || result.equals("false")) {
                    Toast.makeText(Globle_LeaderBoardActivity.this, "No Score available", Toast.LENGTH_LONG).show();

                } else {
                    if (parseItemDataFromJson(result).equals("success")) {
                        // A new adapter is needed because parseItemDataFromJson swapped items for
                        // a new list that the earlier adapter does not hold.
                        ScoreListAdapter adapter = new ScoreListAdapter(Globle_LeaderBoardActivity.this, Globle_LeaderBoardActivity.this.items);
                        adapter.notifyDataSetChanged();
                        ScoreList.setAdapter(adapter);
                    }
                }
            }

        };
        Log.e("url", AppPreferences.HOST_NAME + AppPreferences.PATH_TO_SERVICE + AppPreferences.GET_SCORE
                + "?username" + UserName + "&level" + type);
        // The URL joins the service host, path and score endpoint; username and level go as
        // name-value parameters.
        BaseResponseFromURL getScores = new BaseResponseFromURL(AppPreferences.HOST_NAME + AppPreferences.PATH_TO_SERVICE + AppPreferences.GET_SCORE, doAfterResponse,
                Globle_LeaderBoardActivity.this, true);
        getScores.execute(new BasicNameValuePair("username", UserName), new BasicNameValuePair("level", type));
    }

}
