/*
 * Listens for AdMob interstitial events and updates the shared provider. It flags the provider's
 * interstitial as loaded, and requests a replacement ad when one is closed.
 */
package ads.mediation;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class AdmobInterstitialListener extends AdListener{

	final AdmobProvider provider ;

	AdmobInterstitialListener(AdmobProvider provider)
	{
		this.provider = provider ;
	}
	
	@Override
	public void onAdClosed() {
		super.onAdClosed();
		// Requesting a new ad on close keeps the next interstitial loading once the current one
		// has been used.
		provider.loadNewInterstitialRequest();
	}

	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
		provider.isInterstitialLoaded = true ;
		Log.i("zglog", provider.interstitial.getAdUnitId()+":\t admob intersitial loaded");
	}
	
}
