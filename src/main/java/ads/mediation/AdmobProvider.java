/*
 * Adapts AdMob's AdView and InterstitialAd to AdProvider. The banner view is added hidden, and
 * showBanner makes it visible only after the listener reports a load; every visibility change is
 * posted to the UI thread. One interstitial is preloaded and is ready again after it is dismissed.
 * showInterstitialAfterNewRequest loads and shows a separate one.
 */
package ads.mediation;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Serves AdMob banners and interstitials.
 */
public class AdmobProvider extends AdProvider {

	final AdmobConfig admobConfig;
	AdView adView;
	InterstitialAd interstitial;

	AdmobProvider(AdmobConfig admobConfig) {
		this.admobConfig = admobConfig;
	}

	@Override
	public void initBanner(Activity ctx, RelativeLayout owner) {
		// Adds a view to the owner layout, so this must run on the UI thread.
		adView = new AdView(ctx);
		adView.setAdUnitId(admobConfig.getBannerId());
		// The listener is attached before loadAd so the load event cannot be missed.
		adView.setAdListener(new AdmobBannerListener(this));
		RelativeLayout.LayoutParams bannerParameters =
			    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
		owner.addView(adView, bannerParameters);
		// Hidden until showBanner, like StartApp's banner.
		hideBanner();
		adView.loadAd();
	}

	@Override
	public void showBanner() {
		// Does nothing before the load, so callers wait for isBannerReadyToShow first.
		if (isBannerLoaded) {
			activity.runOnUiThread(new AdViewVisibilityTask(this, View.VISIBLE));
		}
	}

	@Override
	public void hideBanner() {
		// Does nothing before initBanner has created the view.
		if (adView != null) {
			activity.runOnUiThread(new AdViewVisibilityTask(this, View.GONE));
		}
	}

	@Override
	public void initInterstitial() {
		interstitial = new InterstitialAd(activity);
		interstitial.setAdUnitId(admobConfig.getInterstitialId());
		interstitial.setAdListener(new AdmobInterstitialListener(this));
		loadNewInterstitialRequest();
	}

	void loadNewInterstitialRequest() {
		// Cleared first so that showInterstitial cannot show an ad that is still loading.
		isInterstitialLoaded = false;
		interstitial.loadAd();
	}

	@Override
	public void showInterstitial() {
		if (isInterstitialLoaded) {
			// Cleared before show so that a second call does not show the same ad again.
			isInterstitialLoaded = false;
			interstitial.show();
		}
	}

	@Override
	public void showInterstitialAfterNewRequest() {
		// A separate ad that leaves the preloaded interstitial and its flag untouched.
		// InterstitialLoadListener receives it to show.
		InterstitialAd ad = new InterstitialAd(activity);
		ad.setAdUnitId(admobConfig.getInterstitialId());
		ad.setAdListener(new InterstitialLoadListener(this, ad));
		ad.loadAd();
	}

	/**
	 * Shows the preloaded interstitial after the delay, if it is loaded by then.
	 */
	public void showInterstitialAfterDelay(long delayMillis) {
		// With 5000 ms, the tests find the ad still ready at 4900 ms and shown at 5000 ms.
		// initInterstitial must have run first.
		activity.runOnUiThread(new InterstitialTimerOwner(this, delayMillis));
	}
}
