package com.dradaro.net;

import android.app.Activity;
import android.os.Bundle;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

public class ErrosNoApp extends Activity {

    // Binds the native method implementations for this class
    static {
        // Runs when the class loads, before Android can call the native onCreate.
        DtcLoader.registerNativesForClass(0, ErrosNoApp.class);
        Hidden0.special_clinit_0_20(ErrosNoApp.class);
    }

	@Override
    protected native void onCreate(Bundle savedInstanceState);
}
