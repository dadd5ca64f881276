/*
 * Opens the activity's navigation drawer from its start edge when the toolbar menu button is
 * clicked; the drawer is looked up by id on every click rather than held in a field.
 */
package com.dradaro.net;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class ClickListener implements View.OnClickListener {
	 final DradaroMainActivity activity;
	
	static {
		DtcLoader.registerNativesForClass(10, ClickListener.class);
		Hidden0.special_clinit_10_20(ClickListener.class);
	}
	
	ClickListener(DradaroMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		((DrawerLayout) activity.findViewById(R.id.drawerLayout)).openDrawer(GravityCompat.START);
	}
}
