/*
 * Rewarded-ad listener that acts only when the rewarded video completes. rewardType then picks
 * whether the holder downloads the stored item, watches it or plays an ad for it. All other ad
 * events, including load failures and the reward callback itself, do nothing.
 */
package app.ui.main;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import media.MediaItem2;

public final class RewardedAdCallback
        implements MaxRewardedAdListener {

    public final ActionHelper.EpisodeActionsHolder owner;

    public final String rewardType;

    public final MediaItem2 item;

    public RewardedAdCallback(MediaItem2 item, ActionHelper.EpisodeActionsHolder owner, String rewardType) {
        this.owner = owner;
        this.rewardType = rewardType;
        this.item = item;
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {

        // Run the task
        if ("0".equals(rewardType)) {

            owner.downloadEpisode(item);

        } else if ("1".equals(rewardType)) {

            owner.watchEpisode(item);

        } else if ("2".equals(rewardType)) {

            owner.playAd(item);
        }

        MaxRewardedAd rewardedAd = owner.outer.rewardedAd;
    }
}
