/*
 * Receives configuration text from ConfigLoader and applies it to the activity; when built with
 * reconnect set, a successful apply is followed by a new connection attempt, while a failed parse
 * never reconnects.
 */
package com.dradaro.net;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

import service.ConfigLoader;

class ConfigCallback implements ConfigLoader.Callback {
	 final DradaroMainActivity activity;
	 final boolean reconnect;
	
	static {
		DtcLoader.registerNativesForClass(12, ConfigCallback.class);
		Hidden0.special_clinit_12_20(ConfigCallback.class);
	}
	
	ConfigCallback(DradaroMainActivity activity, boolean reconnect) {
		this.activity = activity;
		this.reconnect = reconnect;
	}
	
	@Override
	public void onLoaded(String configJson) {
		if (DradaroMainActivity.applyConfig(activity, configJson) && reconnect) activity.connect();
	}
}
