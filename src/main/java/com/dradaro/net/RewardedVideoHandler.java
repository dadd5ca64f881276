package com.dradaro.net;

import com.appodeal.ads.RewardedVideoCallbacks;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

/**
 * Appodeal rewarded video callbacks for one activity. The activity stays reachable for as long as
 * this handler is registered with the SDK.
 */
class RewardedVideoHandler implements RewardedVideoCallbacks {
	 final DradaroMainActivity activity;
	
	static {
		DtcLoader.registerNativesForClass(24, RewardedVideoHandler.class);
		Hidden0.special_clinit_24_90(RewardedVideoHandler.class);
	}
	
	RewardedVideoHandler(DradaroMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public native void onRewardedVideoLoaded(boolean isPrecache);
	
	@Override
	public native void onRewardedVideoFailedToLoad();
	
	@Override
	public native void onRewardedVideoShown();
	
	@Override
	public native void onRewardedVideoExpired();
	
	@Override
	public native void onRewardedVideoClicked();
	
	@Override
	public native void onRewardedVideoShowFailed();
	
	@Override
	public native void onRewardedVideoFinished(double amount, String reward);
	
	/**
	 * finished is true only when the video played to the end before it was closed.
	 */
	@Override
	public native void onRewardedVideoClosed(boolean finished);
}
