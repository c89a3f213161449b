/*
 * Google Play helpers: one opens an app's store page, trying the store app's market: link first,
 * and the other asks the package manager whether a package is installed.
 */
package ads.mediation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public final class AppStoreUtils {

	/**
	 * Opens the package's store page through a market: link. If no activity handles it, falls
	 * back to the web page, which can itself throw ActivityNotFoundException.
	 */
	public static void openGooglePlay(Context context, String packageName) {
		Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
		try {
			context.startActivity(marketIntent);
		} catch (ActivityNotFoundException e) {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
		}
	}

	public static boolean packageIsInstalled(Context context, String packageName) {
		try {
			// Flags 0 asks for no extra details. Only the exception matters here, and it is thrown
			// when no installed package has that name.
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
