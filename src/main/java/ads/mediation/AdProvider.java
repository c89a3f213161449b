/*
 * Base of the per-network providers. Subclasses do the SDK work, while the flags here record
 * whether a banner or an interstitial has loaded; SDK listeners set them and the ready checks read
 * them. providerWithConfig maps a BannerProviderConfig to a provider and gives it the activity.
 */
package ads.mediation;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * One ad network's banner and interstitials.
 */
public abstract class AdProvider {
	/**
	 * Set by providerWithConfig, not by the constructors.
	 */
	Activity activity;
	/**
	 * Volatile so that a value a listener writes on one thread is seen by polling loops such as
	 * BannerShowTask.
	 */
	volatile boolean isBannerLoaded = false;
	volatile boolean isInterstitialLoaded = false;

	public abstract void initBanner(Activity ctx, RelativeLayout owner);

	public boolean isBannerReadyToShow() {
		return isBannerLoaded;
	}

	public abstract void showBanner();

	public abstract void hideBanner();

	public abstract void initInterstitial();

	public boolean isInterstitialReadyToShow() {
		return isInterstitialLoaded;
	}

	public abstract void showInterstitial();

	public abstract void showInterstitialAfterNewRequest();

	/**
	 * The provider of the config's network, with the activity and that network's settings.
	 */
	public static AdProvider providerWithConfig(Activity activity, AdConfig adConfig, BannerProviderConfig config) {
		AdProvider provider;
		// STARTAPP reuses whatever shared() returns and overwrites its config and activity on
		// every call. ADMOB gets a new provider each time. Every other network, UPSIGHT in the
		// configs shown, gets a new PlayHavenProvider.
		switch (config.network) {
		case STARTAPP:
			StartAppAdProvider startApp = StartAppAdProvider.shared();
			startApp.setStartAppConfig(adConfig.startAppConfig);
			provider = startApp;
			break;
		case ADMOB:
			provider = new AdmobProvider(adConfig.admobConfig);
			break;
		default:
			provider = new PlayHavenProvider(adConfig.upsightConfig);
		}
		provider.activity = activity;
		return provider;
	}
}
