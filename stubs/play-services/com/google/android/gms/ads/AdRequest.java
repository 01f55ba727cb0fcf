/*
 * Stand-in for Google Play services' ad request, which is not served here. It carries nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {

	AdRequest() {
	}

	/**
	 * Offers only build(); the Play services builder also takes keywords and test devices.
	 */
	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
