/*
 * Loads an episode only after an AppLovin rewarded video plays to the end. The listener keeps the
 * row holder and the item given at construction, and the completion callback passes that item to
 * the holder's loadEpisode. Every other callback is empty, so a failed load, a failed display or
 * an early close never loads the episode.
 */
package app.ui;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import media.MediaItem2;

public final class AppLovinRewardListener implements MaxRewardedAdListener {
    public final EpisodeListAdapter2.EpisodeViewHolder rewardHandler;
    public final MediaItem2 item;

    public AppLovinRewardListener(EpisodeListAdapter2.EpisodeViewHolder rewardHandler, MediaItem2 item) {
        this.rewardHandler = rewardHandler;
        this.item = item;
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // Loading depends on onRewardedVideoCompleted; onUserRewarded is empty and plays no part
        // here.
        rewardHandler.loadEpisode(item);

    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }
}
