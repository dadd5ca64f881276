/*
 * Shows an interstitial from the held activity; its events go to the callbacks that AdsManager
 * registered with Appodeal.
 */
package ads;

import android.app.Activity;

import com.appodeal.ads.Appodeal;

/** Shows the interstitial that the ads SDK has loaded. */
public class InterstitialAds {
	private final Activity activity;

	public InterstitialAds(Activity activity) {
		this.activity = activity;
	}

	public void show() {
		Appodeal.show(activity, Appodeal.INTERSTITIAL);
	}
}
