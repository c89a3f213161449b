/*
 * Shows one AdMob interstitial when run, so the show call can be posted to the UI thread, where
 * AdMob needs it.
 */
package ads.mediation;

import com.google.android.gms.ads.InterstitialAd;

class InterstitialShowTask implements Runnable {

	final InterstitialLoadListener listener;
	private final InterstitialAd ad;

	InterstitialShowTask(InterstitialLoadListener listener, InterstitialAd ad) {
		this.listener = listener;
		this.ad = ad;
	}

	@Override
	public void run() {
		ad.show();
	}
}
