/*
 * Saves the user name field to the "user" preference after each edit; the password field has no
 * watcher and is stored only through the save-password prompt.
 */
package com.dradaro.net;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class PrefTextWatcher implements TextWatcher {
	 final DradaroMainActivity activity;
	 final SharedPreferences preferences;
	
	static {
		DtcLoader.registerNativesForClass(8, PrefTextWatcher.class);
		Hidden0.special_clinit_8_40(PrefTextWatcher.class);
	}
	
	PrefTextWatcher(DradaroMainActivity activity, SharedPreferences preferences) {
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
	public void afterTextChanged(Editable editable) {
		// Clearing the field, as logout does, also stores an empty string here, since
		// afterTextChanged runs for programmatic changes too.
		preferences.edit().putString("user", editable.toString()).apply();
	}
}
