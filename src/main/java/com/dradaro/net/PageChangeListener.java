/*
 * Records the selected tab in the static tabIndex, which outlives the activity instance, so
 * onCreate can reopen the ViewPager on the same page after recreation.
 */
package com.dradaro.net;

import androidx.viewpager.widget.ViewPager;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
	 final DradaroMainActivity activity;
	
	static {
		DtcLoader.registerNativesForClass(11, PageChangeListener.class);
		Hidden0.special_clinit_11_20(PageChangeListener.class);
	}
	
	PageChangeListener(DradaroMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onPageSelected(int position) {
		DradaroMainActivity.tabIndex = position;
	}
}
