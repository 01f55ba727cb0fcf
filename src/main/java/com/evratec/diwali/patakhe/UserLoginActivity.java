/*
 * Login screen: the login button checks for a connection and that both fields are filled, then
 * posts the username and password to the login service through BaseResponseFromURL and handles the
 * reply in a callback. A reply that equals "success" after trimming stores the credentials in the
 * session and opens the global leaderboard; any other non-null reply clears the fields and reports
 * an unknown user. Sign-up opens registration, and skip stores a fixed guest account and goes to
 * the start screen.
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

public class UserLoginActivity extends Activity {
	 EditText etUsername,etPassword;
	 Button btnLogin,btnSignUp,btnSkip;
	 ProgressDialog progress;
	 int timemodeInSecond,groundzeromode_easy_hard;
	
	ConnectionDetector connect;
	UserScoreSessionManager session;
	
	InputStream is = null;
	static String json = "";
	String url="";
	static String lang = "";
	
	JSONObject jObj = null;
	
	String best_score;
	int finalscore=0,mode=0;
	int isEasy=0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_login);
		
		connect=new ConnectionDetector(getApplicationContext());
		
		session=new UserScoreSessionManager(getApplicationContext());
		
		btnLogin=(Button) findViewById(R.id.btnLogin);
		btnSignUp=(Button) findViewById(R.id.btnNewUser);
		btnSkip=(Button) findViewById(R.id.btnSkipLogin);
		etUsername=(EditText) findViewById(R.id.etUsernameLogin);
		etPassword=(EditText) findViewById(R.id.etPasswordLogin);
		
		btnLogin.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				// Connectivity is checked first, before the fields are validated.
				if(connect.isConnectingToInternet())
				{
					Log.e("Connect Internet", "Yes");
					// The empty check uses the untrimmed text, so a field of only spaces passes
					// here and is then sent as an empty string after trim.
					if(etUsername.getText().toString().equals("")||etPassword.getText().toString().equals(""))
					{
						Toast.makeText(getApplicationContext(), "Required all fields.", Toast.LENGTH_LONG).show();	
					}
					else{
							// Final copies let the callback store exactly the values that were
							// sent.
							final String user=etUsername.getText().toString().trim();
							final String pass=etPassword.getText().toString().trim();
							
							BaseResponseFromURL.OnTaskCompleted doAfterResponse = new BaseResponseFromURL.OnTaskCompleted() {
								
								@Override
								public void onTaskCompleted(String result) {
									Log.e("result",result);
									
									// A null result is ignored: no toast, no navigation, and the
									// fields are kept.
									if(result!=null){
									// Only the literal word counts as a login: " success\n" passes
									// after trim, but "Success" does not.
									if(result.trim().equals("success"))
									{
										Log.e("Login User :","success");
										
										// Credentials are saved only after the server has accepted
										// them.
										session.createLoginSession(user, pass);
										Intent intentMarket = new Intent(getApplicationContext(),Globle_LeaderBoardActivity.class);
										intentMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
										intentMarket.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
										startActivity(intentMarket);
										finish();
										
									}
									else{
										Log.e("Create User :","not");
										Toast.makeText(getApplicationContext(), "User not exists!", Toast.LENGTH_LONG).show();
										etUsername.setText("");
										etPassword.setText("");
										
									}
									}
							}};

							// The endpoint is built from the AppPreferences host, service path and
							// login constant; the reply is delivered to onTaskCompleted above.
							BaseResponseFromURL loginuser = new BaseResponseFromURL(AppPreferences.HOST_NAME+AppPreferences.PATH_TO_SERVICE+ AppPreferences.LOGIN_USER , doAfterResponse, UserLoginActivity.this, true);
							// Sent as name/value pairs named username and password, using the
							// trimmed values.
							loginuser.execute(new BasicNameValuePair("username",user),
							 		 	new BasicNameValuePair("password",pass));
					}
			}
				else{
					Log.e("Connect Internet", "Not");
					Toast.makeText(getApplicationContext(), "Please Connect to Internet", Toast.LENGTH_LONG).show();
				}	
			}
		});
		
		btnSignUp.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intentMarket = new Intent(getApplicationContext(),UserRegistrationActivity.class);
				intentMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intentMarket.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intentMarket);
				finish();
				
			}
		});
		
		btnSkip.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// guest login with a fixed default account
				session.createLoginSession("Player", "PLACEHOLDER_PASSWORD");
				
				// Skipping goes to the start screen, whereas a real login opens the leaderboard.
				Intent intentMarket = new Intent(getApplicationContext(),TapToStartActivity.class);
				intentMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intentMarket.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intentMarket);
				finish();
			}
		});
	}
		
	@Override
	public void onBackPressed() {

			// Back always opens the start screen in a new task, whatever screen opened this one.
			Intent i1=new Intent(getApplicationContext(),TapToStartActivity.class);
			i1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(i1);
			finish();
		
		
	}
	
}
