package ads.mediation;

import android.view.View;

class BannerHost implements Runnable {

	final StartAppAdProvider provider;

	BannerHost(StartAppAdProvider provider) {
		this.provider = provider;
	}

	@Override
	public void run() {
		provider.banner.setVisibility(View.GONE);
	}
}
