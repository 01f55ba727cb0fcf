/*
 * Wraps one private SharedPreferences file holding the login flag, the name and password, a best
 * score per game mode, the sound setting and a database version, all as strings. Setters write
 * through one Editor created in the constructor and commit each change at once, so a value is on
 * disk when the call returns. Getters return fresh HashMaps whose value is null for any key never
 * written. logoutUser clears the whole file, scores and settings included, before sending the user
 * to UserLoginActivity.
 */
package com.evratec.diwali.patakhe;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.HashMap;

public class UserScoreSessionManager {
	// Shared Preferences
	SharedPreferences pref;
	
	// Editor for Shared preferences
	SharedPreferences.Editor editor;
	
	// Context
	Context _context;
	
	// Shared pref mode
	int PRIVATE_MODE = 0;
	
	// Sharedpref file name
	private static final String PREFER_NAME = "UserScorePref";
	
	// All Shared Preferences Keys
	private static final String IS_LOGIN = "IsLoggedIn";
	
	/**
	 * These public keys are also the map keys callers use to read values back from the getter
	 * maps.
	 */
	public static final String KEY_NAME = "name";
	
	public static final String KEY_PASSWORD = "password";
	
	/**
	 * Keys for the three timed Groundzero modes; their setters store whatever string they get,
	 * with no numeric check or comparison to the stored best.
	 */
	public static final String KEY_GROUNDZERO10_BEST_SCORE = "GroundzeroBestscore";
	
	public static final String KEY_GROUNDZERO20_BEST_SCORE = "Groundzero20Bestscore";
	
	public static final String KEY_GROUNDZERO30_BEST_SCORE = "Groundzero30Bestscore";
	
	public static final String KEY_BURST_BEST_SCORE = "BurstBestscore";
	
	public static final String KEY_FLY_HIGH_BEST_SCORE = "FlyHighBestscore";
	
	public static final String KEY_SOUND_ON_OFF = "SoundONOFF";
	
	public static final String KEY_DATABASE_VERSTION = "KEY_DATABASE_VERSTION";
	
	// Constructor
	public UserScoreSessionManager(Context context){
        // The context is kept for the startActivity calls in checkLogin and logoutUser; callers in
        // this code pass the application context.
        this._context = context;
        // Every instance opens the same named file, and PRIVATE_MODE 0 equals
        // Context.MODE_PRIVATE, so managers made in different activities share one app-only store.
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        // One editor serves the object's whole life; each setter reuses it and commits, so no
        // write is left pending between calls.
        editor = pref.edit();
    }
	

	/**
	 * Create login session
	 * */
	public void createLoginSession(String name, String password){
		// Storing login value as TRUE
		editor.putBoolean(IS_LOGIN, true);
		
		// Storing name in pref
		editor.putString(KEY_NAME, name);
		
		// Storing password in pref
		editor.putString(KEY_PASSWORD, password);
		
		// commit changes
		editor.commit();
	}	
	
	/**
	 * Check login method wil check user login status
	 * If false it will redirect user to login page
	 * Else won't do anything
	 * */
	public void checkLogin(){
		// Check login status
		if(!this.isLoggedIn()){
			// user is not logged in redirect him to Login Activity
			Intent i = new Intent(_context, UserLoginActivity.class);
			
			// setFlags replaces the CLEAR_TOP flag, leaving only NEW_TASK
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
			// NEW_TASK is needed because _context may be an application context, which cannot
			// start an activity without it.
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
			// Staring Login Activity
			_context.startActivity(i);
		}
		
	}
	
	
	/**
	 * Clear session details
	 * */
	public void logoutUser(){
		// Clearing all data from Shared Preferences
		editor.clear();
		// Clearing then committing empties the file, so afterwards isLoggedIn is false and every
		// getter map holds only nulls.
		editor.commit();
		// After logout redirect user to Loing Activity
		Intent i = new Intent(_context, UserLoginActivity.class);
		
		// setFlags replaces the CLEAR_TOP flag, leaving only NEW_TASK
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  		
		// Staring Login Activity
		_context.startActivity(i);
	}
	
	/**
	 * Quick check for login
	 * **/
	// Get Login State
	public boolean isLoggedIn(){
		// A file that was never written, or was cleared by logoutUser, reports false.
		return pref.getBoolean(IS_LOGIN, false);
	}
	
