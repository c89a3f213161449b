package com.playhaven.android;

import android.content.Context;

/**
 * Stand-in for the PlayHaven (Upsight) SDK's set-up; the stand-in ads need no account.
 */
public final class PlayHaven {
	/**
	 * Empty here, where PlayHaven's configure stores the token and secret.
	 */
	public static void configure(Context context, String token, String secret) {
	}
}
