/*
 * Holds the Upsight settings from the config's upsight section. The token and secret go to
 * PlayHaven.configure, and the placement name goes to every Placement that PlayHavenProvider
 * builds.
 */
package ads.mediation;

public class UpsightConfig {
	private final String appToken;
	private final String appSecret;
	private final String placement;

	public UpsightConfig(String appToken, String appSecret, String placement) {
		this.appToken = appToken;
		this.appSecret = appSecret;
		this.placement = placement;
	}

	public String getAppToken() {
		return appToken;
	}

	public String getAppSecret() {
		return appSecret;
	}

	public String getPlacement() {
		return placement;
	}
}
