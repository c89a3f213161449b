/*
 * Makes StartAppAdProvider's banner view visible when run, reading provider.banner at that moment,
 * so it can be posted to the UI thread.
 */
package ads.mediation;

import android.view.View;

class ShowBannerTask implements Runnable {

	final StartAppAdProvider provider;

	ShowBannerTask(StartAppAdProvider provider) {
		this.provider = provider;
	}

	@Override
	public void run() {
		provider.banner.setVisibility(View.VISIBLE);
	}
}
