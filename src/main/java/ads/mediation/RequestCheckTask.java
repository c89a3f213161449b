/*
 * Polls PromptListView on the given Handler until NetRequestTask's results and images are in.
 */
package ads.mediation;

import android.os.Handler;

/**
 * Checks every 300 ms, 100 times at most, whether the app list and its images are in, then
 * shows the list.
 */
class RequestCheckTask implements Runnable {
	final PromptListView view;
	private final Handler handler;

	RequestCheckTask(PromptListView view, Handler handler) {
		this.view = view;
		this.handler = handler;
	}

	@Override
	public void run() {
		// The counter is kept on the view and is tested before it is incremented. Values 0 to 99
		// give 100 reposts, about 30 seconds in all; after that the task stops without showing.
		if (view.isRequestFinished && view.allBeanImagesDownloaded()) {
			view.showView();
		} else if (view.requestCheckCount++ < 100) {
			handler.postDelayed(this, 300);
		}
	}
}
