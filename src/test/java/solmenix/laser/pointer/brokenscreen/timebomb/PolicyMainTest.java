/*
 * Tests the consent screen that the manifest starts first. It starts AppActivity and finishes once
 * consent is given, and it records the choice as the "statescan" flag in the "XX" preferences. A
 * later launch with that flag set goes straight on to the game. Its policy link opens a web page
 * loaded from a bundled asset.
 */
package solmenix.laser.pointer.brokenscreen.timebomb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import java.io.InputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PolicyMainTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void resetFlag() {
		// Reset so that no value left by an earlier test can change which path launch takes.
		Constant.isFirst = false;
	}

	/** Launches the activity that the manifest declares as MAIN/LAUNCHER, as Android would. */
	private ActivityController<? extends Activity> launch() throws Exception {
		// Resolving the start activity from the manifest checks the declared launcher, not one
		// named in the test.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> start = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(start, intent).setup();
	}

	private static Intent assertStarted(Activity from, Class<?> expected) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), next.getComponent().getClassName());
		return next;
	}

	@Test
	public void firstLaunchShowsConsentAndAcceptOpensGame() throws Exception {
		ActivityController<? extends Activity> controller = launch();
		Activity consent = controller.get();
		assertEquals(PolicyMain.class, consent.getClass());
		assertNotNull(consent.findViewById(R.id.txtLostpassword));
		// Without the saved flag the screen waits for the user and starts nothing by itself.
		assertNull(shadowOf(consent).getNextStartedActivity());

		consent.findViewById(R.id.btnFoo).performClick();
		assertStarted(consent, AppActivity.class);
		assertTrue(consent.isFinishing());
		// The flag is read only after pause, by which point the test expects it to be saved.
		controller.pause();
		assertTrue(app.getSharedPreferences("XX", Context.MODE_PRIVATE).getBoolean("statescan", false));
	}

	@Test
	public void laterLaunchSkipsConsent() throws Exception {
		// commit writes the flag before the activity is built, so the launch already sees it.
		app.getSharedPreferences("XX", Context.MODE_PRIVATE).edit().putBoolean("statescan", true).commit();
		Activity consent = launch().get();
		assertStarted(consent, AppActivity.class);
		assertTrue(consent.isFinishing());
	}

	@Test
	public void policyLinkOpensBundledPage() throws Exception {
		Activity consent = launch().get();
		consent.findViewById(R.id.txtLostpassword).performClick();
		Intent next = assertStarted(consent, PolicyActivity.class);
		Activity policy = Robolectric.buildActivity(PolicyActivity.class, next).setup().get();
		WebView page = policy.findViewById(R.id.webView1);
		assertEquals("file:///android_asset/PrivacyPolicy.htm", shadowOf(page).getLastLoadedUrl());
		try (InputStream asset = app.getAssets().open("PrivacyPolicy.htm")) {
			// Checks that the asset exists and has at least one byte, so the page loaded above has
			// content.
			assertTrue(asset.read() != -1);
		}
	}
}
