/*
 * Lets BannerManager run a provider's initBanner as a posted task. The manager's activity and
 * layout are read when the task runs, not when it is built.
 */
package ads.mediation;

/**
 * Initialises one provider's banner in the manager's layout.
 */
class ProviderBannerInitTask implements Runnable {

	final BannerManager manager;
	private final AdProvider provider;

	ProviderBannerInitTask(BannerManager manager, AdProvider provider) {
		this.manager = manager;
		this.provider = provider;
	}

	@Override
	public void run() {
		provider.initBanner(manager.activity, manager.layout);
	}
}
