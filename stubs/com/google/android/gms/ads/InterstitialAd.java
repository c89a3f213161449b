package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the AdMob SDK's interstitial: a load reports loaded on the main looper, and show()
 * opens a plain Dialog whose dismissal reports the close. No network.
 */
public class InterstitialAd {
	private final Context context;
	private String adUnitId;
	private AdListener listener;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public String getAdUnitId() {
		return adUnitId;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * Needs no ad unit id and always reports loaded, while AdMob's InterstitialAd throws if no id
	 * is set.
	 */
	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(new LoadedTask(listener));
	}

	public void show() {
		Dialog dialog = new Dialog(context) {
			@Override
			public void dismiss() {
				super.dismiss();
				listener.onAdClosed();
			}
		};
		dialog.setTitle("AdMob " + adUnitId);
		dialog.show();
	}

	static final class LoadedTask implements Runnable {
		private final AdListener listener;

		LoadedTask(AdListener listener) {
			this.listener = listener;
		}

		@Override
		public void run() {
			listener.onAdLoaded();
		}
	}
}
