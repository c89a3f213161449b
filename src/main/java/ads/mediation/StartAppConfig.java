/*
 * Holds the developer id and app id from the config's startapp section, which providerWithConfig
 * hands to the StartApp provider.
 */
package ads.mediation;

public class StartAppConfig {
	private final String developId;
	private final String appId;

	public StartAppConfig(String developId, String appId) {
		this.developId = developId;
		this.appId = appId;
	}

	public String getDevelopId() {
		return developId;
	}

	public String getAppId() {
		return appId;
	}
}
