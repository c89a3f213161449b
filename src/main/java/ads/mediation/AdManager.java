/*
 * Single shared entry point for banners. init keeps the activity and fetches the config on a
 * background thread. startBanner builds a BannerManager on the calling thread, then hands over to
 * BannerStartTask, which waits for isNetRequestFinished before the banners are set up on the UI
 * thread. The fetched config is kept here for the banner code and for callers that want
 * interstitials.
 */
package ads.mediation;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * Fetches the ad config from the publisher's server and starts the banner once it has arrived.
 */
public class AdManager {
	/**
	 * Built when the class initialises. That is the one time baseUrl reads its system property, so
	 * setting the property after AdManager is first used changes nothing.
	 */
	private static final AdManager instance = new AdManager();
	/**
	 * The server's address is the system property ads.mediation.baseUrl.
	 */
	String baseUrl = System.getProperty("ads.mediation.baseUrl", "http://203.0.113.42/uut/");
	String configUrl = "adconfig.json?";
	Activity activity;
	/**
	 * Polled by BannerStartTask and by tests. It is volatile so that a write made on another
	 * thread is seen by the polling loop.
	 */
	volatile boolean isNetRequestFinished = false;
	BannerManager bannerManager;
	private AdConfig adConfigs;

	public static AdManager shared() {
		return instance;
	}

	/**
	 * Keeps the activity and fetches the config on a thread of its own.
	 */
	public void init(Activity activity) {
		// Stored before the thread starts, so the code that thread runs sees the activity.
		this.activity = activity;
		new Thread(new ConfigFetchTask(this)).start();
	}

	/**
	 * Shows a banner in the layout, or over the activity's content when it is null, once the
	 * config request has finished. Call it on the UI thread after init.
	 */
	public void startBanner(RelativeLayout layout) {
		// Built here because it takes the layout. A second call replaces the previous manager.
		bannerManager = new BannerManager(activity, layout);
		new Thread(new BannerStartTask(this)).start();
	}

	public boolean isNetRequestFinished() {
		return isNetRequestFinished;
	}

	public AdConfig getAdConfigs() {
		return adConfigs;
	}

	public void setAdConfigs(AdConfig adConfigs) {
		this.adConfigs = adConfigs;
	}
}
