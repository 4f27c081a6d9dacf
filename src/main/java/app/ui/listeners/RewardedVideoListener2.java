/*
 * Appodeal rewarded video callbacks tied to one episode and server. Only the finished event acts,
 * starting the activity's player with the stored episode and media item; every other event is
 * ignored.
 */
package app.ui.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.branodex.ui.animes.AnimeDetailsActivity;

import media.EpisodeInfo;
import media.MediaItem2;

public final class RewardedVideoListener2 implements RewardedVideoCallbacks {
    public final AnimeDetailsActivity activity;
    public final EpisodeInfo episode;
    public final MediaItem2 server;
    /**
     * The constructor takes episode and server before the activity, in a different order from the
     * fields.
     */
    public RewardedVideoListener2(EpisodeInfo episode, MediaItem2 server, AnimeDetailsActivity activity) {
        this.activity = activity;
        this.episode = episode;
        this.server = server;
    }

    @Override
    public final void onRewardedVideoClicked() {

    }

    @Override
    public final void onRewardedVideoClosed(boolean b) {

    }

    @Override
    public final void onRewardedVideoExpired() {

    }

    @Override
    public final void onRewardedVideoFailedToLoad() {

    }

    @Override
    public final void onRewardedVideoFinished(double v, String s) {
        int i = AnimeDetailsActivity.FLAG;
        // Playback starts on finish whatever reward amount and name are passed in.
        activity.startPlayer(episode, server);
    }

    @Override
    public final void onRewardedVideoLoaded(boolean b) {

    }

    @Override
    public final void onRewardedVideoShowFailed() {

    }

    @Override
    public final void onRewardedVideoShown() {

    }
}
