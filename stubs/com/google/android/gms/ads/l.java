// Stand-in for Google Mobile Ads' full-screen content callback, under the name the code calls.
package com.google.android.gms.ads;

public abstract class l {
	/** Dismissed. */
	public void b() {
	}

	/** Failed to show. */
	public void c(a_2 adError) {
	}

	/** Shown. */
	public void e() {
	}
}
