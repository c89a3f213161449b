package com.playhaven.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the PlayHaven (Upsight) SDK's placement: a preload reports loaded on the main
 * looper. No network.
 */
public class Placement implements Runnable {
	private final String placementTag;
	private PlacementListener listener;

	public Placement(String placementTag) {
		this.placementTag = placementTag;
	}

	public String getPlacementTag() {
		return placementTag;
	}

	public PlacementListener getListener() {
		return listener;
	}

	public void setListener(PlacementListener listener) {
		this.listener = listener;
	}

	/**
	 * Ignores the context and reports loaded, where PlayHaven's preload fetches content from its
	 * server.
	 */
	public void preload(Context context) {
		new Handler(Looper.getMainLooper()).post(this);
	}

	@Override
	public void run() {
		listener.contentLoaded(this);
	}
}
