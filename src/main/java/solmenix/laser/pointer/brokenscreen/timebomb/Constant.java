/*
 * Process-wide static state: the remote list URLs, the policy acceptance flag, the fetched link
 * lists and fixed store URLs.
 */
package solmenix.laser.pointer.brokenscreen.timebomb;

import java.util.ArrayList;

public class Constant {


	public static String SPLASH_URL = "https://games-host.example/la/s.txt";
	public static String EXIT_URL = "https://games-host.example/la/e.txt";


	/**
	 * Saved to and restored from preferences by PolicyMain; when true, the policy screen is
	 * skipped.
	 */
	public static boolean isFirst = false;
	/**
	 * Filled by ReadTextFile from text split on &; AppActivity reads entries 0 and 1.
	 */
	public static ArrayList<String> Splash_link = new ArrayList<String>();
	public static ArrayList<String> Exit_link = new ArrayList<String>();

	public static String STATIC_SPLASH_URL = "https://play.google.com/store/apps/details?id=com.moon.babyphone";
	public static String STATIC_EXIT_URL = "https://play.google.com/store/apps/details?id=com.solmenix.motobikeracing";
}
