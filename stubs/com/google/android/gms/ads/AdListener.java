package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK's ad listener: the callbacks that the stand-in ads report.
 */
public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}
}
