// Stand-in for Google Mobile Ads' interstitial load callback, under the name the code calls.
package com.google.android.gms.ads.z;

import com.google.android.gms.ads.m;

public abstract class b_2 {
	/** Failed to load. */
	public void a(m loadAdError) {
	}

	/** Loaded. */
	public void b(a_2 interstitialAd) {
	}
}
