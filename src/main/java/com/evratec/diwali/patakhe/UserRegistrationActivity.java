/*
 * Shows a sign-up form with name and password fields and two ways out. Skip stores a fixed guest
 * login in UserScoreSessionManager and opens TapToStartActivity. Sign-up checks connectivity and
 * non-empty fields, then posts both values through BaseResponseFromURL. Its callback saves the
 * login and opens Globle_LeaderBoardActivity only when the reply is exactly "success". Back always
 * returns to UserLoginActivity with the task cleared.
 */
package com.evratec.diwali.patakhe;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.evratec.diwali.patakhe.helper.asynctask.BaseResponseFromURL;

import java.io.InputStream;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class UserRegistrationActivity extends Activity  {

	ConnectionDetector connect;
	EditText etUsername,etPassword;
	Button btnSignUp,btnSkip;
	

	
	ProgressDialog progress;

	UserScoreSessionManager session;
	

	
	InputStream is = null;
	static String json = "";
	static String lang = "";
	String url = "";
	JSONObject jObj = null;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_registration);		

		// Created once here and read on every sign-up tap, so connectivity is checked at tap time,
		// not at launch.
		connect = new ConnectionDetector(getApplicationContext());
		
		//session
		session = new UserScoreSessionManager(getApplicationContext());
	
		btnSignUp = (Button)findViewById(R.id.btnRegistration);
		etUsername = (EditText)findViewById(R.id.etUsername);
		etPassword = (EditText)findViewById(R.id.etPassword);
      
		btnSkip = (Button)findViewById(R.id.btnSkipSignUp);
		
		btnSkip.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Writes a fixed guest name and password and marks the session logged in, so later
				// screens treat the player as signed in without any server call.
				session.createLoginSession("Player", "guest123");

				Intent intentMarket = new Intent(
						UserRegistrationActivity.this
						.getApplicationContext(),
						TapToStartActivity.class);
				intentMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intentMarket.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intentMarket);
				finish();
			}
		});
		// Register Button Click event
		btnSignUp.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				if (connect.isConnectingToInternet()) {
					Log.e("Connect Internet", "Yes");
					// The empty test uses the untrimmed text while the request sends trimmed
					// values, so a name of only spaces passes here and is posted as an empty
					// string.
					if(!etUsername.getText().toString().equals("") && !etPassword.getText().toString().equals("")){

					BaseResponseFromURL.OnTaskCompleted doAfterResponse = new BaseResponseFromURL.OnTaskCompleted() {
						
						@Override
						public void onTaskCompleted(String result) {

							Log.e("result", result);

							if (result != null) {

								// BaseResponseFromURL drops its own "error" result before calling
								// back, so any other reply that is not exactly "success", such as
								// an unexpected server body, falls to the already-exists toast.
								if (result.equals("success")) {
									Log.e("Create User :", "success");
									// The fields are read again when the reply arrives, so the
									// stored values are whatever the fields hold at that moment,
									// trimmed.
									session.createLoginSession(etUsername.getText().toString().trim(), etPassword.getText().toString().trim());
									Intent intentMarket = new Intent(
											UserRegistrationActivity.this
											.getApplicationContext(),
											Globle_LeaderBoardActivity.class);
									intentMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									intentMarket.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									startActivity(intentMarket);
									finish();
								} else {

									Log.e("Create User :", "not");
									Toast.makeText(
											getApplicationContext(),
											"User already exists!",
											Toast.LENGTH_LONG).show();
								}
									
								 

							}
							
							

						}
					};
					// The activity itself is passed as context because the task builds a
					// ProgressDialog, which needs an activity window; true turns that dialog on.
					BaseResponseFromURL registeruser = new BaseResponseFromURL(
							AppPreferences.HOST_NAME+AppPreferences.PATH_TO_SERVICE+AppPreferences.REGISTER_USER,
							doAfterResponse, UserRegistrationActivity.this, true);
					registeruser.execute(new BasicNameValuePair("username",""+etUsername.getText().toString().trim()),
										 new BasicNameValuePair("password",etPassword.getText().toString().trim()));
					
				}else{
					Toast.makeText(getApplicationContext(),
							"Required all fields.",
							Toast.LENGTH_LONG).show();

					}
				} else {
					Log.e("Connect Internet", "Not");
					Toast.makeText(getApplicationContext(),
							"Please Connect to Internet", Toast.LENGTH_LONG)
							.show();

				}
			}
		});
	}

	public void onBackPressed() {
		Intent intent = new Intent(getApplicationContext(),UserLoginActivity.class);
		// NEW_TASK together with CLEAR_TASK removes every activity already in the task, so the
		// login screen becomes its root.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		finish();
	}
}
