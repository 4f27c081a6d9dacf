/*
 * Waits for an AppLovin MAX rewarded video to complete, then plays the episode the user picked. On
 * completion it first asks the shared MaxRewardedAd on the adapter to load the next ad. It then
 * hands the stored season and link to the holder's playEpisode. Every other listener event has an
 * empty body, so a failed load or display leads to no playback.
 */
package app.ads.callbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

public final class AppLovinRewardedListener implements MaxRewardedAdListener {

    public final EpisodeAdapter.AnimeAdItemHolder handler;
    public final boolean rewarded;
    public final episodes.Season episode;
    /**
     * Passed unchanged to playEpisode as its second argument.
     */
    public final int link;

    public AppLovinRewardedListener(EpisodeAdapter.AnimeAdItemHolder episodeActionHandler, episodes.Season season, int link) {
        this.handler = episodeActionHandler;
        this.rewarded = true;
        this.episode = season;
        this.link = link;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        EpisodeAdapter.AnimeAdItemHolder episodeActionHandler = this.handler;
        MaxRewardedAd maxRewardedAd = episodeActionHandler.dialogs.maxRewardedAd;
        // The reload runs before playback starts, so the shared instance is already preparing for
        // the user's next pick.
        maxRewardedAd.loadAd();
        boolean isRewarded = this.rewarded;
        episodes.Season season = this.episode;
        if (isRewarded) {
            // The constructor sets rewarded to true, so this branch is the one that runs.
            episodeActionHandler.playEpisode(season, this.link);
        } else {
            EpisodeAdapter.openEpisode(episodeActionHandler.dialogs, season);
        }
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }
}
