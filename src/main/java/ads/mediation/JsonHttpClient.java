/*
 * Fetches one JSON object over HTTP. NetRequestTask uses it for the app list.
 */
package ads.mediation;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;

final class JsonHttpClient {

	/**
	 * GETs the URL and parses the body as a JSON object; null on any failure.
	 */
	static JSONObject getJsonFromUrl(String url) {
		try (InputStream in = new URL(url).openStream()) {
			// Reads the whole body into memory and decodes it as UTF-8. A body that is a JSON
			// array rather than an object also ends in null.
			return new JSONObject(new String(in.readAllBytes(), "UTF-8"));
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
