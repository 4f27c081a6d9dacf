/*
 * Listens to an IronSource rewarded video and, when the reward is earned, passes the stored
 * EpisodeInfo to the delegate's grantReward. Every other ad event has an empty body and is
 * ignored.
 */
package app.cast.ui;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import media.EpisodeInfo;

public final class IronSourceRewardListener implements RewardedVideoListener {

  public final CommentsController.AdsDelegate owner;
  /**
   * The episode whose reward is granted; it is fixed at construction and reused for each reward
   * event.
   */
  public final EpisodeInfo callback;

  public IronSourceRewardListener(CommentsController.AdsDelegate owner, EpisodeInfo callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public void onRewardedVideoAdOpened() {}

  @Override
  public void onRewardedVideoAdClosed() {}

  @Override
  public void onRewardedVideoAvailabilityChanged(boolean available) {}

  @Override
  public void onRewardedVideoAdStarted() {}

  @Override
  public void onRewardedVideoAdEnded() {}

  @Override
  public void onRewardedVideoAdRewarded(Placement placement) {
    // Only this event grants the reward, so an ad that is closed early or fails to show grants
    // nothing.
    owner.grantReward(callback);
  }

  @Override
  public void onRewardedVideoAdShowFailed(IronSourceError error) {}

  @Override
  public void onRewardedVideoAdClicked(Placement placement) {}
}
