/*
 * Listens to a rewarded MAX ad for an episode and acts only when the rewarded video completes;
 * every other callback, onUserRewarded included, is empty. On completion, isFree decides the call:
 * playAfterReward with season and index, or downloadAfterReward with the season. The owner's
 * rewarded ad is then reloaded.
 */
package app.ui.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import episodes.Season;

public final class SubscribeCallback implements MaxRewardedAdListener {

    public final EpisodeDownloadAdapter.DownloadViewHolder owner;
    public final boolean isFree;
    public final Season season;
    public final int index;

    public SubscribeCallback(EpisodeDownloadAdapter.DownloadViewHolder owner, boolean isFree, Season season, int index) {
        this.owner = owner;
        this.isFree = isFree;
        this.season = season;
        this.index = index;
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {

    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public final void onAdHidden(MaxAd ad) {

    }

    @Override
    public final void onAdClicked(MaxAd ad) {

    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public final void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd ad) {
        if (isFree) {
            owner.playAfterReward(season, index);
        } else {
            // The download path uses only the season, and index matters only on the free path.
            EpisodeDownloadAdapter.downloadAfterReward(owner.owner, season);
        }
        MaxRewardedAd rewardedAd = owner.owner.rewardedAd;
        // Reloading the same MaxRewardedAd after each completion readies a fresh ad for the next
        // request. rewardedAd must be non-null at this point.
        rewardedAd.loadAd();
    }

    @Override
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {

    }
}
