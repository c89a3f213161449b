/*
 * Places banner ads for an activity, using providers built from the ad config after the config
 * request has finished. initBanner creates one provider per banner config, in config order. It
 * then posts each provider's init to the UI thread and starts a background thread to show a
 * banner. showBanner shows only the first provider that reports ready, while hideBanner hides
 * every provider.
 */
package ads.mediation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("InlinedApi")
public class BannerManager {
	private AdConfig adConfigs;
	Activity activity;
	List<AdProvider> providers = new ArrayList<AdProvider>();
	private static int bannerPos = Gravity.BOTTOM;
	private boolean inited = false;
	RelativeLayout layout;
	
	public BannerManager(Activity activity, RelativeLayout bannerRelativeLayout) {
		this.activity = activity;
		// With no layout supplied, a full-screen container with bottom gravity is added over the
		// activity content, so banners sit at the bottom edge.
		if (bannerRelativeLayout == null) {
			bannerRelativeLayout = new RelativeLayout(activity);
			bannerRelativeLayout.setGravity(BannerManager.bannerPos);
			activity.addContentView(bannerRelativeLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
			this.layout = bannerRelativeLayout;
		} else {
			this.layout = bannerRelativeLayout;
		}
	}
	
	public void initBanner() {
		Log.i("zglog", "initBanner");
		if (AdManager.shared().isNetRequestFinished() && !this.inited && this.layout != null) {
			// Set before the config check, so a second call does nothing even when banners are
			// disabled. A call made before the request finished leaves this false, so it can be
			// retried later.
			this.inited = true;
			this.adConfigs = AdManager.shared().getAdConfigs();
			if (this.adConfigs.canBannerShow()) {
				this.createProviders();
				this.initBanners();
				this.tryToShowBanner();
			}
		}
	}
	
	public void showBanner() {
		for (AdProvider provider : providers) {
			if (provider.isBannerReadyToShow()) {
				provider.showBanner();
				return;
			}
		}
	}
	
	public void hideBanner() {
		for (AdProvider provider : providers) {
			provider.hideBanner();
		}
	}
	
	private void tryToShowBanner() {
		Log.i("zglog", "trying to show banner");
		new Thread(new BannerShowTask(this)).start();
	}
	
	private void initBanners() {
		for (AdProvider provider : providers) {
			activity.runOnUiThread(new ProviderBannerInitTask(this, provider));
		}
	}
	
	private void createProviders() {
		List<BannerProviderConfig> providerConfigs = this.adConfigs.bannerProviderConfigs();
		for (BannerProviderConfig config : providerConfigs) {
			this.providers.add(AdProvider.providerWithConfig(this.activity, this.adConfigs, config));
		}
	}

}
