/*
 * Starts playback when an IronSource LevelPlay rewarded video grants its reward, then requests the
 * next rewarded video. The availability, open, close, click and show-failure events are empty
 * overrides, so closing an ad without a reward plays nothing and loads nothing.
 */
package app.ads.callbacks;

import episodes.Season;

public final class IronSourceRewardListener2 implements com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener {
    public final EpisodeAdapter.AnimeAdItemHolder handler;
    public final boolean fromSeries;
    public final Season season;
    public final int position;

    public IronSourceRewardListener2(EpisodeAdapter.AnimeAdItemHolder handler, Season season, int position) {
        this.handler = handler;
        this.fromSeries = true;
        this.season = season;
        this.position = position;
    }

    @Override
    public final void onAdAvailable(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo adInfo) {
    }

    @Override
    public final void onAdClicked(com.ironsource.mediationsdk.model.Placement placement, com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo adInfo) {
    }

    @Override
    public final void onAdOpened(com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo adInfo) {
    }

    @Override
    public final void onAdRewarded(com.ironsource.mediationsdk.model.Placement placement, com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo adInfo) {
        // Playback goes through the holder's playEpisode with the bound season and position, since
        // the constructor sets fromSeries to true.
        if (this.fromSeries) {
            this.handler.playEpisode(this.season, this.position);
        } else {
            EpisodeAdapter.playSeason(this.handler.dialogs, this.season);
        }
        // Runs after the playback call, so a new rewarded video is requested each time a reward is
        // granted; no request is made on close or failure.
        com.ironsource.mediationsdk.IronSource.loadRewardedVideo();
    }

    @Override
    public final void onAdShowFailed(com.ironsource.mediationsdk.logger.IronSourceError ironSourceError, com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo adInfo) {
    }

    @Override
    public final void onAdUnavailable() {
    }
}
