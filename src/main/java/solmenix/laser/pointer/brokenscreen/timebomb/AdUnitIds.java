/*
 * Ad unit IDs for the banner and the interstitial that AppActivity passes to the ads SDK.
 */
package solmenix.laser.pointer.brokenscreen.timebomb;

public class AdUnitIds {
	public static final String MY_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	public static final String MY_AD_UNIT_ID_INT = "ca-app-pub-0000000000000000/1111111111";
	
}
