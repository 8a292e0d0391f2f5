/*
 * Tests the game screen under Robolectric against a local HTTP server that serves the two link
 * files, whose addresses are written into Constant before each test. The create helper builds the
 * activity, blocks on both file reads and then drains the main looper, so every later check sees
 * loaded links, the banner and the interstitial. Other checks read back the activities it starts,
 * the banner's state and the ad log.
 */
package solmenix.laser.pointer.brokenscreen.timebomb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.android.gms.ads.AdView;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	/**
	 * Maps each request path to the body served for it, with fields separated by '&'.
	 */
	private final Map<String, String> files = new HashMap<>();
	private HttpServer server;

	@Before
	public void serveLinkFiles() throws Exception {
		files.put("/s.txt", "a&b");
		files.put("/e.txt", "c&d&");
		// Port 0 lets the system pick a free port, which is read back below to build the URLs.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// Only the two paths put in files have a body.
			byte[] body = files.get(exchange.getRequestURI().getPath()).getBytes(StandardCharsets.UTF_8);
			// The length is given up front, so the server sends a fixed-length response of exactly
			// these bytes.
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		String base = "http://127.0.0.1:" + server.getAddress().getPort();
		Constant.SPLASH_URL = base + "/s.txt";
		Constant.EXIT_URL = base + "/e.txt";
		// The link lists are static and are cleared here, so entries from an earlier test cannot
		// mix in.
		Constant.Splash_link.clear();
		Constant.Exit_link.clear();
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	/** Creates the game screen and waits until both link files are read. */
	private ActivityController<AppActivity> create() throws Exception {
		ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
		// Both reads run apart from the main thread, and get blocks until each one ends.
		controller.get().mReadFile.get();
		controller.get().mExitReadFile.get();
		// Runs whatever those reads or setup posted to the main thread before any assertion.
		shadowOf(Looper.getMainLooper()).idle();
		return controller;
	}

	private static AdView banner(AppActivity activity) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The banner is taken to be the last view added to the content frame.
		return (AdView) content.getChildAt(content.getChildCount() - 1);
	}

	private static String nextViewed(AppActivity activity) {
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, next.getAction());
		return next.getDataString();
	}

	@Test
	public void gameScreenAddsFullWidthBannerAndLoadsAdsThroughItsLifecycle() throws Exception {
		ActivityController<AppActivity> controller = create();
		AppActivity activity = controller.get();
		assertEquals(activity.getResources().getDisplayMetrics().widthPixels,
				banner(activity).getLayoutParams().width);
		assertTrue((activity.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertNotNull(activity.mInterstitialAd);
		// Walks the whole lifecycle, so the banner's pause, resume and destroy paths run without
		// error.
		controller.pause().resume().pause().stop().destroy();
	}

	@Test
	public void remoteLinkFilesGiveLinksAndStorePages() throws Exception {
		AppActivity activity = create().get();
		// "a&b" gives "a" as the link and "b" as its store page, and "c&d&" gives "c" and "d". The
		// trailing '&' adds no empty third entry.
		assertEquals("a", AppActivity.getSplashURL());
		assertEquals("c", AppActivity.getExitURL());
		assertEquals(Arrays.asList("c", "d"), Constant.Exit_link);
		AppActivity.getSplashStoreURL();
		assertEquals("b", nextViewed(activity));
		AppActivity.getExitStoreURL();
		assertEquals("d", nextViewed(activity));
	}

	@Test
	public void unreachableLinkFileLeavesOneEmptyEntry() throws Exception {
		// The socket is closed before the activity starts, so the port is free and a connection to
		// it is refused.
		try (ServerSocket closed = new ServerSocket(0)) {
			Constant.EXIT_URL = "http://127.0.0.1:" + closed.getLocalPort() + "/e.txt";
		}
		create();
		assertEquals(Arrays.asList("a", "b"), Constant.Splash_link);
		// A failed read still leaves exactly one empty string rather than an empty list.
		assertEquals(Arrays.asList(""), Constant.Exit_link);
	}

	@Test
	public void storeLinksOpenTheirPages() throws Exception {
		AppActivity activity = create().get();
		AppActivity.More();
		// Fixed store pages that do not come from the link files.
		assertEquals("https://play.google.com/store/apps/details?id=com.solmenix.cartrafficrace", nextViewed(activity));
		AppActivity.ADD_1();
		assertEquals("https://play.google.com/store/apps/details?id=com.king_games.mobilenumberlocationtracker", nextViewed(activity));
		AppActivity.ADD_2();
		assertEquals("https://play.google.com/store/apps/details?id=com.solmenix.motobikeracing", nextViewed(activity));
		AppActivity.getStaticSplashStoreURL();
		assertEquals(Constant.STATIC_SPLASH_URL, nextViewed(activity));
		AppActivity.getStaticExitStoreURL();
		assertEquals(Constant.STATIC_EXIT_URL, nextViewed(activity));
		AppActivity.RateUs();
		assertEquals("market://details?id=solmenix.laser.pointer.brokenscreen.timebomb", nextViewed(activity));
	}

	@Test
	public void shareOffersChooserWithRecommendation() throws Exception {
		AppActivity activity = create().get();
		AppActivity.share();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the plain-text send intent that carries the recommended link.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(
				"https://play.google.com/store/apps/details?id=com.kinggames.game.metrotrainsimulator"));
	}

	@Test
	public void hideAndShowBannerOnUiThreadLeaveGoneHidden() throws Exception {
		AppActivity activity = create().get();
		AdView banner = banner(activity);
		AppActivity.hideAd();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(banner.isEnabled());
		assertEquals(View.INVISIBLE, banner.getVisibility());
		AppActivity.showAd();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(banner.isEnabled());
		assertEquals(View.VISIBLE, banner.getVisibility());

		// A banner set to GONE must stay GONE after showAd. Only the hidden state is undone.
		banner.setVisibility(View.GONE);
		AppActivity.showAd();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, banner.getVisibility());
	}

	@Test
	public void interstitialShowsOnMainThreadAndReloadsAfterDismiss() throws Exception {
		create();
		ShadowLog.reset();
		AppActivity.loadAdInterstitial();
		// Nothing is logged before the looper runs, which shows the ad is shown on the main thread
		// rather than at once.
		assertTrue(ShadowLog.getLogsForTag("TAG").isEmpty());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("The ad was shown.", ShadowLog.getLogsForTag("TAG").get(0).msg);

		ShadowLog.reset();
		// Show reports the ad as shown and then dismissed. A second show only works if a new ad
		// was loaded after that dismissal.
		AppActivity.loadAdInterstitial();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("The ad was shown.", ShadowLog.getLogsForTag("TAG").get(0).msg);
	}
}
