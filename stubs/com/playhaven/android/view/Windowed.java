package com.playhaven.android.view;

import android.app.Dialog;
import android.content.Context;

import com.playhaven.android.Placement;

/**
 * Stand-in for the PlayHaven (Upsight) SDK's windowed content: a plain Dialog whose dismissal
 * reports the close to the placement's listener.
 */
public class Windowed extends Dialog {
	private final Placement placement;

	public Windowed(Context context, Placement placement) {
		super(context);
		this.placement = placement;
		setTitle("Upsight " + placement.getPlacementTag());
	}

	@Override
	public void dismiss() {
		super.dismiss();
		// Always reports BackButton with no user data, whereas PlayHaven reports the actual cause.
		placement.getListener().contentDismissed(placement, PlayHavenView.DismissType.BackButton, null);
	}
}
