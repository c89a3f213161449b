/*
 * Fetches the ad config JSON, adding the package name as the p parameter with no separator. A null
 * response or a JSONException falls back to an empty AdConfig. Every path stores a config before
 * setting isNetRequestFinished.
 */
package ads.mediation;

import org.json.JSONException;
import org.json.JSONObject;

class ConfigFetchTask implements Runnable {
	final AdManager adManager;
	
	ConfigFetchTask(AdManager adManager){
		this.adManager = adManager;
	}

	@Override
	public void run() {
		String configUrl = adManager.baseUrl + adManager.configUrl
				+ "p=" + adManager.activity.getPackageName();

		JSONObject jsonObject = JsonHttpClient.getJsonFromUrl(configUrl);
		if (jsonObject != null) {
			try {
				adManager.setAdConfigs(new AdConfig(jsonObject));
				adManager.isNetRequestFinished = true;
				return;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		adManager.setAdConfigs(new AdConfig());
		adManager.isNetRequestFinished = true;
	}

}
