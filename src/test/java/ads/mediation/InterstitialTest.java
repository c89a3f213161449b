/*
 * Runs each network's interstitial provider, built from AdManagerTest.CONFIG, through preload,
 * show, dismiss and reload, then the one-off request, then AdMob's delayed show. Robolectric's
 * main looper is advanced by hand, so SDK callbacks posted to it run only inside idle.
 */
package ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

	private static AdProvider provider(AdNetwork network) throws Exception {
		return AdProvider.providerWithConfig(Robolectric.setupActivity(Activity.class),
				new AdConfig(new JSONObject(AdManagerTest.CONFIG)), new BannerProviderConfig(network));
	}

	private static void idle(long millis) {
		// idle(0) runs whatever is due now without moving the clock. Larger values move the clock
		// and run any timers that fall due along the way.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void eachProviderLoadsShowsAndRequestsTheNextOnCloseOrShow() throws Exception {
		for (AdNetwork network : AdNetwork.values()) {
			AdProvider provider = provider(network);
			provider.initInterstitial();
			idle(0);
			assertTrue(network.name(), provider.isInterstitialReadyToShow());
			// Showing clears the flag. The dismiss below is what makes a new ad ready again.
			provider.showInterstitial();
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertTrue(dialog.isShowing());
			assertFalse(provider.isInterstitialReadyToShow());
			dialog.dismiss();
			idle(0);
			assertTrue(network.name(), provider.isInterstitialReadyToShow());
		}
	}

	@Test
	public void eachProviderShowsAFreshInterstitialAfterANewRequest() throws Exception {
		for (AdNetwork network : AdNetwork.values()) {
			// Dialogs are counted before the call because dialogs from earlier networks stay in
			// the list.
			int shown = ShadowDialog.getShownDialogs().size();
			provider(network).showInterstitialAfterNewRequest();
			idle(0);
			assertEquals(network.name(), shown + 1, ShadowDialog.getShownDialogs().size());
		}
	}

	@Test
	public void admobShowsTheInterstitialAfterTheDelay() throws Exception {
		AdmobProvider provider = (AdmobProvider) provider(AdNetwork.ADMOB);
		provider.initInterstitial();
		provider.showInterstitialAfterDelay(5000);
		// With a 5000 ms delay, 4900 ms is too early: the ad is still ready and has not been
		// shown. The next 100 ms reaches the deadline, which shows the ad and clears the flag.
		idle(4900);
		assertTrue(provider.isInterstitialReadyToShow());
		idle(100);
		assertFalse(provider.isInterstitialReadyToShow());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
}
