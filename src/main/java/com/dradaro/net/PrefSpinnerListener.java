/*
 * Handles protocol selection: stores the chosen position as "protocol" and then rebuilds the
 * filtered server list, the server spinner and the ports for that protocol.
 */
package com.dradaro.net;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class PrefSpinnerListener implements AdapterView.OnItemSelectedListener {
	 final DradaroMainActivity activity;
	 final SharedPreferences preferences;
	
	static {
		DtcLoader.registerNativesForClass(7, PrefSpinnerListener.class);
		Hidden0.special_clinit_7_30(PrefSpinnerListener.class);
	}
	
	PrefSpinnerListener(DradaroMainActivity activity, SharedPreferences preferences) {
		this.activity = activity;
		this.preferences = preferences;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Saved before filtering so applyConfig can later restore the same index, clamped to the
		// protocol count.
		preferences.edit().putInt("protocol", position).apply();
		activity.filterServers();
	}
	
	@Override
	public native void onNothingSelected(AdapterView<?> adapterView);
}
