// Stand-in for Google Mobile Ads' interstitial load callback.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
	/** Failed to load. */
	public void a(LoadAdError loadAdError) {
	}

	/** Loaded. */
	public void b(InterstitialAd interstitialAd) {
	}
}
