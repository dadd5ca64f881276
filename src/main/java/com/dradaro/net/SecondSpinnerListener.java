/*
 * Remembers the selected port position under "port"; loadPorts reads it back clamped to the port
 * count, so a saved 4 with two ports selects index 1.
 */
package com.dradaro.net;

import android.view.View;
import android.widget.AdapterView;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class SecondSpinnerListener implements AdapterView.OnItemSelectedListener {
	 final DradaroMainActivity activity;
	
	static {
		DtcLoader.registerNativesForClass(6, SecondSpinnerListener.class);
		Hidden0.special_clinit_6_30(SecondSpinnerListener.class);
	}
	
	SecondSpinnerListener(DradaroMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		DradaroMainActivity.prefs.edit().putInt("port", position).apply();
	}
}
