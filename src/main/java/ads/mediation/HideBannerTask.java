/*
 * Hides StartAppAdProvider's banner view when run, reading provider.banner at that moment, so it
 * can be posted to the UI thread.
 */
package ads.mediation;

import android.view.View;

class HideBannerTask implements Runnable {

	final StartAppAdProvider provider;

	HideBannerTask(StartAppAdProvider provider) {
		this.provider = provider;
	}

	@Override
	public void run() {
		provider.banner.setVisibility(View.GONE);
	}
}
