// Stand-in for Google Mobile Ads' ad request, under the name the code calls. Not the real service.
package com.google.android.gms.ads;

public class f {
	/** The request's builder; c() builds it. */
	public static class a_2 {
		public f c() {
			return new f();
		}
	}
}
