/*
 * Full-screen screen that shows the privacy policy page bundled in the app's assets, in a WebView
 * with zoom controls and JavaScript enabled.
 */
package solmenix.laser.pointer.brokenscreen.timebomb;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PolicyActivity extends Activity {
	WebView WebViewWithImages;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or Android throws an exception.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN); // hide
																// status bar
		setContentView(R.layout.policy_main);
		WebViewWithImages = findViewById(R.id.webView1);
		WebSettings webSettings = WebViewWithImages.getSettings();

		webSettings.setBuiltInZoomControls(true);
		webSettings.setJavaScriptEnabled(true);
		WebViewWithImages.setWebViewClient(new PolicyWebViewClient());
		WebViewWithImages.loadUrl("file:///android_asset/PrivacyPolicy.htm");
	}

	/**
	 * Setting any WebViewClient makes links open inside this WebView instead of in another app;
	 * this one only calls the base behaviour.
	 */
	private class PolicyWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			return super.shouldOverrideUrlLoading(view, url);
		}
	}
}
