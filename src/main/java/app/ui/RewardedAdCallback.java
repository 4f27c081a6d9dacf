/*
 * Rewarded-ad listener that resumes playback for one episode of an episode list holder. Only
 * onRewardedVideoCompleted acts, calling startPlayback with the episode and position captured at
 * construction. Load failures, display failures and hiding the ad all do nothing, so if the video
 * never completes, playback does not start from here.
 */
package app.ui;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import episodes.Episode;

public final class RewardedAdCallback implements MaxRewardedAdListener {
    public final int position;
    public final EpisodeListAdapter.EpisodeViewHolder owner;
    public final Episode serie;

    public RewardedAdCallback(EpisodeListAdapter.EpisodeViewHolder owner, Episode serie, int position) {
        this.owner = owner;
        this.serie = serie;
        this.position = position;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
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
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd ad) {
        // Playback is tied to video completion, not to onUserRewarded, which is empty; each
        // completion event starts playback again.
        this.owner.startPlayback(this.serie, this.position);
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
    }
}
