/*
 * Reads the current orientation from the resources' configuration. Square or undefined
 * orientations count as not portrait.
 */
package ads.mediation;

import android.content.Context;
import android.content.res.Configuration;

public final class ScreenUtils {

	public static boolean isPortrait(Context context) {
		return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
	}
}
