/*
 * Opens this app's store page through AppStoreUtils, either for a given activity or for one stored
 * earlier by init.
 */
package ads.mediation;

import android.app.Activity;

public class RateAppHelper {
	private static Activity activity;
	
	/**
	 * Must run before the no-arg show, which otherwise passes null to show(Activity).
	 */
	public static void init(Activity _aActivity) {
		activity = _aActivity;
	}

	public static void show() {
		show(activity);
	}
	
    /**
     * Opens this app's store page, as AppStoreUtils.openGooglePlay does.
     */
    public static void show(Activity activity) {
        AppStoreUtils.openGooglePlay(activity, activity.getPackageName());
    }
}
