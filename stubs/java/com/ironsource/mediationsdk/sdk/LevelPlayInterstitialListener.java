// Stand-in for ironSource's LevelPlayInterstitialListener (ad SDK, not rebuilt).
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;

/** Receives the events of LevelPlay interstitials. */
public interface LevelPlayInterstitialListener {

    void onAdReady(AdInfo adInfo);

    void onAdLoadFailed(IronSourceError error);

    void onAdOpened(AdInfo adInfo);

    void onAdShowSucceeded(AdInfo adInfo);

    void onAdShowFailed(IronSourceError error, AdInfo adInfo);

    void onAdClicked(AdInfo adInfo);

    void onAdClosed(AdInfo adInfo);
}
