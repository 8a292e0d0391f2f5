// Stand-in for Google Mobile Ads' ad size. Not the real service.
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
