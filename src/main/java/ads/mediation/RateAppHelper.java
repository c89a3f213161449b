package ads.mediation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public class RateAppHelper {
	private static Activity activity;
	
	/**
	 * Stores the activity that the no-argument show() uses.
	 */
	public static void init(Activity _aActivity) {
		activity = _aActivity;
	}

	public static void show() {
		show(activity);
	}
	
    /**
     * Opens the store page through a market: link. If no activity handles it, falls back to the
     * web page, which can itself throw ActivityNotFoundException.
     */
    public static void show(Activity activity) {
        String packageName = activity.getPackageName();
        Intent marketIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName));

        try {
            activity.startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
