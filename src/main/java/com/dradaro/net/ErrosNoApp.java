/*
 * Activity that shows the stack trace text from the "error" extra, wrapped in a ScrollView so long
 * traces can be scrolled.
 */
package com.dradaro.net;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

public class ErrosNoApp extends Activity {

    // Binds the native method implementations for this class
    static {
        DtcLoader.registerNativesForClass(0, ErrosNoApp.class);
        Hidden0.special_clinit_0_20(ErrosNoApp.class);
    }

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView trace = new TextView(this);
        // If the intent has no "error" extra, getStringExtra returns null and the TextView shows
        // empty text.
        trace.setText(getIntent().getStringExtra("error"));
        ScrollView scroll = new ScrollView(this);
        scroll.addView(trace);
        setContentView(scroll);
    }
}
