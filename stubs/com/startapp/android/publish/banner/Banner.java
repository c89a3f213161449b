package com.startapp.android.publish.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for the StartApp SDK's banner: a plain View that reports loaded on the main looper
 * once it has a listener. No network.
 */
public class Banner extends View implements Runnable {
	private BannerListener listener;

	public Banner(Activity activity) {
		super(activity);
		setBackgroundColor(0xFF2E7D32);
	}

	public void setBannerListener(BannerListener listener) {
		this.listener = listener;
		new Handler(Looper.getMainLooper()).post(this);
	}

	@Override
	public void run() {
		listener.onReceiveAd(this);
	}
}
