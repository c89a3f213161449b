/*
 * Connects StartApp's load callbacks to StartAppAdProvider's isInterstitialLoaded flag.
 */
package ads.mediation;

import android.util.Log;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;

/**
 * Records that the preloaded StartApp interstitial is ready.
 */
class StartAppInterstitialListener implements AdEventListener {
	final StartAppAdProvider provider;

	StartAppInterstitialListener(StartAppAdProvider provider) {
		this.provider = provider;
	}

	@Override
	public void onReceiveAd(Ad ad) {
		provider.isInterstitialLoaded = true;
		// The log line includes the provider's ids, so loads made under different configs can be
		// told apart.
		Log.i("zglog", provider.developId + "|" + provider.appId + ":\t startApp intersitial loaded");
	}

	/**
	 * A failed load leaves the flag as it was.
	 */
	@Override
	public void onFailedToReceiveAd(Ad ad) {

	}
}
