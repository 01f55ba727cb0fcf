/*
 * Main menu activity that routes taps to the score board, the instructions, sharing, or a game
 * launch through one or two dialogs. A game-mode tap stores mode as 1, 2 or 3. Mode 1 first opens
 * the duration dialog, which stores time and timemode. Every mode then reaches the easy/hard
 * dialog, which reads these fields to pick one of six game activities and pass the extras. Each
 * launch clears the task and finishes this activity, and the back key in either dialog restarts
 * the menu the same way. Ad loading and analytics start/stop reporting follow the activity
 * lifecycle.
 */
package com.evratec.diwali.patakhe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;

public class Menu extends Activity implements View.OnClickListener {

	UserScoreSessionManager session;

	/**
	 * onClick writes mode before it opens a dialog. time holds milliseconds and only the duration
	 * dialog sets it. Modes 2 and 3 therefore pass whatever time last held: 0 on a fresh activity,
	 * or an earlier mode 1 pick.
	 */
	int time, mode, timemode; // timemode 1 = 10second 2 = 20second 3=30second
	int modetype; // 1=easy 2=hard
	ImageView imgIndiesLogo;
	ImageButton btnInstruction, btnGroundZero, btnBurst, btnTopThreeScore,
			btnKnowckout, btnImgFacebook, btnImgGooglePlus, btnImgWhatsApp;
	/**
	 * Overwritten on each shareMedia call and read only there.
	 */
	private boolean isInternetPresent = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or those lookups return
		// null.
		setContentView(R.layout.activity_menu);

		// Session Manager
		session = new UserScoreSessionManager(getApplicationContext());

		// Fetches the app tracker from the application class; the returned tracker is not kept.
		AppsConfig application = (AppsConfig) getApplication();
		application.getTracker(AppsConfig.TrackerName.APP_TRACKER);

		btnGroundZero = (ImageButton) findViewById(R.id.imgBtnGroungZero);
		btnBurst = (ImageButton) findViewById(R.id.imgBtnBurst);
		btnKnowckout = (ImageButton) findViewById(R.id.imgBtnKnowckout);
		btnTopThreeScore = (ImageButton) findViewById(R.id.imgBtnTopThreeScore);
		btnInstruction = (ImageButton) findViewById(R.id.imgBtnInstruction);
		btnImgFacebook = (ImageButton) findViewById(R.id.imgBtnFacebook_Menu);
		btnImgGooglePlus = (ImageButton) findViewById(R.id.imgBtnGooglePlus_Menu);
		btnImgWhatsApp = (ImageButton) findViewById(R.id.imgBtnWhatsApp_Menu);
		imgIndiesLogo = (ImageView) findViewById(R.id.imgIndiesLogo);

		// All these views share this activity's onClick, which tells them apart by view id.
		btnGroundZero.setOnClickListener(this);
		btnBurst.setOnClickListener(this);
		btnKnowckout.setOnClickListener(this);
		btnTopThreeScore.setOnClickListener(this);
		btnInstruction.setOnClickListener(this);
		imgIndiesLogo.setOnClickListener(this);

		btnImgFacebook.setOnClickListener(this);
		btnImgGooglePlus.setOnClickListener(this);
		btnImgWhatsApp.setOnClickListener(this);

		AdView adview = (AdView) findViewById(R.id.adView);

