/*
 * Handles the one-off placement made by PlayHavenProvider.showInterstitialAfterNewRequest, kept
 * apart from the provider's preloaded placement and its ready flag.
 */
package ads.mediation;

import android.os.Bundle;

import com.playhaven.android.Placement;
import com.playhaven.android.PlacementListener;
import com.playhaven.android.PlayHavenException;
import com.playhaven.android.view.PlayHavenView;
import com.playhaven.android.view.Windowed;

/**
 * Shows its own placement as soon as it has loaded.
 */
class UpsightNewPlacementListener implements PlacementListener {

	final PlayHavenProvider provider;

	UpsightNewPlacementListener(PlayHavenProvider provider) {
		this.provider = provider;
	}

	@Override
	public void contentLoaded(Placement placement) {
		// Opens in the provider's activity as it is when the load completes.
		new Windowed(provider.activity, placement).show();
	}

	/**
	 * Failure and dismissal are ignored: nothing is retried and the provider's flag is left
	 * unchanged.
	 */
	@Override
	public void contentFailed(Placement placement, PlayHavenException exception) {
	}

	@Override
	public void contentDismissed(Placement placement, PlayHavenView.DismissType action, Bundle userData) {
	}
}
