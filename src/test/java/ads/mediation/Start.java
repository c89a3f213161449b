/*
 * Walks through each part once, in a fixed order, each step waiting for the results of the one
 * before. It plays four wallpaper frames, fetches the config and the app list from a FileServer
 * over stubs/sample, and checks the banners. It then shows one interstitial per listed network,
 * lists the apps and starts the two store links.
 */
package ads.mediation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Paths;
import java.time.Duration;

import publisher.FileServer;

/**
 * The start, hosted by Robolectric: plays the live wallpaper, then runs the library's example in
 * an Activity against the stand-in publisher's server over stubs/sample, and prints what each
 * part did. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		LiveWallpaperEngine engine = LiveWallpaperEngineTest.attachedEngine();
		engine.onVisibilityChanged(true);
		for (int i = 0; i < 4; i++) {
			Bitmap frame = ReflectionHelpers.getField(engine, "bitmap");
			// Masking drops the alpha byte, leaving six hex digits of RGB.
			System.out.printf("wallpaper: drew a %dx%d frame of colour #%06X%n", frame.getWidth(), frame.getHeight(), frame.getPixel(0, 0) & 0xFFFFFF);
			// Moving the clock 70 ms advances the wallpaper by one frame.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(70));
		}
		// Hidden again so its loop stops before the rest of the run uses the same looper.
		engine.onVisibilityChanged(false);

		// Set before AdManager is first used in this run, because its base URL is read only once,
		// when the singleton is built.
		System.setProperty("ads.mediation.baseUrl", new FileServer(Paths.get("stubs/sample")).baseUrl());
		Activity activity = Robolectric.setupActivity(Activity.class);
		AdManager.shared().init(activity);
		AdManager.shared().startBanner(null);
		PromptListView list = new PromptListView(activity);
		activity.setContentView(list);
		// Waits for both the app list and the banners: two banner views, with the first one shown.
		TestServer.waitFor(() -> list.getAdapter() != null && AdManager.shared().bannerManager.layout.getChildCount() == 2
				&& AdManager.shared().bannerManager.layout.getChildAt(0).getVisibility() == View.VISIBLE);
		RelativeLayout layout = AdManager.shared().bannerManager.layout;
		for (int i = 0; i < layout.getChildCount(); i++) {
			View banner = layout.getChildAt(i);
			System.out.println("banner " + banner.getClass().getName() + (banner.getVisibility() == View.VISIBLE ? " shown" : " hidden"));
		}

		// One interstitial per banner network, in config order. Each is dismissed before the next
		// so that getLatestDialog finds the new one.
		for (BannerProviderConfig config : AdManager.shared().getAdConfigs().bannerProviderConfigs()) {
			AdProvider provider = AdProvider.providerWithConfig(activity, AdManager.shared().getAdConfigs(), config);
			provider.initInterstitial();
			// Preloading completes later, so this polls until the ad is ready.
			TestServer.waitFor(provider::isInterstitialReadyToShow);
			provider.showInterstitial();
			System.out.println("interstitial of " + config.network + ": opened dialog \"" + shadowOf(ShadowDialog.getLatestDialog()).getTitle() + "\"");
			ShadowDialog.getLatestDialog().dismiss();
		}

		ListAdapter apps = list.getAdapter();
		for (int i = 0; i < apps.getCount(); i++) {
			PromptAppBean app = (PromptAppBean) apps.getItem(i);
			// Prints, for each listed app, whether both of its cache files were written.
			System.out.println("app listed: " + app.getAppName() + " (" + app.getAppPackage() + "), images " + app.isIconExist() + "/" + app.isTopExist());
		}
		// With no item view, position 0 still selects the first app, and the intent started is
		// that app's store link.
		list.performItemClick(null, 0, 0);
		System.out.println("tap on the first app started: " + shadowOf(activity).getNextStartedActivity().getDataString());
		RateAppHelper.init(activity);
		// RateAppHelper starts a store link for this app's own package, as PromptListViewTest
		// checks.
		RateAppHelper.show();
		System.out.println("rate app started: " + shadowOf(activity).getNextStartedActivity().getDataString());
	}
}
