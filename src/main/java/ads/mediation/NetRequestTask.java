/*
 * Downloads apps.json and keeps the apps that PromptListView.isPackageNeedShow accepts. For each
 * kept app it saves two images into the cache directory and appends the app to the view's
 * promptBeans. isRequestFinished is set last, and RequestCheckTask polls it together with the
 * image check before showing the list.
 */
package ads.mediation;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Fetches the promoted-app list from the view's server and saves each shown app's images, then
 * marks the request finished. The format is in the README.
 */
class NetRequestTask implements Runnable {
	final PromptListView view;
	private final Context context;

	NetRequestTask(PromptListView view, Context context) {
		this.view = view;
		this.context = context;
	}

	@Override
	public void run() {
		JSONObject json = JsonHttpClient.getJsonFromUrl(view.baseUrl + "apps.json");
		// If there is no body or no apps array, the list stays empty, and the flag below is still
		// set so the waiting check can end.
		JSONArray apps = json == null ? null : json.optJSONArray("apps");
		for (int i = 0; apps != null && i < apps.length(); i++) {
			JSONObject app = apps.optJSONObject(i);
			// A missing name, icon or top becomes an empty string. A missing package becomes null.
			PromptAppBean bean = new PromptAppBean(app.optString("name"), app.optString("package", null),
					app.optString("icon"), app.optString("top"), context.getCacheDir());
			if (view.isPackageNeedShow(bean.getAppPackage())) {
				// Images are saved before the bean is added, so a listed bean's files are already
				// written unless a download failed.
				save(bean.iconUrl, bean.iconFilePath());
				save(bean.topUrl, bean.topFilePath());
				view.promptBeans.add(bean);
			}
		}
		view.isRequestFinished = true;
	}

	/**
	 * Saves the image at the URL, taken relative to the server's address, to the file.
	 */
	private void save(String url, String path) {
		// A relative URL resolves against baseUrl, so "i.png" under a base ending in /uut/ comes
		// from that same directory. An absolute URL is used as is.
		try (InputStream in = new URL(new URL(view.baseUrl), url).openStream()) {
			Files.copy(in, new File(path).toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (Exception e) {
			// A failed download is only printed, and the bean is still listed.
			e.printStackTrace();
		}
	}
}
