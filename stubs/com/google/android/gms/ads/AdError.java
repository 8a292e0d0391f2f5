// Stand-in for Google Mobile Ads' ad error. Not the real service.
package com.google.android.gms.ads;

public class AdError {
}
