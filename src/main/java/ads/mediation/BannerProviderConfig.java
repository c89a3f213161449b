/*
 * Wraps one entry of the config's banners list. providerWithConfig switches on its network.
 */
package ads.mediation;

/**
 * Names the network of one banner provider.
 */
public class BannerProviderConfig {
	final AdNetwork network;

	public BannerProviderConfig(AdNetwork network) {
		this.network = network;
	}
}
