/*
 * Sets the AdMob banner view's visibility when run, reading provider.adView at that moment, which
 * lets AdmobProvider post it with runOnUiThread from any thread.
 */
package ads.mediation;

class AdViewVisibilityTask implements Runnable {

	final AdmobProvider provider;
	private final int visibility;

	AdViewVisibilityTask(AdmobProvider provider, int visibility) {
		this.provider = provider;
		this.visibility = visibility;
	}

	@Override
	public void run() {
		provider.adView.setVisibility(visibility);
	}
}
