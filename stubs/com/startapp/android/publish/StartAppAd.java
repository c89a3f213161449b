package com.startapp.android.publish;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the StartApp SDK's interstitial: a load reports loaded on the main looper, and
 * showAd() opens a plain Dialog. No network.
 */
public class StartAppAd extends Ad implements Runnable {
	private final Context context;
	private AdEventListener listener;
	private boolean ready;

	public StartAppAd(Context context) {
		this.context = context;
	}

	public void loadAd(AdEventListener listener) {
		this.listener = listener;
		new Handler(Looper.getMainLooper()).post(this);
	}

	@Override
	public void run() {
		ready = true;
		listener.onReceiveAd(this);
	}

	public boolean isReady() {
		return ready;
	}

	/**
	 * Shows a dialog even when not ready, where StartApp's showAd only shows a loaded ad.
	 */
	public void showAd() {
		Dialog dialog = new Dialog(context);
		dialog.setTitle("StartApp");
		dialog.show();
		ready = false;
	}
}
