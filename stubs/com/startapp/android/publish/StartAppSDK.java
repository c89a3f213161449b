package com.startapp.android.publish;

import android.app.Activity;

/**
 * Stand-in for the StartApp SDK's set-up; the stand-in ads need no account.
 */
public final class StartAppSDK {
	/**
	 * Empty here, where StartApp's init registers the app with its ids.
	 */
	public static void init(Activity activity, String developerId, String appId) {
	}
}
