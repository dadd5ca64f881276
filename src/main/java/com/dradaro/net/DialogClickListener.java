/*
 * Positive button of the timeout dialog: moves the server spinner to the next entry, wrapping at
 * the end, reloads its ports and starts connecting again.
 */
package com.dradaro.net;

import android.content.DialogInterface;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class DialogClickListener implements DialogInterface.OnClickListener {
	 final DradaroMainActivity activity;
	
	static {
		DtcLoader.registerNativesForClass(15, DialogClickListener.class);
		Hidden0.special_clinit_15_20(DialogClickListener.class);
	}
	
	DialogClickListener(DradaroMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.connectNextServer();
	}
}
