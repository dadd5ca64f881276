/*
 * Retry-button handler: each click starts a fresh configuration load on the owning activity, which
 * shows a progress dialog and reapplies the downloaded settings.
 */
package com.dradaro.net;

import android.view.View;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class ButtonClickListener implements View.OnClickListener {
	 final DradaroMainActivity activity;
	
	static {
		DtcLoader.registerNativesForClass(20, ButtonClickListener.class);
		Hidden0.special_clinit_20_20(ButtonClickListener.class);
	}
	
	ButtonClickListener(DradaroMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.loadConfig();
	}
}
