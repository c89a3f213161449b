/*
 * Receives Upsight placement callbacks for the shared PlayHaven provider. It marks the
 * interstitial loaded when content arrives. It requests a new placement after a dismissal, so the
 * next interstitial preloads.
 */
package ads.mediation;

import android.os.Bundle;
import android.util.Log;

import com.playhaven.android.Placement;
import com.playhaven.android.PlacementListener;
import com.playhaven.android.PlayHavenException;
import com.playhaven.android.view.PlayHavenView;

class UpsightPlacementListener implements PlacementListener{

	final PlayHavenProvider provider ;

	UpsightPlacementListener(PlayHavenProvider provider)
	{
		this.provider = provider ;
	}

	@Override
	public void contentLoaded(Placement placement) {
		Log.i("zglog", provider.upsightConfig.getAppToken()+":\t upsight intersitial loaded");
		provider.isInterstitialLoaded = true ;
	}

	@Override
	public void contentFailed(Placement placement, PlayHavenException exception) {
		// A failure is only logged. isInterstitialLoaded stays unchanged and no new request starts
		// here.
		Log.i("zglog", "upsight failed");
	}

	@Override
	public void contentDismissed(Placement placement,PlayHavenView.DismissType action, Bundle userData) {
		// Reloading on dismissal keeps the next interstitial queued after the current one closes.
		provider.loadNewInterstitialRequest();
	}

}
