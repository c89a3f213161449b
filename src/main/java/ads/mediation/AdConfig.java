/*
 * Parses the ad config JSON into a list of banner networks and one optional settings object per
 * network. AdProvider.providerWithConfig later reads those settings from the package-private
 * fields. The banners array is required, and each of its names must be an AdNetwork constant. The
 * startapp, admob and upsight sections may be absent.
 */
package ads.mediation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad config: the banner networks in the order they are tried, and each network's settings.
 * The format is in the README.
 */
public class AdConfig {
	/**
	 * Kept in the JSON array's order. A name listed twice gets two entries.
	 */
	private final List<BannerProviderConfig> bannerProviderConfigs = new ArrayList<BannerProviderConfig>();
	/**
	 * These three stay null when the JSON has no section for their network. They are handed on to
	 * the providers as they are.
	 */
	StartAppConfig startAppConfig;
	AdmobConfig admobConfig;
	UpsightConfig upsightConfig;

	/**
	 * The default when the server fails: it lists no network, so no ads show.
	 */
	public AdConfig() {
	}

	public AdConfig(JSONObject json) throws JSONException {
		// getJSONArray throws JSONException when banners is missing or is not an array, so a
		// config without it fails as a whole.
		JSONArray banners = json.getJSONArray("banners");
		for (int i = 0; i < banners.length(); i++) {
			try {
				// valueOf matches the exact constant name, case included. ["UPSIGHT","ADMOB"]
				// gives two entries in that order, while "admob" throws IllegalArgumentException.
				bannerProviderConfigs.add(new BannerProviderConfig(AdNetwork.valueOf(banners.getString(i))));
			} catch (IllegalArgumentException e) {
				// Rethrown as JSONException so callers catch one exception type for any bad
				// config.
				throw new JSONException("unknown network " + banners.getString(i));
			}
		}
		JSONObject startApp = json.optJSONObject("startapp");
		if (startApp != null) {
			// Inside a section that is present, every key is required, because getString throws
			// when one is missing.
			startAppConfig = new StartAppConfig(startApp.getString("developId"), startApp.getString("appId"));
		}
		JSONObject admob = json.optJSONObject("admob");
		if (admob != null) {
			admobConfig = new AdmobConfig(admob.getString("bannerId"), admob.getString("interstitialId"));
		}
		JSONObject upsight = json.optJSONObject("upsight");
		if (upsight != null) {
			upsightConfig = new UpsightConfig(upsight.getString("appToken"), upsight.getString("appSecret"), upsight.getString("placement"));
		}
	}

	public boolean canBannerShow() {
		return !bannerProviderConfigs.isEmpty();
	}

	/**
	 * Returns the list itself, so changes a caller makes show in this config.
	 */
	public List<BannerProviderConfig> bannerProviderConfigs() {
		return bannerProviderConfigs;
	}
}
