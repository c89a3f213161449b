/*
 * Connects the config fetch to the banner setup: it polls AdManager's flag from its own thread,
 * then moves to the UI thread.
 */
package ads.mediation;

/**
 * Waits until the config request has finished, then runs BannerInitTask on the UI thread.
 */
class BannerStartTask implements Runnable {

	final AdManager owner;

	BannerStartTask(AdManager owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// Waits with no time limit, checking every 100 ms. Only an interrupt ends it early.
		while (!owner.isNetRequestFinished()) {
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				return;
			}
		}
		owner.activity.runOnUiThread(new BannerInitTask(this));
	}
}
