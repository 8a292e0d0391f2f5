// Stand-in for Google Mobile Ads' ad request. Not the real service.
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
