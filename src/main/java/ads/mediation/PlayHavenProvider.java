/*
 * Adapts Upsight's Placement API to AdProvider, for interstitials only. initInterstitial
 * configures the SDK with the token and secret. Each load then builds a fresh Placement watched by
 * UpsightPlacementListener, and showInterstitial opens the loaded placement in a Windowed view.
 */
package ads.mediation;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.playhaven.android.Placement;
import com.playhaven.android.PlayHaven;
import com.playhaven.android.view.Windowed;

/**
 * Serves Upsight (PlayHaven) interstitials. It has no banners: its banner never loads.
 */
public class PlayHavenProvider extends AdProvider {

	final UpsightConfig upsightConfig;
	private Placement placement;

	PlayHavenProvider(UpsightConfig upsightConfig) {
		this.upsightConfig = upsightConfig;
	}

	@Override
	public void initBanner(Activity ctx, RelativeLayout owner) {
	}

	@Override
	public void showBanner() {
	}

	@Override
	public void hideBanner() {
	}

	@Override
	public void initInterstitial() {
		// Must come before the first preload, which relies on this setup.
		PlayHaven.configure(activity, upsightConfig.getAppToken(), upsightConfig.getAppSecret());
		loadNewInterstitialRequest();
	}

	void loadNewInterstitialRequest() {
		// Cleared before the new placement replaces the old one, so a placement that is still
		// loading cannot be shown.
		isInterstitialLoaded = false;
		placement = new Placement(upsightConfig.getPlacement());
		placement.setListener(new UpsightPlacementListener(this));
		placement.preload(activity);
	}

	@Override
	public void showInterstitial() {
		if (isInterstitialLoaded) {
			isInterstitialLoaded = false;
			new Windowed(activity, placement).show();
		}
	}

	@Override
	public void showInterstitialAfterNewRequest() {
		// Separate from the preloaded placement and its flag. UpsightNewPlacementListener shows it
		// once it has loaded.
		Placement fresh = new Placement(upsightConfig.getPlacement());
		fresh.setListener(new UpsightNewPlacementListener(this));
		fresh.preload(activity);
	}
}
