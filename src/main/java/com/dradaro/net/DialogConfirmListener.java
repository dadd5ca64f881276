/*
 * Confirms the configuration notice dialog by storing the shown message under the "notice"
 * preference; applyConfig compares against that value, so the same message is not shown again on
 * later loads.
 */
package com.dradaro.net;

import android.content.DialogInterface;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class DialogConfirmListener implements DialogInterface.OnClickListener {
	 final String message;
	 final DradaroMainActivity activity;
	
	static {
		DtcLoader.registerNativesForClass(13, DialogConfirmListener.class);
		Hidden0.special_clinit_13_20(DialogConfirmListener.class);
	}
	
	DialogConfirmListener(DradaroMainActivity activity, String message) {
		this.activity = activity;
		this.message = message;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		DradaroMainActivity.prefs.edit().putString("notice", message).apply();
	}
}
