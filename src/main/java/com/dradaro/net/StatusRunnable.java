/*
 * Carries a connection status onto the main thread for updateState; it passes the constant's name,
 * and showStatus turns it back into the same constant with valueOf before updating views.
 */
package com.dradaro.net;

import com.slipkprojects.ultrasshservice.logger.ConnectionStatus;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class StatusRunnable implements Runnable {
	 final ConnectionStatus status;
	 final DradaroMainActivity activity;
	
	static {
		DtcLoader.registerNativesForClass(16, StatusRunnable.class);
		Hidden0.special_clinit_16_20(StatusRunnable.class);
	}
	
	StatusRunnable(DradaroMainActivity activity, ConnectionStatus status) {
		this.activity = activity;
		this.status = status;
	}
	
	@Override
	public void run() {
		DradaroMainActivity.showStatus(activity, status.name());
	}
}
