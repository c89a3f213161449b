/*
 * Checks AdManager end to end against TestServer. A served config reaches getAdConfigs with its
 * order kept, a bad body or no answer leaves the empty default, and startBanner ends with one
 * visible banner view. All tests share the one singleton, so fetch resets its flag before each
 * fetch.
 */
package ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
	/**
	 * Keys and values are unquoted, which org.json's lenient parser accepts. InterstitialTest
	 * builds its providers from this config too.
	 */
	static final String CONFIG = "{banners:[UPSIGHT,STARTAPP,ADMOB],startapp:{developId:d,appId:a},"
			+ "admob:{bannerId:b,interstitialId:i},upsight:{appToken:t,appSecret:s,placement:p}}";

	private static AdManager fetch(String config) throws Exception {
		TestServer.serve("adconfig.json", config.getBytes());
		AdManager manager = AdManager.shared();
		// The singleton keeps the flag from earlier tests. Without this reset, waiting on the flag
		// could return before this fetch has finished.
		manager.isNetRequestFinished = false;
		manager.init(Robolectric.setupActivity(Activity.class));
		TestServer.waitFor(manager::isNetRequestFinished);
		return manager;
	}

	@Test
	public void configFromTheServerGivesItsProvidersInOrder() throws Exception {
		AdConfig config = fetch(CONFIG).getAdConfigs();
		assertEquals("[UPSIGHT, STARTAPP, ADMOB]", config.bannerProviderConfigs().stream().map(c -> c.network).collect(Collectors.toList()).toString());
	}

	@Test
	public void defaultConfigWhenTheBodyIsNotAConfigOrNoServerAnswers() throws Exception {
		// NOPE is not an AdNetwork, so parsing fails, and the config that results lists no
		// network.
		assertFalse(fetch("{banners:[NOPE]}").getAdConfigs().canBannerShow());
		String baseUrl = AdManager.shared().baseUrl;
		// Nothing listens on port 1 of the loopback address, so the request fails. The finally
		// block restores the base URL for later tests.
		AdManager.shared().baseUrl = "http://127.0.0.1:1/";
		try {
			assertFalse(fetch(CONFIG).getAdConfigs().canBannerShow());
		} finally {
			AdManager.shared().baseUrl = baseUrl;
		}
	}

	@Test
	public void firstReadyBannerInConfigOrderIsShownAndHideBannerHidesThemAll() throws Exception {
		AdManager manager = fetch(CONFIG);
		RelativeLayout layout = new RelativeLayout(manager.activity);
		manager.startBanner(layout);
		// Two children, because the Upsight provider adds no view. The first child becomes VISIBLE
		// once its ad loads, and the second stays GONE.
		TestServer.waitFor(() -> layout.getChildCount() == 2 && layout.getChildAt(0).getVisibility() == View.VISIBLE);
		assertEquals(View.VISIBLE, layout.getChildAt(0).getVisibility());
		assertEquals(View.GONE, layout.getChildAt(1).getVisibility());
		manager.bannerManager.hideBanner();
		assertEquals(View.GONE, layout.getChildAt(0).getVisibility());
	}
}
