/*
 * A countdown that ignores its ticks and, when it ends, shows the interstitial of the owner's
 * AdMob provider.
 */
package ads.mediation;

import android.os.CountDownTimer;

class InterstitialCountDownTimer extends CountDownTimer {
	final InterstitialTimerOwner owner;

	InterstitialCountDownTimer(InterstitialTimerOwner owner, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.owner = owner;
	}

	@Override
	public void onTick(long millisUntilFinished) {

	}

	@Override
	public void onFinish() {
		owner.admobProvider.showInterstitial();
	}
}