		// A default request with no extra parameters; the AdView loads it asynchronously.
		AdRequest adRequest = new AdRequest.Builder().build();
		adview.loadAd(adRequest);
	}

	@Override
	@SuppressLint("InlinedApi")
	public void onBackPressed() {

		Intent back = new Intent(getApplicationContext(),
				TapToStartActivity.class);

		// NEW_TASK together with CLEAR_TASK makes the start screen the only activity in a fresh
		// task. Finishing this instance as well means back from there cannot return to the menu.
		back.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TASK);

		startActivity(back);
		finish();
	}

	@Override
	@SuppressLint("InlinedApi")
	public void onClick(View v) {

		if (v.getId() == R.id.imgBtnGroungZero) {

			// Only mode 1 asks for a duration first; modes 2 and 3 go straight to the difficulty
			// dialog with time unchanged.
			mode = 1;
			GroundZeroCustomDialog(mode);

		} else if (v.getId() == R.id.imgBtnBurst) {

			mode = 2;
			EasyHardModeCustomDialog(mode);

		} else if (v.getId() == R.id.imgBtnKnowckout) {

			mode = 3;
			EasyHardModeCustomDialog(mode);

		} else if (v.getId() == R.id.imgBtnTopThreeScore) {

			Intent topThreeScoreIntent = new Intent(getApplicationContext(),
					Top_Three_Score.class);

			// The menu is not finished here, but CLEAR_TASK still removes it from the task, so
			// back from the score board does not land on it.
			topThreeScoreIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(topThreeScoreIntent);

		} else if (v.getId() == R.id.imgBtnInstruction) {

			Intent howtpPlayGameInstructionIntent = new Intent(
					getApplicationContext(),
					HowToPlayGameInstruction.class);

			howtpPlayGameInstructionIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(howtpPlayGameInstructionIntent);

		} else if (v.getId() == R.id.imgBtnFacebook_Menu) {

			// Each share button passes the package name of the single app that should receive the
			// text.
			shareMedia("com.facebook.katana");

		} else if (v.getId() == R.id.imgBtnGooglePlus_Menu) {

			shareMedia("com.google.android.apps.plus");

		} else if (v.getId() == R.id.imgBtnWhatsApp_Menu) {

			shareMedia("com.whatsapp");

		}

	}

	/**
	 * Shares a fixed download message with one app, named by its package. Connectivity is checked
	 * first. getPackageInfo then serves as the install check: it throws NameNotFoundException when
	 * the package is absent, and that becomes a toast instead of an intent. setPackage on the send
	 * intent limits delivery to that app, so no chooser appears.
	 */
	public void shareMedia(String tagetPackege) {

		ConnectionDetector cd = new ConnectionDetector(this);
		isInternetPresent = cd.isConnectingToInternet();

		if (isInternetPresent) {

			PackageManager pm = getPackageManager();

			PackageInfo info;
			try {
				info = pm.getPackageInfo(tagetPackege, PackageManager.GET_META_DATA);

				Log.e("Pakage Info", info + "");

				Intent shareIntent = new Intent();
				shareIntent.setAction(Intent.ACTION_SEND);

				shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				String shareBody = "Download from : \n https://play.google.com/store/apps/details?id=com.evratec.diwali.patakhe";

				shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
				// Plain-text type, so only activities that accept ACTION_SEND for text/plain can
				// match.
				shareIntent.setType("text/plain");
				shareIntent.setPackage(tagetPackege);

				startActivity(shareIntent);

			} catch (PackageManager.NameNotFoundException e) {

				showToast("Application not Available !!!");
			}

		} else {

			showToast("No Network Connection Available !!!");
		}

	}

	protected void showToast(String string) {
		Toast.makeText(getApplicationContext(), string, Toast.LENGTH_SHORT)
				.show();
	}

	/**
	 * Shows the duration picker for mode 1. Each duration button stores time and timemode in
	 * fields, then opens the difficulty dialog with the same mode and dismisses this one. The
	 * fields must be set before that call, because the difficulty handlers read them when tapped,
	 * not when created. The dialog is not cancelable, so only its buttons or the back key close
	 * it.
	 */
	public void GroundZeroCustomDialog(int mode) {

		final Dialog dialog = new Dialog(this, R.style.full_screen_dialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.ground_zero_mode_dialog);
		dialog.setCancelable(false);

		ImageButton tensecBtn = (ImageButton) dialog
				.findViewById(R.id.imgBtn10Sec);
		ImageButton twentysecBtn = (ImageButton) dialog
				.findViewById(R.id.imgBtn20Sec);
		ImageButton tirtysecBtn = (ImageButton) dialog
				.findViewById(R.id.imgBtn30Sec);
		ImageButton exitBtn = (ImageButton) dialog
				.findViewById(R.id.imgbtnExitSmall);

		tensecBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Example: the 10-second choice (timemode 1) stores 11000 ms, one second above its
				// label. The 20 and 30 choices follow the same pattern with 21000 and 31000.
				time = 11000;
				timemode = 1;
				EasyHardModeCustomDialog(mode);
				dialog.dismiss();

			}
		});

		twentysecBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				time = 21000;
				timemode = 2;
				EasyHardModeCustomDialog(mode);
				dialog.dismiss();

			}
		});

		tirtysecBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				time = 31000;
				timemode = 3;
				EasyHardModeCustomDialog(mode);
				dialog.dismiss();

			}
		});

		exitBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Exit only closes the picker and leaves the menu showing; no game starts.
				dialog.dismiss();
			}
		});

		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface arg0, int keyCode,
					KeyEvent event) {

				// Back does not just dismiss: it starts a new menu in a cleared task and finishes
				// this one. Because true is returned for every key, not only back, the dialog
				// consumes all key events.
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					dialog.dismiss();
					Intent i = new Intent(getApplicationContext(), Menu.class);
					i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
							| Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(i);
					finish();
				}
				return true;
			}
		});
		dialog.show();
	}

	/**
	 * Shows the easy/hard picker and starts the game. Mode 1 maps to GroundZeroActivity or
	 * GroundZeroHardActivity, 2 to BurstActivity or BurstHardActivity, and any other value to the
	 * Knowckout pair. The time extra is always passed, but timemode is added only for mode 1.
	 * Every launch clears the task, finishes the menu and dismisses the dialog.
	 */
	public void EasyHardModeCustomDialog(int mode) {

		final Dialog dialog = new Dialog(this, R.style.full_screen_dialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.ground_zero_type_dialog);
		dialog.setCancelable(false);

		ImageButton playEasyBtn = (ImageButton) dialog
				.findViewById(R.id.imgBtnPlayEasy);
		ImageButton playHardBtn = (ImageButton) dialog
				.findViewById(R.id.imgBtnPLayHard);
		ImageButton exitBtn = (ImageButton) dialog
				.findViewById(R.id.imgbtnExitSmall);

		playEasyBtn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// modetype records the pick, but the choice of activity depends only on mode and
				// the button tapped.
				modetype = 1;

				if (mode == 1) {
					Intent GroundZeroEasyIntent = new Intent(
							getApplicationContext(),
							GroundZeroActivity.class);
					GroundZeroEasyIntent.putExtra("time", time);

					GroundZeroEasyIntent.putExtra("timemode", timemode);
					
					GroundZeroEasyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(GroundZeroEasyIntent);
					finish();
					dialog.dismiss();

				} else if (mode == 2) {

					Intent BurstEasyIntent = new Intent(
							getApplicationContext(),
							BurstActivity.class);
					BurstEasyIntent.putExtra("time", time);
					BurstEasyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(BurstEasyIntent);
					finish();
					dialog.dismiss();

				} else {
					Intent KnockoutEasyIntent = new Intent(
							getApplicationContext(),
							KnowckoutActivity.class);
					KnockoutEasyIntent.putExtra("time", time);
					KnockoutEasyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(KnockoutEasyIntent);
					finish();
					dialog.dismiss();
				}

			}
		});

		playHardBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				modetype = 2;
				if (mode == 1) {
					
					Intent GroundZeroHardIntent = new Intent(
							getApplicationContext(),
							GroundZeroHardActivity.class);
					GroundZeroHardIntent.putExtra("time", time);
					GroundZeroHardIntent.putExtra("timemode", timemode);
					GroundZeroHardIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(GroundZeroHardIntent);
					finish();
					dialog.dismiss();

				} else if (mode == 2) {
					Intent BurstHardIntent = new Intent(getApplicationContext(),
							BurstHardActivity.class);
					BurstHardIntent.putExtra("time", time);
					BurstHardIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(BurstHardIntent);
					finish();
					dialog.dismiss();

				} else {
					Intent KnockoutHardIntent = new Intent(
							getApplicationContext(),
							KnowckoutHardActivity.class);
					KnockoutHardIntent.putExtra("time", time);
					KnockoutHardIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(KnockoutHardIntent);
					finish();
					dialog.dismiss();

				}
			}
		});

		// Closing without a choice leaves mode, time and timemode as they are for the next
		// attempt.
		exitBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				dialog.dismiss();
			}
		});

		// Same back handling as the duration dialog: it relaunches the menu and swallows every
		// key.
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface arg0, int keyCode,
					KeyEvent event) {

				if (keyCode == KeyEvent.KEYCODE_BACK) {
					dialog.dismiss();
					Intent i = new Intent(getApplicationContext(), Menu.class);
					i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
							| Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivity(i);
					finish();
				}
				return true;
			}
		});
		dialog.show();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Paired with reportActivityStop in onStop, so analytics sees this screen's visible span;
		// both calls pass this activity.
		GoogleAnalytics.getInstance(this).reportActivityStart(this);

	}

	@Override
	protected void onStop() {
		super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);

	}

}
