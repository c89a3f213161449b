/*
 * Pairs one freshly requested StartAppAd with its load callback.
 */
package ads.mediation;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;

/**
 * Shows its own StartApp interstitial as soon as it has loaded.
 */
class StartAppNewAdListener implements AdEventListener {
	final StartAppAdProvider provider;
	private final StartAppAd ad;

	StartAppNewAdListener(StartAppAdProvider provider, StartAppAd ad) {
		this.provider = provider;
		this.ad = ad;
	}

	@Override
	public void onReceiveAd(Ad loaded) {
		// Shows the ad held in this listener, not the Ad argument the callback passes.
		ad.showAd();
	}

	/**
	 * On failure nothing is shown and nothing is retried.
	 */
	@Override
	public void onFailedToReceiveAd(Ad loaded) {

	}
}
