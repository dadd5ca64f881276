/*
 * Tracks interstitial availability in the activity's static adsReady flag: true when an ad loads,
 * false when loading fails or the ad is shown, so connect only shows an interstitial that is
 * loaded and not yet used.
 */
package com.dradaro.net;

import com.appodeal.ads.InterstitialCallbacks;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class InterstitialHandler implements InterstitialCallbacks {
	 final DradaroMainActivity activity;
	
	static {
		DtcLoader.registerNativesForClass(25, InterstitialHandler.class);
		Hidden0.special_clinit_25_80(InterstitialHandler.class);
	}
	
	InterstitialHandler(DradaroMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onInterstitialLoaded(boolean isPrecache) {
		DradaroMainActivity.adsReady = true;
	}
	
	@Override
	public void onInterstitialFailedToLoad() {
		DradaroMainActivity.adsReady = false;
	}
	
	@Override
	public void onInterstitialShown() {
		DradaroMainActivity.adsReady = false;
	}
	
	@Override
	public native void onInterstitialClicked();
	
	@Override
	public void onInterstitialClosed() {
	}
	
	@Override
	public native void onInterstitialExpired();
	
	@Override
	public native void onInterstitialShowFailed();
}
