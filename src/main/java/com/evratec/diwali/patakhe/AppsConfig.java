/*
 * Application subclass that caches Google Analytics trackers by kind and appends score rows to a
 * local SQLite file. getTracker builds each tracker on its first request, then returns the cached
 * one; synchronization stops concurrent first calls from building two. Each save method opens
 * user_score.db, creates its table if needed, inserts one row and closes the file.
 */
package com.evratec.diwali.patakhe;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class AppsConfig extends Application {
	SQLiteDatabase db = null;

	public static int GENERAL_TRACKER=0;
	public enum TrackerName {
		APP_TRACKER,
		GLOBAL_TRACKER,
		ECOMMERCE_TRACKER,
	}

	HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

	private static final String PROPERTY_ID = "UA-XXXXXXXX-X";

	synchronized Tracker getTracker(TrackerName trackerId) {
		if (!mTrackers.containsKey(trackerId)) {

			GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
			analytics.getLogger().setLogLevel(0);
			Tracker t = null;
			// APP_TRACKER is built from the property id; the other kinds come from XML
			// configuration resources.
			if (trackerId == TrackerName.APP_TRACKER) {
				t = analytics.newTracker(PROPERTY_ID);
			} else if (trackerId == TrackerName.GLOBAL_TRACKER) {
				t = analytics.newTracker(R.xml.global_tracker);

			} else {
				// Covers ECOMMERCE_TRACKER and also a null trackerId, which HashMap then caches
				// under the null key.
				t = analytics.newTracker(R.xml.ecommerce_tracker);
			}

			// Set before caching, so every tracker handed out has advertising-id collection
			// enabled.
			t.enableAdvertisingIdCollection(true);

			mTrackers.put(trackerId, t);

		}
		return mTrackers.get(trackerId);
	}

	/**
	 * Strings go into INTEGER columns; SQLite's type affinity stores numeric text as integers and
	 * other text as text.
	 */
	public void save_Groundzero_data(String tenEasy, String tenHard,
			String twentyEasy, String twentyHard, String thirtyEay, String thirtyHard) {
		try {
			System.out.println("in");
			// Created on first use; later calls from any save method reopen the same file.
			db = openOrCreateDatabase("user_score.db",
					MODE_APPEND, null);
			db.execSQL("CREATE TABLE IF NOT EXISTS groundzero(groundzeroId INTEGER PRIMARY KEY AUTOINCREMENT, tenEasyScore INTEGER, tenHardScore INTEGER, twentyEasyScore INTEGER, twentyHardScore INTEGER, thirtyEasyScore INTEGER, thirtyHardScore INTEGER);");
			// A null id makes AUTOINCREMENT assign a new row number, so each save adds a row.
			db.execSQL("insert into groundzero (groundzeroId,tenEasyScore,tenHardScore,twentyEasyScore,twentyHardScore,thirtyEasyScore,thirtyHardScore) values(null,?,?,?,?,?,?);",
					new Object[] { tenEasy, tenHard, twentyEasy, twentyHard, thirtyEay, thirtyHard });
			db.close();
		} catch (Exception e) {
		} finally {
			// finally close the database
			if (db != null) {
				db.close();
			}
		}
		System.out.println("out");

	}

	/**
	 * Same steps as save_Groundzero_data, for the burst table's easy and hard scores.
	 */
	public void save_Burst_data(String easyScore, String hardScore) {
		System.out.println("in");
		try {
			db = openOrCreateDatabase("user_score.db",
					MODE_APPEND, null);
			db.execSQL("CREATE TABLE IF NOT EXISTS burst(burstId INTEGER PRIMARY KEY AUTOINCREMENT,burstEasyScore INTEGER, burstHardScore INTEGER);");
			db.execSQL("insert into burst (burstId,burstEasyScore,burstHardScore) values(null,?,?);",
					new Object[] { easyScore, hardScore });
			db.close();
		} catch (Exception e) {
		} finally {
			// finally close the database
			if (db != null) {
				db.close();
			}
		}
		System.out.println("out");

	}

	/**
	 * Same steps again, into the knowckout table.
	 */
	public void save_Knowckout_data(String easyScore, String hardScore) {
		System.out.println("in");
		try {
			db = openOrCreateDatabase("user_score.db",
					MODE_APPEND, null);
			db.execSQL("CREATE TABLE IF NOT EXISTS knowckout(knowckoutId INTEGER PRIMARY KEY AUTOINCREMENT,knowckoutEasyScore INTEGER,knowckoutHardScore INTEGER);");
			db.execSQL("insert into knowckout (knowckoutId,knowckoutEasyScore,knowckoutHardScore) values(null,?,?);",
					new Object[] { easyScore, hardScore });
			db.close();
		} catch (Exception e) {
		} finally {
			// finally close the database
			if (db != null) {
				db.close();
			}
		}
		System.out.println("out");

	}	
		
	
	
}
