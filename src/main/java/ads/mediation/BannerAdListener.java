/*
 * Marks the StartApp banner as loaded on the shared provider and logs its ids when an ad arrives.
 * Failed loads and clicks do nothing, so isBannerLoaded never returns to false here.
 */
package ads.mediation;

import android.util.Log;
import android.view.View;

import com.startapp.android.publish.banner.BannerListener;

class BannerAdListener implements BannerListener {
	final StartAppAdProvider startAppAdProvider;

	BannerAdListener(StartAppAdProvider startAppAdProvider) {
		this.startAppAdProvider = startAppAdProvider;
	}

	@Override
	public void onReceiveAd(View view) {
		this.startAppAdProvider.isBannerLoaded = true;
		Log.i("zglog", this.startAppAdProvider.developId + "|" + this.startAppAdProvider.appId + ":\t startApp banner loaded");
	}

	@Override
	public void onFailedToReceiveAd(View view) {

	}

	@Override
	public void onClick(View view) {

	}
}
