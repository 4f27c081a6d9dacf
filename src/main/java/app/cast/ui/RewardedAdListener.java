/*
 * Listens to an AppLovin MAX rewarded ad and grants the stored episode's reward through the
 * delegate when the video completes. All other events are no-ops.
 */
package app.cast.ui;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import media.EpisodeInfo;

public final class RewardedAdListener implements MaxRewardedAdListener {

  public final CommentsController.AdsDelegate owner;
  /**
   * The episode passed to grantReward; it is set once at construction.
   */
  public final EpisodeInfo callback;

  public RewardedAdListener(CommentsController.AdsDelegate owner, EpisodeInfo callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public void onAdLoaded(MaxAd maxAd) {}

  @Override
  public void onAdDisplayed(MaxAd maxAd) {}

  @Override
  public void onAdHidden(MaxAd maxAd) {}

  @Override
  public void onRewardedVideoStarted(MaxAd ad) {}

  /**
   * This body is empty, so the reward follows video completion rather than the MAX reward event.
   */
  @Override
  public void onUserRewarded(MaxAd ad, MaxReward reward) {}

  @Override
  public void onRewardedVideoCompleted(MaxAd ad) {
    // Each completion event calls grantReward with the same EpisodeInfo.
    owner.grantReward(callback);

    MaxRewardedAd rewardedAd = owner.controller.maxRewardedAd;
  }

  @Override
  public void onAdClicked(MaxAd ad) {}

  @Override
  public void onAdLoadFailed(String s, MaxError maxError) {}

  @Override
  public void onAdDisplayFailed(MaxAd ad, MaxError error) {}
}
