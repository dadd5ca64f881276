package com.appodeal.ads;

/** Stand-in for the ads SDK's rewarded video callbacks: the methods that the app implements. */
public interface RewardedVideoCallbacks {
	void onRewardedVideoLoaded(boolean isPrecache);
	void onRewardedVideoFailedToLoad();
	void onRewardedVideoShown();
	void onRewardedVideoExpired();
	void onRewardedVideoClicked();
	void onRewardedVideoShowFailed();
	void onRewardedVideoFinished(double amount, String reward);
	void onRewardedVideoClosed(boolean finished);
}
