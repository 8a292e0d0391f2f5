// Stand-in for Google Mobile Ads' ad error, under the name the code calls. Not the real service.
package com.google.android.gms.ads;

public class a_2 {
}
