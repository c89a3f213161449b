/*
 * Lets AdmobProvider.showInterstitialAfterDelay start an InterstitialCountDownTimer from any
 * thread by posting this runnable.
 */
package ads.mediation;

/**
 * Starts the countdown on the UI thread, whose looper a CountDownTimer needs.
 */
class InterstitialTimerOwner implements Runnable {

	final AdmobProvider admobProvider;
	private final long delayMillis;

	InterstitialTimerOwner(AdmobProvider admobProvider, long delayMillis) {
		this.admobProvider = admobProvider;
		this.delayMillis = delayMillis;
	}

	@Override
	public void run() {
		// delayMillis is both the total time and the tick interval, so the countdown lasts exactly
		// one interval.
		new InterstitialCountDownTimer(this, delayMillis, delayMillis).start();
	}
}
