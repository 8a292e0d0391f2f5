// Stand-in for Google Mobile Ads' banner view, under the name the code calls. Not the real service:
// a plain View whose settings, load (b), destroy (a), pause (c) and resume (d) do nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class i extends View {
	public i(Context context) {
		super(context);
	}

	public void setAdSize(g adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void b(f request) {
	}

	public void a() {
	}

	public void c() {
	}

	public void d() {
	}
}
