/*
 * Shows the result screen after a round of one of three game modes, reading the score and mode
 * codes from the Intent that opened it. onCreate picks a branch from mode (1 Ground Zero, 2 Burst,
 * 3 Fly High), a difficulty code and, for Ground Zero, a time code. Each branch passes the score
 * to a save method on the application object and uploads it through scoreInsert when online and
 * the session name is not "Player". It then loads that column's maximum from the local
 * user_score.db into best_score and lets mode1, mode2 or mode3 render both numbers. The buttons
 * restart the same mode and difficulty, return to the menu, or share the score as plain text.
 */
package com.evratec.diwali.patakhe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.evratec.diwali.patakhe.helper.asynctask.BaseResponseFromURL;

import org.apache.http.message.BasicNameValuePair;

/**
 * The activity is its own click listener, so onClick tells the registered views apart by their id.
 */
public class GameScore extends Activity implements View.OnClickListener {

	TextView tvscore, tvBestScore, txtModeName;

	ImageButton imgbtnPlayagain, imgbtnMode, imgbtnShare;

	ImageView imgIndiesLogo;

	/**
	 * Score of the finished round, from the "score" extra; 0 when the extra is absent.
	 */
	int finalscore = 0;

	/**
	 * Mode code from the "mode" extra: 1 Ground Zero, 2 Burst, 3 Fly High, matching the names set
	 * in onCreate; any other value sets no mode name and shows no scores.
	 */
	int mode = 0;
	/**
	 * Ground Zero time code 1, 2 or 3; it selects the "10", "20" or "30" level key and the ten,
	 * twenty or thirty score column.
	 */
	int timemodeInSecond;
	/**
	 * Ground Zero difficulty code, 1 for easy and 2 for hard; it is forwarded unchanged when the
	 * round is replayed.
	 */
	int groundzeromode_easy_hard;
	/**
	 * Best stored score as text, written only by goundData, bustData or knowckoutData and parsed
	 * by mode1, mode2 and mode3; it is null until one of those loads assigns it.
	 */
	String best_score;

	ConnectionDetector connect;

	private boolean isInternetPresent = false;

	/**
	 * Difficulty code for Burst and Fly High, 1 easy and 2 hard; any other value skips saving,
	 * upload and display for those modes.
	 */
	int isEasy = 0;

	/**
	 * Name taken from the session; a trimmed value equal to "Player" blocks every score upload in
	 * onCreate.
	 */
	String UserName ="";

