package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for the AdMob SDK's banner: a plain View; a load reports loaded on the main looper.
 * No network.
 */
public class AdView extends View {
	private AdListener listener;

	public AdView(Context context) {
		super(context);
		setBackgroundColor(0xFF1565C0);
	}

	/**
	 * The id is ignored here, unlike AdMob's AdView, which uses it for its requests.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(new InterstitialAd.LoadedTask(listener));
	}
}
