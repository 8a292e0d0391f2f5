// Stand-in for Google Mobile Ads' ad size, under the name the code calls. Not the real service.
package com.google.android.gms.ads;

public class g {
	/** The banner size. */
	public static final g i = new g();
}
