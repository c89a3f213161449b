package com.playhaven.android.view;

/**
 * Stand-in for the PlayHaven (Upsight) SDK's content view; only its dismissal types are used.
 */
public class PlayHavenView {
	public enum DismissType {
		/**
		 * Only BackButton here; PlayHaven's enum has more types.
		 */
		BackButton
	}
}
