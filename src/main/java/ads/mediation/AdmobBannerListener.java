/*
 * Links AdMob's load callback to AdmobProvider's isBannerLoaded flag, which showBanner and the
 * banner polling check.
 */
package ads.mediation;

import com.google.android.gms.ads.AdListener;

/**
 * Records that the AdMob banner loaded.
 */
class AdmobBannerListener extends AdListener {

	final AdmobProvider provider;

	AdmobBannerListener(AdmobProvider provider) {
		this.provider = provider;
	}

	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
		// Only a successful load sets the flag, and nothing here clears it.
		provider.isBannerLoaded = true;
	}
}
