/*
 * Polls the manager's providers in list order and asks the manager to show as soon as any provider
 * is ready.
 */
package ads.mediation;

/**
 * Waits, for ten seconds at most, until a provider's banner is ready, then shows it.
 */
class BannerShowTask implements Runnable {

	final BannerManager manager;

	BannerShowTask(BannerManager manager) {
		this.manager = manager;
	}

	@Override
	public void run() {
		// 100 rounds with a 100 ms sleep each make up the ten seconds. If no provider is ready by
		// then, the task ends without showing, as it also does when interrupted.
		for (int i = 0; i < 100; i++) {
			for (AdProvider provider : manager.providers) {
				if (provider.isBannerReadyToShow()) {
					manager.showBanner();
					return;
				}
			}
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
