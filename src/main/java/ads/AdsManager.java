/*
 * Sets up Appodeal for interstitials and rewarded videos, and shows a rewarded video from the
 * activity given at construction.
 */
package ads;

import android.app.Activity;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.appodeal.ads.RewardedVideoCallbacks;

/** Initializes the ads SDK with the app's callbacks and shows the rewarded video. */
public class AdsManager {
	private final Activity activity;

	public AdsManager(Activity activity, InterstitialCallbacks interstitial, RewardedVideoCallbacks rewardedVideo) {
		this.activity = activity;
		// Callbacks are registered before initialize so that load events raised during
		// initialization already have a listener.
		Appodeal.setInterstitialCallbacks(interstitial);
		Appodeal.setRewardedVideoCallbacks(rewardedVideo);
		Appodeal.initialize(activity, Appodeal.INTERSTITIAL | Appodeal.REWARDED_VIDEO);
	}

	public void showRewardedVideo() {
		Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
	}
}
