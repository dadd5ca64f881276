/*
 * Keeps the static rewardReady flag in step with rewarded video availability, which the floating
 * button checks before showing a video: true on load, false on load failure or once shown. When a
 * video finishes, the user is told what was earned.
 */
package com.dradaro.net;

import android.widget.Toast;

import com.appodeal.ads.RewardedVideoCallbacks;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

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
	public void onRewardedVideoLoaded(boolean isPrecache) {
		DradaroMainActivity.rewardReady = true;
	}
	
	@Override
	public void onRewardedVideoFailedToLoad() {
		DradaroMainActivity.rewardReady = false;
	}
	
	@Override
	public void onRewardedVideoShown() {
		DradaroMainActivity.rewardReady = false;
	}
	
	@Override
	public native void onRewardedVideoExpired();
	
	@Override
	public native void onRewardedVideoClicked();
	
	@Override
	public native void onRewardedVideoShowFailed();
	
	@Override
	public void onRewardedVideoFinished(double amount, String reward) {
		// The amount and reward name fill the format arguments of reward_text in that order; the
		// toast uses the long duration.
		Toast.makeText(activity, activity.getString(R.string.reward_text, amount, reward), Toast.LENGTH_LONG).show();
	}
	
	@Override
	public void onRewardedVideoClosed(boolean finished) {
	}
}
