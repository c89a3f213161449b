/*
 * Holds the AdMob ad unit ids from the config's admob section: one for the banner view and one for
 * every interstitial AdmobProvider creates.
 */
package ads.mediation;

public class AdmobConfig {
	private final String bannerId;
	private final String interstitialId;

	public AdmobConfig(String bannerId, String interstitialId) {
		this.bannerId = bannerId;
		this.interstitialId = interstitialId;
	}

	public String getBannerId() {
		return bannerId;
	}

	public String getInterstitialId() {
		return interstitialId;
	}
}
