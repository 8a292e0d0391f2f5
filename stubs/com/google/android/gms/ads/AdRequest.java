// Stand-in for Google Mobile Ads' ad request. Not the real service.
package com.google.android.gms.ads;

public class AdRequest {
	/** The request's builder; c() builds it. */
	public static class Builder {
		public AdRequest c() {
			return new AdRequest();
		}
	}
}
