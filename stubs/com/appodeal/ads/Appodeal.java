package com.appodeal.ads;

import android.app.Activity;

/**
 * Plain stand-in for the ads SDK, which is not rebuilt: no network, no app key, no ads. initialize
 * reports each type loaded; show reports it shown, then closed (the video finished first).
 */
public class Appodeal {
	public static final int INTERSTITIAL = 1;
	public static final int REWARDED_VIDEO = 2;

	private static InterstitialCallbacks interstitialCallbacks;
	private static RewardedVideoCallbacks rewardedVideoCallbacks;

	public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
		interstitialCallbacks = callbacks;
	}

	public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
		rewardedVideoCallbacks = callbacks;
	}

	/**
	 * Reports each requested type loaded at once, on the calling thread, with no app key; the
	 * Appodeal SDK's initialize takes an app key and loads ads in the background.
	 */
	public static void initialize(Activity activity, int adTypes) {
		if ((adTypes & INTERSTITIAL) != 0 && interstitialCallbacks != null) interstitialCallbacks.onInterstitialLoaded(false);
		if ((adTypes & REWARDED_VIDEO) != 0 && rewardedVideoCallbacks != null) rewardedVideoCallbacks.onRewardedVideoLoaded(false);
	}

	public static boolean show(Activity activity, int adType) {
		if (adType == INTERSTITIAL && interstitialCallbacks != null) {
			interstitialCallbacks.onInterstitialShown();
			interstitialCallbacks.onInterstitialClosed();
			return true;
		}
		if (adType == REWARDED_VIDEO && rewardedVideoCallbacks != null) {
			rewardedVideoCallbacks.onRewardedVideoShown();
			rewardedVideoCallbacks.onRewardedVideoFinished(1, "reward");
			rewardedVideoCallbacks.onRewardedVideoClosed(true);
			return true;
		}
		return false;
	}
}
