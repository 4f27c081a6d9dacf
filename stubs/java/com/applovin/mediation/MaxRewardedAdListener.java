// Stand-in for AppLovin MAX's MaxRewardedAdListener, in its 11.x form (ad SDK, not rebuilt).
package com.applovin.mediation;

/** Receives the events of a MAX rewarded ad, the reward among them. */
public interface MaxRewardedAdListener extends MaxAdListener {

    void onRewardedVideoStarted(MaxAd ad);

    void onRewardedVideoCompleted(MaxAd ad);

    void onUserRewarded(MaxAd ad, MaxReward reward);
}
