package com.appodeal.ads;

/** Stand-in for the ads SDK's interstitial callbacks: the methods that the app implements. */
public interface InterstitialCallbacks {
	void onInterstitialLoaded(boolean isPrecache);
	void onInterstitialFailedToLoad();
	void onInterstitialShown();
	void onInterstitialClicked();
	void onInterstitialClosed();
	void onInterstitialExpired();
	void onInterstitialShowFailed();
}
