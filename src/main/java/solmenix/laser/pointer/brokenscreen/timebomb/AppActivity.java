/*
 * Game activity that, on creation, starts two background text fetches that fill the splash and
 * exit link lists in Constant, adds a banner across the display width and preloads an
 * interstitial. The static methods act through _appActiviy, which is set at the end of onCreate,
 * so they need onCreate to have run; they open store or share intents, toggle the banner, or read
 * the fetched links. An interstitial is shown by going from loadAdInterstitial through
 * Advertisement's Handler to loadAdInterstital, which shows it only if one has loaded.
 */
package solmenix.laser.pointer.brokenscreen.timebomb;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
	/**
	 * Fetch whose true flag makes ReadTextFile fill Constant.Splash_link; mExitReadFile passes
	 * false and fills Exit_link.
	 */
	public ReadTextFile mReadFile;
	public ReadTextFile mExitReadFile;
	public ImageView imageView1;
	/**
	 * Every static method dereferences this, so none may run before the first onCreate completes.
	 */
	private static AppActivity _appActiviy;
	static Advertisement mAdvertisement;
	  /**
	   * Moves the interstitial show onto the thread of the Handler's looper.
	   */
	  public class Advertisement {
          /**
           * A Handler built without a Looper binds to the creating thread's looper; it is built in
           * onCreate, so posted work runs on the main thread.
           */
          private final Handler adsHandler = new Handler();
          final Runnable showAdsRunnable = new Runnable() {
              public void run() {
                  showAds();
              }
          };
          private void showAds() {
			  loadAdInterstital();
          }
          /**
           * May be called from any thread, because the show itself runs later on the Handler's
           * thread.
           */
          public void showAdvertisement() {
              adsHandler.post(showAdsRunnable);
          }
      }
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// The cast is needed because execute returns the task typed as AsyncTask.
		mReadFile = (ReadTextFile) new ReadTextFile(this, true, imageView1)
				.execute(Constant.SPLASH_URL);

		mExitReadFile = (ReadTextFile) new ReadTextFile(this, false, imageView1)
				.execute(Constant.EXIT_URL);

		// The display width becomes the banner width, so the banner spans the screen.
		Point ptSize = getDisplaySize(getWindowManager().getDefaultDisplay());
		LinearLayout.LayoutParams adParams = new LinearLayout.LayoutParams(
				ptSize.x, LinearLayout.LayoutParams.WRAP_CONTENT);
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(AdUnitIds.MY_AD_UNIT_ID);
		final AdRequest adRequest = new AdRequest.Builder()
				.build();
		adView.loadAd(adRequest);
		adView.setBackgroundColor(Color.BLACK);

		adView.setBackgroundColor(Color.TRANSPARENT);
		// addContentView layers the banner over the content that Cocos2dxActivity has already set,
		// without replacing it.
		addContentView(adView, adParams);
		// Preloads an interstitial so that a later loadAdInterstital call has one ready.
		loadAd();
		
		
		  mAdvertisement = new Advertisement();
		  _appActiviy = this;
	}

	@Override
	protected void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	private AdView adView;

	private Point getDisplaySize(final Display display) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			return getDisplaySizeGE11(display);
		}
		return getDisplaySizeLT11(display);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
	private Point getDisplaySizeGE11(final Display display) {
		final Point displaySize = new Point(0, 0);
		display.getSize(displaySize);
		return displaySize;
	}

	/**
	 * Each reflection failure returns its own negative point, for example (-1, -1) when the method
	 * lookup fails.
	 */
	private Point getDisplaySizeLT11(final Display display) {
		try {
			// Display.getSize is unavailable on older API levels, so width
			// and height are read through reflection.
			final Method getWidth = Display.class.getMethod("getWidth");
			final Method getHeight = Display.class.getMethod("getHeight");
			return new Point(((Integer) getWidth.invoke(display))
					.intValue(), ((Integer) getHeight.invoke(display))
					.intValue());
		} catch (NoSuchMethodException e) {
			return new Point(-1, -1);
		} catch (IllegalArgumentException e) {
			return new Point(-2, -2);
		} catch (IllegalAccessException e) {
			return new Point(-3, -3);
		} catch (InvocationTargetException e) {
			return new Point(-4, -4);
		}
	}

	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}

	public static void More() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.solmenix.cartrafficrace"));
		
		_appActiviy.startActivity(intent);

	}
	public static void ADD_1() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.king_games.mobilenumberlocationtracker"));
		
		_appActiviy.startActivity(intent);

	}
	public static void ADD_2() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.solmenix.motobikeracing"));
		
		_appActiviy.startActivity(intent);

	}
	/**
	 * Any exception, such as one from startActivity, is caught and ignored, so a failed share has
	 * no effect.
	 */
	public static void share() {
		try {
			Intent i = new Intent(Intent.ACTION_SEND);
			i.setType("text/plain");
			i.putExtra(Intent.EXTRA_SUBJECT, "My application name");
			String sAux = "\nLet me recommend you this application\n\n";
			sAux = sAux + "https://play.google.com/store/apps/details?id=com.kinggames.game.metrotrainsimulator \n\n";
			i.putExtra(Intent.EXTRA_TEXT, sAux);
			_appActiviy.startActivity(Intent.createChooser(i, "choose one"));
		} catch(Exception e) {
		}
		
	}

	/**
	 * The market URI uses the Java package of AppActivity,
	 * solmenix.laser.pointer.brokenscreen.timebomb.
	 */
	public static void RateUs() {

		Intent rateIntent = new Intent(
				Intent.ACTION_VIEW,
				Uri.parse("market://details?id="
						+ _appActiviy
								.getClass().getPackage().getName()));
		_appActiviy.startActivity(rateIntent);

	}

	/**
	 * Shows the preloaded interstitial, if any, by posting to Advertisement's Handler; it requests
	 * no new ad.
	 */
	public static void loadAdInterstitial() {
		mAdvertisement.showAdvertisement();
	}

	/**
	 * Written by the load and full-screen callbacks and read by loadAdInterstital.
	 */
	public InterstitialAd mInterstitialAd;

	/**
	 * Only the success callback sets mInterstitialAd. The load failure, dismiss and show-failure
	 * callbacks clear it; a dismiss loads the next ad, and after a failure it stays null until
	 * loadAd runs again.
	 */
	public void loadAd() {

		// load ad interstital
		InterstitialAd.load(this, AdUnitIds.MY_AD_UNIT_ID_INT, new AdRequest.Builder().build(),
				new InterstitialAdLoadCallback() {
					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) {
						mInterstitialAd = null;
						String error = String.format(
								"domain: %s, code: %d, message: %s",
								loadAdError.getDomain(), loadAdError.getCode(),
								loadAdError.getMessage());
					}
					@Override
					public void onAdLoaded(InterstitialAd interstitialAd) {
						// The callback is attached before the ad can be shown, so its dismiss
						// handler always triggers the reload.
						mInterstitialAd = interstitialAd;
						mInterstitialAd
								.setFullScreenContentCallback(new FullScreenContentCallback() {
									@Override
									public void onAdDismissedFullScreenContent() {
										// Called when fullscreen content is
										// dismissed.
										mInterstitialAd = null;
										Log.d("TAG",
												"The ad was dismissed.");
										loadAd();
									}

									@Override
									public void onAdFailedToShowFullScreenContent(
											AdError adError) {
										// Called when fullscreen content
										// failed to show.
										mInterstitialAd = null;
										Log.d("TAG",
												"The ad failed to show.");
									}

									@Override
									public void onAdShowedFullScreenContent() {
										// Called when fullscreen content is
										// shown.
										Log.d("TAG",
												"The ad was shown.");
									}
								});
					}
				});

	}

	/**
	 * Does nothing when no ad is held, for example before the first load succeeds or after a
	 * failure.
	 */
	public void loadAdInterstital() {

		if (mInterstitialAd != null) {
			mInterstitialAd.show(this);
		}
		
	}
	/**
	 * View changes are posted with runOnUiThread because views may only be changed on the UI
	 * thread.
	 */
	public static void showAd() {
		
		_appActiviy.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if(!_appActiviy.adView.isEnabled())
						_appActiviy.adView.setEnabled(true);
					// Only INVISIBLE is switched back, so a banner that is GONE stays hidden.
					if (_appActiviy.adView.getVisibility() == View.INVISIBLE){
						_appActiviy.adView.setVisibility(View.VISIBLE);
					}
						
				}
			});
		
		
	}
	
	public static void hideAd() {
		_appActiviy.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(_appActiviy.adView.isEnabled())
					_appActiviy.adView.setEnabled(false);
				// INVISIBLE rather than GONE keeps the banner's layout space reserved.
				if (_appActiviy.adView.getVisibility() != View.INVISIBLE)
					_appActiviy.adView.setVisibility(View.INVISIBLE);
			}
		});
		
	}
	

	/**
	 * Needs a non-empty Splash_link; for fetched text "a&b" the list is [a, b] and this returns a.
	 */
	public static String getSplashURL() {
		return Constant.Splash_link.get(0);
	}

	/**
	 * Opens entry 1, so the fetched text needs at least two parts separated by &; a single part
	 * makes get(1) throw IndexOutOfBoundsException.
	 */
	public static void getSplashStoreURL() {

		Intent rateIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse(Constant.Splash_link.get(1)));
		_appActiviy.startActivity(rateIntent);

	}

	public static String getExitURL() {
		return Constant.Exit_link.get(0);
	}

	/**
	 * Like getSplashStoreURL, but uses entry 1 of Exit_link.
	 */
	public static void getExitStoreURL() {

		Intent rateIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse(Constant.Exit_link.get(1)));
		_appActiviy.startActivity(rateIntent);

	}

	/**
	 * Uses the fixed URL in Constant, whatever the fetch returned.
	 */
	public static void getStaticSplashStoreURL() {

		Intent rateIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse(Constant.STATIC_SPLASH_URL));
		_appActiviy.startActivity(rateIntent);

	}

	public static void getStaticExitStoreURL() {

		Intent rateIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse(Constant.STATIC_EXIT_URL));
		_appActiviy.startActivity(rateIntent);

	}

}
