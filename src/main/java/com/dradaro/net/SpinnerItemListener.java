/*
 * Handles server selection: saves the position as "server" and rebuilds the port spinner from that
 * server's "ports" array; when nothing is selected, loadPorts sees position -1 and fills an empty
 * port list.
 */
package com.dradaro.net;

import android.view.View;
import android.widget.AdapterView;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class SpinnerItemListener implements AdapterView.OnItemSelectedListener {
	 final DradaroMainActivity activity;
	
	static {
		DtcLoader.registerNativesForClass(5, SpinnerItemListener.class);
		Hidden0.special_clinit_5_30(SpinnerItemListener.class);
	}
	
	SpinnerItemListener(DradaroMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		DradaroMainActivity.prefs.edit().putInt("server", position).apply();
		activity.loadPorts();
	}
	
	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
		activity.loadPorts();
	}
}
