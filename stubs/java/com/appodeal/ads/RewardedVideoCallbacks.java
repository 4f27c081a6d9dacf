// Stand-in for Appodeal's RewardedVideoCallbacks (ad SDK, not rebuilt).
package com.appodeal.ads;

/** Receives the events of Appodeal rewarded videos, the reward among them. */
public interface RewardedVideoCallbacks {

    void onRewardedVideoLoaded(boolean isPrecache);

    void onRewardedVideoFailedToLoad();

    void onRewardedVideoShown();

    void onRewardedVideoShowFailed();

    void onRewardedVideoFinished(double amount, String name);

    void onRewardedVideoClosed(boolean finished);

    void onRewardedVideoExpired();

    void onRewardedVideoClicked();
}
