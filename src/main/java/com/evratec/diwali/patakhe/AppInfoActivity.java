/*
 * Shows the installed version name read from the package manager. On Back it starts Tap-to-Start
 * in a fresh task and finishes itself.
 */
package com.evratec.diwali.patakhe;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

/**
 * About screen: the app's name and version. Back returns to the start screen.
 */
public class AppInfoActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_app_info);

		TextView txtAppInfo = (TextView) findViewById(R.id.txtAppInfo);
		try {
			txtAppInfo.setText("Version " + getPackageManager().getPackageInfo(
					getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			// If the package lookup fails, the version line is left empty and the screen still
			// opens.
			txtAppInfo.setText("");
		}
	}

	@Override
	public void onBackPressed() {
		Intent intent = new Intent(getApplicationContext(), TapToStartActivity.class);
		// NEW_TASK with CLEAR_TASK drops every screen below, so Back from Tap-to-Start cannot
		// return here.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		finish();
	}
}
