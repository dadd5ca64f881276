/*
 * Entry activity that at once starts DradaroMainActivity and then closes itself.
 */
package com.dradaro.net;

import android.content.Intent;
import android.os.Bundle;

import com.dradaro.net.activities.BaseActivity;
import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

public class LauncherActivity extends BaseActivity {

	// Binds the native method implementations for this class
	static {
		DtcLoader.registerNativesForClass(2, LauncherActivity.class);
		Hidden0.special_clinit_2_20(LauncherActivity.class);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startActivity(new Intent(this, DradaroMainActivity.class));
		// Calling finish after startActivity takes this screen off the back stack, so Back does
		// not return to it.
		finish();
	}
}
