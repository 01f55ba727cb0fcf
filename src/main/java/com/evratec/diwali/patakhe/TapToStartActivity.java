/*
 * Start screen of the game: onCreate binds the buttons, restores the sound toggle from the stored
 * session value, and sends every click to the one onClick method, which branches on the view id.
 * Navigation buttons open other activities in a fresh task. The three social buttons go through
 * shareMedia, which checks the network and that the target app is installed before sending a
 * plain-text share. The sound toggle writes "100" or "0" back to the session on every change, and
 * onStart and onStop report the visible lifetime to analytics.
 */
package com.evratec.diwali.patakhe;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.android.gms.analytics.GoogleAnalytics;

import java.util.HashMap;

public class TapToStartActivity extends Activity implements View.OnClickListener {

	ImageButton btnplay,btnLeaderBoard,btnFacebook,btnGooglePlus,btnWhatsApp,btnSetting,btnAbout;
	/**
	 * Last connectivity result; shareMedia and ShareScore each overwrite it before reading it, so
	 * it carries nothing between clicks.
	 */
	private boolean isInternetPresent = false;
	Button btnInstruction;
	UserScoreSessionManager session;
	/**
	 * Parsed copy of the stored sound setting: 100 means sound on, and any other number means off.
	 */
	int toggleONoff=0;
	ToggleButton toggleSound;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tap_to_start);
		
		((AppsConfig) getApplication()).getTracker(AppsConfig.TrackerName.APP_TRACKER);
		
		btnplay=(ImageButton) findViewById(R.id.btnPlay);
		btnLeaderBoard=(ImageButton) findViewById(R.id.imgBtnLeaderboard);
		btnFacebook=(ImageButton) findViewById(R.id.imgBtnFacebook);
		btnGooglePlus=(ImageButton) findViewById(R.id.imgBtnGoogleplus);
		btnWhatsApp=(ImageButton) findViewById(R.id.imgBtnWhatsApp);
		btnSetting=(ImageButton) findViewById(R.id.imgBtnSetting_Tap);
		btnAbout=(ImageButton) findViewById(R.id.imgBtnAbout_Tap);
		btnInstruction=(Button) findViewById(R.id.btnInstruction);
		toggleSound=(ToggleButton) findViewById(R.id.toggleSound_Tap);
		
		// The sound flag is read as a string under the key "SoundONOFF"; a missing key means no
		// choice has been saved yet.
		session=new UserScoreSessionManager(getApplicationContext());
		HashMap<String, String> user = session.getSoundOnOFFDetails();
	    // First launch: default to sound on and save "100", so the next start takes the else
	    // branch.
	    if(user.get("SoundONOFF")==null)
	    {
	    	System.out.println("no sound value");
	    	toggleSound.setChecked(true);
	    	session.createSoundOnOffSession("100");
	    }
	    else{
	    	// parseInt throws NumberFormatException if the stored text is not a whole number,
	    	// which would end onCreate; this class itself only writes "100" or "0".
	    	toggleONoff=Integer.parseInt(user.get("SoundONOFF"));
	    	// Example: a stored "0" parses to 0, fails the test against 100, and leaves the toggle
	    	// unchecked.
	    	if(toggleONoff==100)
	    	{
	    		toggleSound.setChecked(true);
	    	}
	    	else{
	    		
	    		toggleSound.setChecked(false);
	    	}
	    }
	   
		 
		// Connectivity is only logged here; each share action checks again when it is clicked.
		ConnectionDetector connect =new ConnectionDetector(getApplicationContext());
		 if(connect.isConnectingToInternet())
		 {
			 Log.e("Connect Internet", "Yes");
		 }
		 else{
			 Log.e("Connect Internet", "Not");
		 }
		
		// All clickable views share this activity as their listener, so onClick tells them apart
		// by view id.
		btnplay.setOnClickListener(this);
		btnLeaderBoard.setOnClickListener(this);
		btnFacebook.setOnClickListener(this);
		btnGooglePlus.setOnClickListener(this);
		btnWhatsApp.setOnClickListener(this);
		btnSetting.setOnClickListener(this);
		btnAbout.setOnClickListener(this);
		btnInstruction.setOnClickListener(this);
		
		// The listener is registered after the setChecked calls above, so restoring the saved
		// state does not write it back to the session.
		toggleSound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			
				// Save the new state at once, using the same "100" and "0" values that onCreate
				// parses.
				if(toggleSound.isChecked())
				{
					System.out.println("is checked");
					session.createSoundOnOffSession("100");
					
				}
				else{
					System.out.println("un checked");
					session.createSoundOnOffSession("0");
				}
		
			}
		});
		
	}
	@Override
	public void onBackPressed() {
	
		// Back asks for confirmation before leaving; setCancelable(true) lets a tap outside the
		// dialog, or back, close it with no action.
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setMessage("Are you sure want Exit from this Game ?");
		builder1.setCancelable(true);
		
		
		builder1.setPositiveButton("Yes",
		    new DialogInterface.OnClickListener() {
		        public void onClick(DialogInterface dialog, int id) {
		        	
		        		finish();
		        		System.exit(0);
	        		
		            dialog.cancel();
		          
		            Intent intent = new Intent(Intent.ACTION_MAIN);
			        intent.addCategory(Intent.CATEGORY_HOME);
			        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			        startActivity(intent);

			        finish();
		        }
		    });
		
		builder1.setNegativeButton("No",
		    new DialogInterface.OnClickListener() {
		        // No keeps the user on this screen; cancel only closes the dialog.
		        public void onClick(DialogInterface dialog, int id) {
		            dialog.cancel();
		        }
		    });
		
		AlertDialog alert11 = builder1.create();
		alert11.show();
	}
	
	@Override
	public void onClick(View v) {
		if(v.getId()==R.id.btnPlay)
		{
			// NEW_TASK together with CLEAR_TASK empties the existing task, so the new screen
			// becomes the root of a fresh task and this one leaves the back stack.
			Intent i=new Intent(getApplicationContext(),Menu.class);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(i);
			
		}
		else if(v.getId()==R.id.imgBtnLeaderboard)
		{
			Intent i=new Intent(getApplicationContext(),Globle_LeaderBoardActivity.class);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(i);	
		}
		else if(v.getId()==R.id.imgBtnFacebook)
		{
			// The package name limits the share to that one app; see shareMedia.
			shareMedia("com.facebook.katana");
		}
		else if(v.getId()==R.id.imgBtnGoogleplus)
		{
			shareMedia("com.google.android.apps.plus");
		}
		else if(v.getId()==R.id.imgBtnWhatsApp)
		{
			shareMedia("com.whatsapp");
		
		}
		else if(v.getId()==R.id.imgBtnSetting_Tap)
		{
			// The About button's visibility also serves as the open or closed state of the
			// settings panel: if it is visible, About and the sound toggle are hidden and the
			// background is swapped; otherwise both are shown.
			if(btnAbout.getVisibility()==View.VISIBLE)
			{
				btnAbout.setVisibility(View.GONE);
				
				toggleSound.setVisibility(View.GONE);
				
				((LinearLayout) findViewById(R.id.linearSettingTap)).setBackgroundResource(R.drawable.icn_rocke_bg_trance);	
			}
			else{
				btnAbout.setVisibility(View.VISIBLE);
				
				toggleSound.setVisibility(View.VISIBLE);
				
				((LinearLayout) findViewById(R.id.linearSettingTap)).setBackgroundResource(R.drawable.icn_info_bg);
			}
			
		}
		else if(v.getId()==R.id.imgBtnAbout_Tap)
		{
			Intent i=new Intent(getApplicationContext(),AppInfoActivity.class);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(i);	
		}
		else if(v.getId()==R.id.btnInstruction)
		{
			Intent i=new Intent(getApplicationContext(),HowToPlayGameInstruction.class);
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(i);
		}
	}
	/**
	 * Needs both a network connection and the target app installed. The network check comes first,
	 * so an offline user sees the network toast even when the app is also missing.
	 */
	public void shareMedia(String tagetPackege)
	{
		ConnectionDetector	cd=new ConnectionDetector(TapToStartActivity.this);
		isInternetPresent = cd.isConnectingToInternet();
		if (isInternetPresent) 
		{
				PackageManager packageManager = getPackageManager();
		     
			    try {
			         // throws NameNotFoundException when the target app is not installed
			         PackageInfo info=packageManager.getPackageInfo(tagetPackege, PackageManager.GET_META_DATA);
			         Log.e("Pakage Info", ""+info);
			         // Reached only when the package lookup succeeded; setPackage below limits
			         // resolution of the send intent to that app's activities.
			         Intent waIntent = new Intent();
				     waIntent.setAction(Intent.ACTION_SEND);
				     waIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				     
				     String message = "Download from : \n https://play.google.com/store/apps/details?id=com.evratec.diwali.patakhe";
				    
				     waIntent.putExtra(Intent.EXTRA_TEXT,message );
				     waIntent.setType("text/plain");
				     waIntent.setPackage(tagetPackege);
				     startActivity(waIntent);
			         
			    } catch (PackageManager.NameNotFoundException e) {
			         // A failed lookup means no package with that name is installed on the device.
			         showToast("Application not Available !!!");
			    }	
		 }
		 else {
			 showToast("No Network Connection Available !!!"); 
		}

		
	}
	/**
	 * Unlike shareMedia, no package is set, so any app that accepts text/plain can receive the
	 * link, and no installed-app check is needed.
	 */
	public void ShareScore()
	{
		ConnectionDetector cd=new ConnectionDetector(getApplicationContext());
		isInternetPresent=cd.isConnectingToInternet();
		if(isInternetPresent)
		{		
				String	message="https://play.google.com/store/apps/details?id=com.evratec.diwali.patakhe";
				 
			 	Intent i=new Intent();
		     	i.setAction(Intent.ACTION_SEND);
		     	i.putExtra(Intent.EXTRA_TEXT,message );
		     	i.setType("text/plain");
		     	
		     	startActivity(i);		     	
		}
		else{
			showToast("No Network Connection Available !!!");
		} 				
	}
		
	protected void showToast(String string) {
			Toast.makeText(getApplicationContext(), string, Toast.LENGTH_SHORT).show();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// Paired with reportActivityStop in onStop, so analytics covers exactly the time this
		// screen is started.
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}
	
}
