/*
 * Stand-in for Google Play services' analytics logger, which is not served here.
 */
package com.google.android.gms.analytics;

public class Logger {

	int logLevel;

	/**
	 * Only stored here; in Play services it sets how verbose analytics logging is.
	 */
	public void setLogLevel(int level) {
		logLevel = level;
	}
}
