/*
 * Builds a fresh dialog from the held builder on each run and shows it.
 */
package ads.mediation;

import android.app.AlertDialog;

class DialogShowTask implements Runnable {
	private final AlertDialog.Builder builder;

	DialogShowTask(AlertDialog.Builder builder) {
		this.builder = builder;
	}

	@Override
	public void run() {
		builder.create().show();
	}
}
