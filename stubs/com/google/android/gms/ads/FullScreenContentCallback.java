// Stand-in for Google Mobile Ads' full-screen content callback.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
	/** Dismissed. */
	public void b() {
	}

	/** Failed to show. */
	public void c(AdError adError) {
	}

	/** Shown. */
	public void e() {
	}
}
