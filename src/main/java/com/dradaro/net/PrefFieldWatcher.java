/*
 * Saves the custom host field to the "host" preference after every edit so onCreate can restore
 * it; only afterTextChanged does any work.
 */
package com.dradaro.net;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class PrefFieldWatcher implements TextWatcher {
	 final DradaroMainActivity activity;
	 final SharedPreferences preferences;
	
	static {
		DtcLoader.registerNativesForClass(9, PrefFieldWatcher.class);
		Hidden0.special_clinit_9_40(PrefFieldWatcher.class);
	}
	
	PrefFieldWatcher(DradaroMainActivity activity, SharedPreferences preferences) {
		this.activity = activity;
		this.preferences = preferences;
	}
	
	@Override
	public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
	}
	
	@Override
	public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
	}
	
	@Override
	public void afterTextChanged(Editable e) {
		// Each keystroke makes a separate write; apply queues it asynchronously instead of
		// blocking the UI thread.
		preferences.edit().putString("host", e.toString()).apply();
	}
}
