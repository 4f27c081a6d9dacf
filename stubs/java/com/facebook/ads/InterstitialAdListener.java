// Stand-in for Facebook Audience Network's InterstitialAdListener (ad SDK, not rebuilt).
package com.facebook.ads;

/** Receives the events of an Audience Network interstitial. */
public interface InterstitialAdListener extends AdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
