/*
 * Stand-in for Google Play services' analytics tracker, which is not served here.
 */
package com.google.android.gms.analytics;

public class Tracker {

	boolean advertisingIdCollection;

	/**
	 * Only stored; with Play services the advertising id would then be added to hits.
	 */
	public void enableAdvertisingIdCollection(boolean enabled) {
		advertisingIdCollection = enabled;
	}
}
