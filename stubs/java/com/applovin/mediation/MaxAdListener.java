// Stand-in for AppLovin MAX's MaxAdListener (ad SDK, not rebuilt).
package com.applovin.mediation;

/** Receives the load and display events of a MAX full-screen ad. */
public interface MaxAdListener {

    void onAdLoaded(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdDisplayed(MaxAd ad);

    void onAdDisplayFailed(MaxAd ad, MaxError error);

    void onAdHidden(MaxAd ad);

    void onAdClicked(MaxAd ad);
}
