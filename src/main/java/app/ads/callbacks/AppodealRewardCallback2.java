/*
 * Plays content once an Appodeal rewarded video finishes; every other rewarded-video event is an
 * empty override. Holder, season and position are final and set at construction, so one instance
 * serves one episode choice.
 */
package app.ads.callbacks;

import episodes.Season;

public final class AppodealRewardCallback2 implements com.appodeal.ads.RewardedVideoCallbacks {
    public final EpisodeAdapter.AnimeAdItemHolder handler;
    public final boolean fromSeries;
    public final Season season;
    public final int position;

    public AppodealRewardCallback2(EpisodeAdapter.AnimeAdItemHolder handler, Season season, int position) {
        this.handler = handler;
        this.fromSeries = true;
        this.season = season;
        this.position = position;
    }

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    /**
     * A finished video plays the episode at position in season through the holder, because the
     * constructor sets fromSeries to true rather than taking the playSeason path. The reward
     * amount and name are not read.
     */
    @Override
    public final void onRewardedVideoFinished(double amount, String name) {
        if (this.fromSeries) {
            this.handler.playEpisode(this.season, this.position);
        } else {
            EpisodeAdapter.playSeason(this.handler.dialogs, this.season);
        }
    }

    @Override
    public final void onRewardedVideoLoaded(boolean precache) {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }
}
