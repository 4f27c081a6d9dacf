/*
 * Defers stream loading for SerieDetailsActivity until an Appodeal rewarded video finishes. The
 * EpisodeInfo and MediaItem2 given to the constructor are passed unchanged to loadStreams. All
 * other callbacks are empty, so a load failure, show failure, expiry or early close starts
 * nothing.
 */
package app.ads.callbacks;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.branodex.ui.seriedetails.SerieDetailsActivity;

import media.EpisodeInfo;
import media.MediaItem2;

public final class AppodealRewardedCallback implements RewardedVideoCallbacks {
    public final SerieDetailsActivity activity;
    public final EpisodeInfo pendingAction;
    public final MediaItem2 pendingItem;

    /**
     * Arguments come in the order episode info, stream item, activity, which differs from the
     * field order.
     */
    public AppodealRewardedCallback(EpisodeInfo episodeInfo, MediaItem2 streamItem, SerieDetailsActivity serieDetailsActivity) {
        this.activity = serieDetailsActivity;
        this.pendingAction = episodeInfo;
        this.pendingItem = streamItem;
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

    @Override
    public final void onRewardedVideoFinished(double amount, String currency) {
        int defaultFlag = SerieDetailsActivity.DEFAULT_FLAG;
        // The amount and currency are ignored; reaching the end of the video is the only
        // condition.
        this.activity.loadStreams(this.pendingAction, this.pendingItem);
    }

    @Override
    public final void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }
}