	// Session Manager Class
	UserScoreSessionManager session;
	/**
	 * Level key of the most recent upload, for example "20hard" for hard Ground Zero with time
	 * code 2.
	 */
	String level = "" ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result);


		// Connectivity helper used by every upload check in onCreate; ShareScore builds its own
		// instance instead.
		connect = new ConnectionDetector(getApplicationContext());

		((AppsConfig) getApplication()).getTracker(
				AppsConfig.TrackerName.APP_TRACKER);

		// The banner ad is requested before the views are bound and plays no part in scoring.
		AdView adview = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adview.loadAd(adRequest);

		tvscore = (TextView) findViewById(R.id.tvscore);
		tvBestScore = (TextView) findViewById(R.id.tvBestScore);
		txtModeName = (TextView) findViewById(R.id.txt_Mode_Name);
		imgbtnPlayagain = (ImageButton) findViewById(R.id.imgbtnPlayagain);
		imgbtnMode = (ImageButton) findViewById(R.id.imgbtnMode);
		imgbtnShare = (ImageButton) findViewById(R.id.imgbtnShare);

		imgIndiesLogo = (ImageView) findViewById(R.id.imgIndiesLogo);
		// The logo and the three buttons all report their clicks to onClick below.
		imgIndiesLogo.setOnClickListener(this);

		imgbtnPlayagain.setOnClickListener(this);
		imgbtnMode.setOnClickListener(this);
		imgbtnShare.setOnClickListener(this);

		// The session must exist before the name lookup below and before onResume checks the login
		// state.
		session = new UserScoreSessionManager(getApplicationContext());

		try {


			// Every extra defaults to 0, and 0 matches no mode or difficulty branch below, so a
			// missing extra leaves the score views with their layout text.
			finalscore = getIntent().getIntExtra("score", 0);
			mode = getIntent().getIntExtra("mode", 0);

			//from ground zero
			timemodeInSecond = getIntent().getIntExtra("timemode", 0);
			groundzeromode_easy_hard = getIntent().getIntExtra("groundzeromode_easy_hard", 0);

			//from mode 2,3
			isEasy = getIntent().getIntExtra("isEasy", 0);
			Log.e("is Easy / Hard", isEasy+"");

		
		} catch (Exception e) {
			

		}


		// A failure while reading the session map is printed and leaves UserName as the empty
		// string, which differs from "Player", so uploads can still go out under that empty name.
		try {
			// user name
			UserName = session.getUserDetails().get("name");
			System.out.println("KEY_USER_Name"+UserName);

		}catch (Exception e) {
			System.out.println("erro"+e);
		}

		// Ground Zero has six leaves, one per difficulty and time pair; each passes finalscore in
		// one of six slots of save_Groundzero_data with "0" in the other five: easy time codes 1,
		// 2 and 3 use slots 1, 3 and 5, hard ones use slots 2, 4 and 6.
		if (mode == 1) {
			try {

				txtModeName.setText("Ground Zero");


				if (groundzeromode_easy_hard == 1) {
					
				
				

				// Every leaf runs the same order: show the score, save, upload if allowed, load
				// the best score, render. For example, easy with time code 1 and score 42 calls
				// save_Groundzero_data("42","0","0","0","0","0") and uploads level "10easy".
				if (timemodeInSecond == 1) {


					tvscore.setText("" + finalscore);
					String absoluteresult = "0";
					((AppsConfig) getApplication())
							.save_Groundzero_data(String.valueOf(finalscore),
									String.valueOf(absoluteresult),
									String.valueOf(absoluteresult),
									String.valueOf(absoluteresult),
									String.valueOf(absoluteresult),
									String.valueOf(absoluteresult));

					// Upload needs both a connection and a non-guest name; otherwise only the save
					// call above runs.
					if (connect.isConnectingToInternet()) {
						if (!UserName.trim().equals("Player")) {
							Log.e("User", "not match");
							level = "10easy";
							scoreInsert(level,String.valueOf(finalscore));
						}}
					// goundData has to run before mode1 because mode1 parses best_score. If
					// best_score is still null or not numeric, parseInt throws, this catch prints
					// the trace, and both score views stay empty because mode1 clears them before
					// parsing.
					try {
						goundData();

						mode1();

					} catch (Exception e) {
						e.printStackTrace();
					}



				} else if (timemodeInSecond == 2) {


					tvscore.setText("" + finalscore);
					System.out.println("timemodeInSecond......2......."
							+ timemodeInSecond);
					System.out.println("finalscore" + finalscore);
					String absoluteresult = "0";
					((AppsConfig) getApplication())
							.save_Groundzero_data(String.valueOf(absoluteresult),
									String.valueOf(absoluteresult),
									String.valueOf(finalscore),
									String.valueOf(absoluteresult),
									String.valueOf(absoluteresult),
									String.valueOf(absoluteresult));
					if (connect.isConnectingToInternet()) {
						if (!UserName.trim().equals("Player")) {

							level = "20easy";
							scoreInsert(level,String.valueOf(finalscore));
						}}
					try {
						goundData();

						mode1();

					} catch (Exception e) {
						e.printStackTrace();
					}





				} else if (timemodeInSecond == 3) {


					tvscore.setText("" + finalscore);
					System.out.println("timemodeInSecond.........3...."
							+ timemodeInSecond);
					System.out.println("finalscore" + finalscore);
					String absoluteresult = "0";
					((AppsConfig) getApplication())
							.save_Groundzero_data(String.valueOf(absoluteresult),
									String.valueOf(absoluteresult),
									String.valueOf(absoluteresult),
									String.valueOf(absoluteresult),
									String.valueOf(finalscore),
									String.valueOf(absoluteresult));
					if (connect.isConnectingToInternet()) {
						if (!UserName.trim().equals("Player")) {

							level = "30easy";
							scoreInsert(level,String.valueOf(finalscore));
						}}
					try {
						goundData();

						mode1();

					} catch (Exception e) {
						e.printStackTrace();
					}





				}else {

					// A time code outside 1 to 3 is only logged, so nothing is saved, uploaded or
					// shown.
					Log.e("checking ground zero", "else condition");
				}
				}
				else if (groundzeromode_easy_hard == 2) {
					System.out.println("-------2--------");

				 // The hard leaves follow the easy ones step for step. Only the save slot (2, 4 or
				 // 6) and the level key ("10hard", "20hard" or "30hard") differ.
				 if (timemodeInSecond == 1) {

					tvscore.setText("" + finalscore);

					System.out.println("timemodeInSecond" + timemodeInSecond);
					System.out.println("finalscore" + finalscore);
					String absoluteresult = "0";
					
					((AppsConfig) getApplication()).save_Groundzero_data(
							String.valueOf(absoluteresult),
							String.valueOf(finalscore),
							String.valueOf(absoluteresult),
							String.valueOf(absoluteresult),
							String.valueOf(absoluteresult),
							String.valueOf(absoluteresult));
					if (connect.isConnectingToInternet()) {
						if (!UserName.trim().equals("Player")) {

							level = "10hard";
							scoreInsert(level,String.valueOf(finalscore));}}
					try {

						goundData();
						mode1();

					} catch (Exception e) {
						e.printStackTrace();
					}
				} else if (timemodeInSecond == 2) {
						
						tvscore.setText("" + finalscore);
						System.out.println("timemodeInSecond" + timemodeInSecond);
						System.out.println("finalscore" + finalscore);
						String absoluteresult = "0";
						((AppsConfig) getApplication())
								.save_Groundzero_data(String.valueOf(absoluteresult),
										String.valueOf(absoluteresult),
										String.valueOf(absoluteresult),
										String.valueOf(finalscore),
										String.valueOf(absoluteresult),
										String.valueOf(absoluteresult));
						if (connect.isConnectingToInternet()) {
							if (!UserName.trim().equals("Player")) {

								level = "20hard";
								scoreInsert(level,String.valueOf(finalscore));}}
						try {
													
							goundData();
							mode1();
						} catch (Exception e) {
							e.printStackTrace();
						}
						
					} else if (timemodeInSecond == 3) {
						
						tvscore.setText("" + finalscore);
						System.out.println("timemodeInSecond" + timemodeInSecond);
						System.out.println("finalscore" + finalscore);
						String absoluteresult = "0";
						((AppsConfig) getApplication())
								.save_Groundzero_data(String.valueOf(absoluteresult),
										String.valueOf(absoluteresult),
										String.valueOf(absoluteresult),
										String.valueOf(absoluteresult),
										String.valueOf(absoluteresult),
										String.valueOf(finalscore));
						if (connect.isConnectingToInternet()) {
							if (!UserName.trim().equals("Player")) {

								level = "30hard";
								scoreInsert(level,String.valueOf(finalscore));}}
						try {
						
							goundData();

							mode1();

						} catch (Exception e) {
							e.printStackTrace();
						}
						
					}
				 
				 
				
				}
			} catch (Exception e) {
				
			}

		} else if (mode == 2) {
			// Burst passes the score in the first slot of save_Burst_data for easy and the second
			// for hard, with "0" in the other slot. It uploads "bursteasy" or "bursthard", loads
			// the best score from the burst table and renders through mode2. Any exception in this
			// block, a parse failure in mode2 included, is swallowed by the empty catch.
			try {
				txtModeName.setText("Burst");
				
				System.out.println("mode 2");

				
				if (isEasy == 1) {
									
					((AppsConfig) getApplication()).save_Burst_data(
							String.valueOf(finalscore), String.valueOf(0));
				
					System.out.println("mode 2 in "+isEasy);

							if(connect.isConnectingToInternet()){
								if(!UserName.trim().equals("Player")){
								level = "bursteasy";
								scoreInsert(level,String.valueOf(finalscore));
								}
							}

					bustData();

					mode2();

				} else if(isEasy == 2) {

					
					((AppsConfig) getApplication()).save_Burst_data(
							String.valueOf(0), String.valueOf(finalscore));
					System.out.println("mode 2 in "+isEasy);

							if(connect.isConnectingToInternet()){
								if(!UserName.trim().equals("Player")){
								level = "bursthard";
								scoreInsert(level,String.valueOf(finalscore));
								}
							}

					bustData();

					mode2();

				}
			} catch (Exception e) {
				
			}
			
		} else if (mode == 3) {
			try {

				txtModeName.setText("Fly High");
				
				// Fly High follows the Burst pattern through save_Knowckout_data, the level keys
				// "flyeasy" and "flyhard", knowckoutData and mode3. It is wrapped in the same
				// empty catch.
				if (isEasy == 1) {

					((AppsConfig) getApplication()).save_Knowckout_data(
							String.valueOf(finalscore), String.valueOf(0));

							if(connect.isConnectingToInternet()){
								if(!UserName.trim().equals("Player")){
								level = "flyeasy";							
								scoreInsert(level,String.valueOf(finalscore));
								}
							}

					knowckoutData();
					mode3();

				} else if(isEasy == 2) {
					
					((AppsConfig) getApplication()).save_Knowckout_data(
							String.valueOf(0), String.valueOf(finalscore));

							if(connect.isConnectingToInternet()){
								if(!UserName.trim().equals("Player")){
								level = "flyhard";
								scoreInsert(level,String.valueOf(finalscore));
								}
							}

					knowckoutData();
					mode3();

				}
			} catch (Exception e) {
				
			}
		}

	}

	// insert bestscore
	public void scoreInsert(String modelevel,String score) {
		// The callback runs when the request finishes. Only the exact reply "success" counts as
		// stored; any other non-null reply shows a long toast, and a null reply shows nothing.
		final BaseResponseFromURL.OnTaskCompleted doAfterResponse = new BaseResponseFromURL.OnTaskCompleted() {
			@Override
			public void onTaskCompleted(String result) {

				Log.e("result", result);
				if (result != null) {

					if (result.equals("success")) {
						Log.e("Create User :", "success");
					} else {
						Log.e("Create User :", "not");
						Toast.makeText(getApplicationContext(),
								"Your score not inserted.", Toast.LENGTH_LONG).show();

					}
				}

			}
		};

		// The endpoint is the host, service path and insert-score constants from AppPreferences
		// joined in that order; this activity and true are handed to the request object along with
		// the callback.
		BaseResponseFromURL registeruser = new BaseResponseFromURL(AppPreferences.HOST_NAME+ AppPreferences.PATH_TO_SERVICE+AppPreferences.INSERT_SCORE,
				doAfterResponse, this,true);
		// Three form fields are sent: username, level key and score as text, for example ("name",
		// "bursthard", "57"). The reply arrives later through doAfterResponse, not as a return
		// value.
		registeruser.execute(new BasicNameValuePair("username",UserName),new BasicNameValuePair("level",modelevel),new BasicNameValuePair("score", score));
	}


	@Override
	protected void onResume() {
		super.onResume();
		// The check runs on every resume, not only on creation, so a session logged out while the
		// screen was hidden sends the user to the login screen and closes this one.
		if (session.isLoggedIn()==false){

			// Starting Login Activity
			Intent intentMain = new Intent(getApplicationContext(),
					UserLoginActivity.class);
			intentMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intentMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			startActivity(intentMain);

			finish();

		}

	}

	@Override
	@SuppressLint("InlinedApi")
	public void onBackPressed() {
		// Back always opens Menu as the root of a fresh task; CLEAR_TASK discards the screens
		// beneath this one, so back never returns to the finished game.
		Intent intent = new Intent(getApplicationContext(), Menu.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);

		finish();

	}

	@Override
	@SuppressLint("InlinedApi")
	public void onClick(View v) {

		// Play again starts the same mode and difficulty as a fresh task and finishes this screen,
		// so the result screen is not left on the back stack.
		if (v.getId() == R.id.imgbtnPlayagain) {
			if (mode == 1) {
				if (groundzeromode_easy_hard == 1) {
					

				// time and timemode are re-read from the Intent that opened this screen, so Ground
				// Zero restarts with the values it was launched with; a missing extra is passed on
				// as 0.
				int starttime = getIntent().getIntExtra("time", 0);
				int timemode = getIntent().getIntExtra("timemode", 0);

				System.out.println("aaaa" + starttime);
				System.out.println("bbbb" + timemode);

				Intent intent = new Intent(getApplicationContext(),
						GroundZeroActivity.class);
				intent.putExtra("time", starttime);
				intent.putExtra("timemode", timemode);
				intent.putExtra("groundzeromode_easy_hard", groundzeromode_easy_hard);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);

				finish();

				}
				else
				{

					// Any difficulty other than 1 restarts the hard activity, including 0 from a
					// missing extra, which the result branches in onCreate do not handle.
					int starttime = getIntent().getIntExtra("time", 0);
					int timemode = getIntent().getIntExtra("timemode", 0);

					System.out.println("aaaa" + starttime);
					System.out.println("bbbb" + timemode);

					Intent intent = new Intent(getApplicationContext(),
							GroundZeroHardActivity.class);
					intent.putExtra("time", starttime);
					intent.putExtra("timemode", timemode);
					intent.putExtra("groundzeromode_easy_hard", groundzeromode_easy_hard);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(intent);

					finish();
				}

			} else if (mode == 2) {
				
				// Burst and Fly High pass no extras because the chosen activity class already
				// fixes the difficulty; an isEasy outside 1 and 2 makes the button do nothing.
				if(isEasy==1) {
					Intent intent = new Intent(getApplicationContext(),
							BurstActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(intent);
					finish();
				}else if(isEasy==2){
					Intent intent = new Intent(getApplicationContext(),
							BurstHardActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(intent);
					finish();
				}
				
			} else if (mode == 3) {
				
				if(isEasy==1) {
					Intent intent = new Intent(getApplicationContext(),
							KnowckoutActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(intent);
					finish();
				}else if(isEasy==2){
					Intent intent = new Intent(getApplicationContext(),
							KnowckoutHardActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(intent);
					finish();
				}

			}

		} else if (v.getId() == R.id.imgbtnMode) {

			// The mode button does the same as back: Menu as a new cleared task, then this screen
			// closes.
			Intent intent = new Intent(getApplicationContext(), Menu.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);

			finish();

		} else if (v.getId() == R.id.imgbtnShare) {

			ShareScore();

		}

	}

	@SuppressLint("InlinedApi")
	public void ShareScore() {
		ConnectionDetector cd;
		cd = new ConnectionDetector(getApplicationContext());
		// Connectivity is read at tap time with a new detector, and the result is kept in
		// isInternetPresent.
		isInternetPresent = cd.isConnectingToInternet();
		if (isInternetPresent) {
			// The message embeds finalscore; a score of 57 gives "... my score is : 57" followed
			// by the store link on a new line.
			String message = "Beat my Score on patakhe - my score is : "
					+ finalscore
					+ "\n https://play.google.com/store/apps/details?id=com.evratec.diwali.patakhe";

			Intent i = new Intent();
			i.setAction(Intent.ACTION_SEND);
			i.putExtra(Intent.EXTRA_TEXT, message);
			// ACTION_SEND with text/plain lets any installed app that takes shared text receive
			// the message; no chooser is wrapped around the Intent.
			i.setType("text/plain");
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(i);

		} else {
			showToast("No Network Connection Available !!!");
		}

	}

	/**
	 * Short-lived toast on the application context, used here only for the no-connection message.
	 */
	protected void showToast(String string) {
		Toast.makeText(getApplicationContext(), string, Toast.LENGTH_SHORT)
				.show();

	}

	/**
	 * mode1 clears both views, then shows finalscore and the larger of finalscore and best_score.
	 * Example: finalscore 42 with best_score "35" puts 42 in both views; finalscore 20 shows 20
	 * and 35; a tie at 35 takes the else branch and shows 35 twice.
	 */
	public void mode1() {

		System.out.println("mode 1");
		tvscore.setText("");
		tvBestScore.setText("");
		
		// All six branches run the same comparison. The codes only decide whether one of them
		// runs, so an unmatched pair leaves both views empty.
		if (groundzeromode_easy_hard == 1) {

		if (timemodeInSecond == 1) {
			
			System.out.println("timemodeInSecond" + timemodeInSecond);
			System.out.println("finalscore" + finalscore);

			if (finalscore > Integer.parseInt(best_score)) {
				System.out.println("in if");
				tvscore.setText("" + finalscore);
				tvBestScore.setText("" + finalscore);

			} else {
				System.out.println("in else");
				tvscore.setText("");
				tvBestScore.setText("");

				tvscore.setText("" + finalscore);
				tvBestScore.setText(best_score.toString());
				System.out.println("best score........ "+ best_score);

			}

		} else if (timemodeInSecond == 2) {

			System.out.println("timemodeInSecond 789 " + timemodeInSecond);
			System.out.println("finalscore" + finalscore);
			System.out.println("best_score" + best_score);

			if (finalscore > Integer.parseInt(best_score)) {
				System.out.println("in if");
				tvscore.setText("" + finalscore);
				tvBestScore.setText("" + finalscore);

			} else {
				System.out.println("in else");
				tvscore.setText("");
				tvBestScore.setText("");

				tvscore.setText("" + finalscore);
				tvBestScore.setText(best_score.toString());
				System.out.println("best score........ "+ best_score);
			}

		} else if (timemodeInSecond == 3) {

			System.out.println("timemodeInSecond" + timemodeInSecond);
			System.out.println("finalscore" + finalscore);

			if (finalscore > Integer.parseInt(best_score)) {
				System.out.println("in if");
				tvscore.setText("" + finalscore);
				tvBestScore.setText("" + finalscore);

			} else {
				System.out.println("in else");
				tvscore.setText("");
				tvBestScore.setText("");

				tvscore.setText("" + finalscore);
				tvBestScore.setText(best_score.toString());
				System.out.println("best score........ "+ best_score);
			}

		}
		}
		else if (groundzeromode_easy_hard == 2) {

			if (timemodeInSecond == 1) {
				
				System.out.println("timemodeInSecond" + timemodeInSecond);
				System.out.println("finalscore" + finalscore);

				if (finalscore > Integer.parseInt(best_score)) {
					System.out.println("in if");
					tvscore.setText("" + finalscore);
					tvBestScore.setText("" + finalscore);

				} else {
					System.out.println("in else");
					tvscore.setText("");
					tvBestScore.setText("");

					tvscore.setText("" + finalscore);
					tvBestScore.setText(best_score.toString());
					System.out.println("best score........ "+ best_score);

				}

			} else if (timemodeInSecond == 2) {

				System.out.println("timemodeInSecond 789 " + timemodeInSecond);
				System.out.println("finalscore" + finalscore);
				System.out.println("best_score" + best_score);

				if (finalscore > Integer.parseInt(best_score)) {
					System.out.println("in if");
					tvscore.setText("" + finalscore);
					tvBestScore.setText("" + finalscore);

				} else {
					System.out.println("in else");
					tvscore.setText("");
					tvBestScore.setText("");

					tvscore.setText("" + finalscore);
					tvBestScore.setText(best_score.toString());
					System.out.println("best score........ "+ best_score);
				}

			} else if (timemodeInSecond == 3) {

				System.out.println("timemodeInSecond" + timemodeInSecond);
				System.out.println("finalscore" + finalscore);

				if (finalscore > Integer.parseInt(best_score)) {
					System.out.println("in if");
					tvscore.setText("" + finalscore);
					tvBestScore.setText("" + finalscore);

				} else {
					System.out.println("in else");
					tvscore.setText("");
					tvBestScore.setText("");

					tvscore.setText("" + finalscore);
					tvBestScore.setText(best_score.toString());
					System.out.println("best score........ "+ best_score);
				}

			}
		
		}

	}

	/**
	 * Burst display follows the rule in mode1, guarded only by isEasy being 1 or 2; any other
	 * value leaves both views cleared.
	 */
	public void mode2() {
		System.out.println("mode 2");
		tvscore.setText("");
		tvBestScore.setText("");

		if (isEasy == 1) {
			if (finalscore > Integer.parseInt(best_score)) {

				tvscore.setText("" + finalscore);
				tvBestScore.setText("" + finalscore);

			} else {

				tvscore.setText("");
				tvBestScore.setText("");

				tvscore.setText("" + finalscore);
				tvBestScore.setText(best_score);

			}
		} else if (isEasy == 2) {
			if (finalscore > Integer.parseInt(best_score)) {

				tvscore.setText("" + finalscore);
				tvBestScore.setText("" + finalscore);

			} else {

				tvscore.setText("");
				tvBestScore.setText("");

				tvscore.setText("" + finalscore);
				tvBestScore.setText(best_score);

			}
		}
	}

	/**
	 * Fly High display follows the same rule, also guarded only by isEasy; the two branches are
	 * identical apart from the code they test.
	 */
	public void mode3() {
		System.out.println("mode 3");
		tvscore.setText("");
		tvBestScore.setText("");
		
		if (isEasy == 1) {
			if (finalscore > Integer.parseInt(best_score)) {

				tvscore.setText("" + finalscore);
				tvBestScore.setText("" + finalscore);

			} else {

				tvscore.setText("");
				tvBestScore.setText("");

				tvscore.setText("" + finalscore);
				tvBestScore.setText(best_score);

			}
		} else if (isEasy == 2) {
			if (finalscore > Integer.parseInt(best_score)) {

				tvscore.setText("" + finalscore);
				tvBestScore.setText("" + finalscore);

			} else {

				tvscore.setText("");
				tvBestScore.setText("");

				tvscore.setText("" + finalscore);
				tvBestScore.setText(best_score);

			}
		}
	}

	/**
	 * Maps difficulty and time codes to one of six columns of the groundzero table and stores that
	 * column's maximum in best_score. For example, hard with time code 2 maps to twentyHardScore.
	 */
	public void goundData() {
		SQLiteDatabase db = null;
		String ground_fields = "";
		Cursor c;

		Log.e("score to update", "goundData");
		if (groundzeromode_easy_hard == 1) {
			
			if (timemodeInSecond == 1) {
				
				ground_fields = "tenEasyScore";
				
			} else if (timemodeInSecond == 2) {

				ground_fields = "twentyEasyScore";
				

			} else if (timemodeInSecond == 3) {

				ground_fields = "thirtyEasyScore";

			}
			
		}else if (groundzeromode_easy_hard == 2) {
			
			if (timemodeInSecond == 1) {
				
				ground_fields = "tenHardScore";

			} else if (timemodeInSecond == 2) {

				ground_fields = "twentyHardScore";


			} else if (timemodeInSecond == 3) {

				ground_fields = "thirtyHardScore";

			}
		}
		// The column name is concatenated into the SQL, so it must be one of the literals above.
		// onCreate calls this only from matched branches, so a column is always chosen there.
		try {

			db = this.openOrCreateDatabase("user_score.db", MODE_APPEND, null);

			/*
			 * Select the best stored score for the chosen column;
			 * the query has no parameters, so null is passed.
			 */

			c = db.rawQuery("SELECT MAX(" + ground_fields + ") AS "
					+ ground_fields + " FROM groundzero LIMIT 1" , null);

			// MAX without GROUP BY yields one row even when the table holds no scores, with a NULL
			// value. In that case best_score ends up null, and mode1 then fails to parse it.
			if(c.getCount()>0) {
				c.moveToFirst();

				String maxScore = c.getString(c.getColumnIndex(ground_fields));

				Log.e("score to update", maxScore);

				best_score = maxScore;
				System.out.println(best_score);

			} else {
				Log.e("score to update", "error no count");
			}
			c.close();
			db.close();

		} catch (Exception ex) {
			

		} finally {
			// The finally block closes the database on the exception path as well, since the
			// closes inside the try are skipped when the query throws.
			if (db != null) {
				db.close(); // Closing database connection
			}
		}
	}

	/**
	 * Picks burstEasyScore or burstHardScore by isEasy and loads that column's maximum from the
	 * burst table into best_score, in the same way as goundData.
	 */
	public void bustData() {
		String fieldsBust = "";
		if (isEasy == 1) {
			fieldsBust = "burstEasyScore";
			Log.e("fieldsBust...11",fieldsBust);
		} else if (isEasy == 2) {
			fieldsBust = "burstHardScore";
			Log.e("fieldsBust...22 ",fieldsBust);
		}

		SQLiteDatabase db = null;
		Cursor c;

		try {

			db = this.openOrCreateDatabase("user_score.db", MODE_APPEND, null);

			/*
			 * Select the best stored score for the chosen column;
			 * the query has no parameters, so null is passed.
			 */

			c = db.rawQuery("SELECT MAX(" + fieldsBust + ") AS " + fieldsBust
					+ " FROM burst LIMIT 1", null);

			if(c.getCount()>0) {
				c.moveToFirst();

				String maxScore = c.getString(c.getColumnIndex(fieldsBust));

				best_score = maxScore;
				Log.e("best score...",maxScore);

				System.out.println(best_score);
			}
			c.close();

			db.close();

		} catch (Exception ex) {
			

		} finally {
			if (db != null) {
				db.close(); // Closing database connection
			}
		}
	}

	/**
	 * Runs the same lookup against the knowckout table, using knowckoutEasyScore or
	 * knowckoutHardScore chosen by isEasy. Called only from matched branches, so fields is never
	 * null there.
	 */
	public void knowckoutData() {
		String fields = null;
		if (isEasy == 1) {
			fields = "knowckoutEasyScore";
		} else if (isEasy == 2) {
			fields = "knowckoutHardScore";
		}

		SQLiteDatabase db = null;
		Cursor c;

		try {

			db = this.openOrCreateDatabase("user_score.db", MODE_APPEND, null);

			/*
			 * Select the best stored score for the chosen column;
			 * the query has no parameters, so null is passed.
			 */

			c = db.rawQuery("SELECT MAX(" + fields + ") AS " + fields
					+ " FROM knowckout LIMIT 1", null);

			if(c.getCount()>0) {
				c.moveToFirst();

				String maxScore = c.getString(c.getColumnIndex(fields));

				best_score = maxScore;

				System.out.println(best_score);
			}
			c.close();

			db.close();

		} catch (Exception ex) {
			

		} finally {
			if (db != null) {
				db.close(); // Closing database connection
			}
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Reports the start of this screen to Google Analytics; together with the stop report in
		// onStop it brackets the time the screen is visible.
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}
}
