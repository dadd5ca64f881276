/*
 * Retry button of the configuration-error dialog: starts another configuration load, which shows a
 * new progress dialog and calls applyConfig again when text arrives.
 */
package com.dradaro.net;

import android.content.DialogInterface;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class DialogRetryListener implements DialogInterface.OnClickListener {
	 final DradaroMainActivity activity;
	
	static {
		DtcLoader.registerNativesForClass(21, DialogRetryListener.class);
		Hidden0.special_clinit_21_20(DialogRetryListener.class);
	}
	
	DialogRetryListener(DradaroMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.loadConfig();
	}
}