	/**
	 * Create Verstion of Database session
	 * */
	public void createDATABASE_VERSTION_Session(String version){
		
		// Storing database version
		editor.putString(KEY_DATABASE_VERSTION, version);

		// commit changes
		editor.commit();
	}
	
	
	/**
	 * Create Sound of game session
	 * */
	public void createSoundOnOffSession(String onOFF){
		
		// Storing sound on/off value
		editor.putString(KEY_SOUND_ON_OFF, onOFF);

		// commit changes
		editor.commit();
	}
	
	/**
	 * Overwrites unconditionally, keeping no earlier value; any best-score comparison happens
	 * before this call.
	 */
	public void createGroundzero10secUserScoreSession(String bestscore){		
		
		// Storing best score in pref
		editor.putString(KEY_GROUNDZERO10_BEST_SCORE, bestscore);
		
		// commit changes
		editor.commit();
	}

	public void createGroundzero20secUserScoreSession(String bestscore){		
		
		// Storing best score in pref
		editor.putString(KEY_GROUNDZERO20_BEST_SCORE, bestscore);
		
		// commit changes
		editor.commit();
	}

	public void createGroundzero30secUserScoreSession(String bestscore){		
		
		// Storing best score in pref
		editor.putString(KEY_GROUNDZERO30_BEST_SCORE, bestscore);
		
		// commit changes
		editor.commit();
	}
	
	public void createBurstUserScoreSession(String bestscore){		
		
		// Storing best score in pref
		editor.putString(KEY_BURST_BEST_SCORE, bestscore);
		
		// commit changes
		editor.commit();
	}
	
	public void createFlyhighUserScoreSession(String bestscore){		
		
		// Storing best score in pref
		editor.putString(KEY_FLY_HIGH_BEST_SCORE, bestscore);
		
		// commit changes
		editor.commit();
	}

	
	
	/**
	 * Get stored session data
	 * */
	public HashMap<String, String> getUserDetails(){
		//Use hashmap to store user credentials
		HashMap<String, String> user = new HashMap<String, String>();
		// user name
		user.put(KEY_NAME, pref.getString(KEY_NAME, null));
		
		// password
		user.put(KEY_PASSWORD, pref.getString(KEY_PASSWORD, null));
		
		// return user
		return user;
	}
	
	
	/**
	 * Returns all five best scores in one map keyed by the KEY_ constants; a mode never played
	 * maps to null, so callers must check before parsing.
	 */
	public HashMap<String, String> getUserScoreDetails(){
		//Use hashmap to store best scores
		HashMap<String, String> userscore = new HashMap<String, String>();
		userscore.put(KEY_GROUNDZERO10_BEST_SCORE, pref.getString(KEY_GROUNDZERO10_BEST_SCORE, null));
		userscore.put(KEY_GROUNDZERO20_BEST_SCORE, pref.getString(KEY_GROUNDZERO20_BEST_SCORE, null));
		userscore.put(KEY_GROUNDZERO30_BEST_SCORE, pref.getString(KEY_GROUNDZERO30_BEST_SCORE, null));
		userscore.put(KEY_BURST_BEST_SCORE, pref.getString(KEY_BURST_BEST_SCORE, null));
		userscore.put(KEY_FLY_HIGH_BEST_SCORE, pref.getString(KEY_FLY_HIGH_BEST_SCORE, null));
		
		// return scores
		return userscore;
	}
	
	/**
	 * Returns a one-entry map whose value is null until createSoundOnOffSession has run, and
	 * otherwise is the stored string, unparsed.
	 */
	public HashMap<String, String> getSoundOnOFFDetails(){
		HashMap<String, String> userscore = new HashMap<String, String>();
		userscore.put(KEY_SOUND_ON_OFF, pref.getString(KEY_SOUND_ON_OFF, null));
		
		return userscore;
	}
	
	/**
	 * Same one-entry shape, keyed by KEY_DATABASE_VERSTION, null until
	 * createDATABASE_VERSTION_Session is called.
	 */
	public HashMap<String, String> getDatabaseVersionDetails(){
		HashMap<String, String> userscore = new HashMap<String, String>();
		userscore.put(KEY_DATABASE_VERSTION, pref.getString(KEY_DATABASE_VERSTION, null));
		
		return userscore;
	}
	
	

	
}
