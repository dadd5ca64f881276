/*
 * Reacts to connectivity changes while the activity is resumed: when a tunnel is up, it reloads
 * the configuration and reconnects if the new configuration applies.
 */
package com.dradaro.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import service.ConfigLoader;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class MainBroadcastReceiver extends BroadcastReceiver {
	 final DradaroMainActivity activity;
	
	static {
		DtcLoader.registerNativesForClass(17, MainBroadcastReceiver.class);
		Hidden0.special_clinit_17_20(MainBroadcastReceiver.class);
	}
	
	MainBroadcastReceiver(DradaroMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		// The sticky broadcast delivered at registration in onResume is skipped, so resuming alone
		// never triggers a reload.
		if (!isInitialStickyBroadcast() && DradaroMainActivity.connected) ConfigLoader.load(context, new ConfigCallback(activity, true));
	}
}
