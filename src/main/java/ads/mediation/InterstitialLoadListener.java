/*
 * Shows an AdMob interstitial as soon as it loads by posting an InterstitialShowTask to the
 * provider's activity UI thread. The log line runs right after the post, so it can print before
 * the ad is actually on screen.
 */
package ads.mediation;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

class InterstitialLoadListener extends AdListener {
    final AdmobProvider admobProvider;
	private final InterstitialAd interstitialAd;

	InterstitialLoadListener(AdmobProvider admobProvider, InterstitialAd ad) {
		this.admobProvider = admobProvider;
		this.interstitialAd = ad;
	}

	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
		this.admobProvider.activity.runOnUiThread(new InterstitialShowTask(this,interstitialAd));
		Log.i("zglog", interstitialAd.getAdUnitId() + ":\t admob intersitial shown after load");
	}
}
