// Stand-in for Appodeal's InterstitialCallbacks (ad SDK, not rebuilt).
package com.appodeal.ads;

/** Receives the events of Appodeal interstitials. */
public interface InterstitialCallbacks {

    void onInterstitialLoaded(boolean isPrecache);

    void onInterstitialFailedToLoad();

    void onInterstitialShown();

    void onInterstitialShowFailed();

    void onInterstitialClicked();

    void onInterstitialClosed();

    void onInterstitialExpired();
}
