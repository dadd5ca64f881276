/*
 * Scheduled by updateTime one second ahead; calling back into it keeps the connection clock
 * ticking until connected turns false.
 */
package com.dradaro.net;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class UiRunnable implements Runnable {
	 final DradaroMainActivity activity;
	
	static {
		DtcLoader.registerNativesForClass(14, UiRunnable.class);
		Hidden0.special_clinit_14_20(UiRunnable.class);
	}
	
	UiRunnable(DradaroMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.updateTime();
	}
}
