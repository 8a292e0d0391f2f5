// Stand-in for Google Mobile Ads' interstitial ad, under the name the code calls. Not the real
// service: a load hands a new ad to the callback at once, and a show reports the ad as shown and
// then dismissed, as if it were closed at once.
package com.google.android.gms.ads.z;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.f;
import com.google.android.gms.ads.l;

public class a_2 {
	private l callback;

	public static void a(Context context, String adUnitId, f request, b_2 loadCallback) {
		loadCallback.b(new a_2());
	}

	public void b(l callback) {
		this.callback = callback;
	}

	public void d(Activity activity) {
		callback.e();
		callback.b();
	}
}
