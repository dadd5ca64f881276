/*
 * Application subclass that installs a process-wide handler for uncaught exceptions. The handler
 * turns any thrown error into its stack trace text and opens ErrosNoApp with that text under the
 * "error" extra. Several methods have native bodies, which the static initializer registers for
 * this class.
 */
package com.dradaro.net;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

public class DradaroApp extends Application{

	private static DradaroApp instance;

	// Binds the native method implementations for this class
	static {
		DtcLoader.registerNativesForClass(3, DradaroApp.class);
		Hidden0.special_clinit_3_00(DradaroApp.class);
	}

	public static native DradaroApp a();

	private native void b(Context context);

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
	}

	@Override
	public native void onConfigurationChanged(Configuration newConfig);

	@Override
	public void onCreate() {
		// The handler is set only after super.onCreate returns, so errors thrown before this point
		// do not reach it. FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from
		// the Application context, not from an Activity.
		super.onCreate();
		// Opens the crash screen with the trace instead of ending the process.
		Thread.setDefaultUncaughtExceptionHandler((thread, error) -> startActivity(new Intent(this, ErrosNoApp.class)
				.putExtra("error", Log.getStackTraceString(error)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
	}
}
