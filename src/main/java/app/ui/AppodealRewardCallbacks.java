/*
 * Opens content on a channel list holder once an Appodeal rewarded video finishes. The loader it
 * calls is chosen by the category string given at construction. Only onRewardedVideoFinished acts;
 * the load, show, close, expiry and click callbacks do nothing, so the content opens only after
 * the video finishes.
 */
package app.ui;

import com.appodeal.ads.RewardedVideoCallbacks;

import media.MediaItem2;

public final class AppodealRewardCallbacks implements RewardedVideoCallbacks {
    public final ChannelsAdapter.EpisodeListHolder handler;
    public final java.lang.String category;
    public final MediaItem2 item;

    public AppodealRewardCallbacks(MediaItem2 item, ChannelsAdapter.EpisodeListHolder episodeListHolder, java.lang.String category) {
        this.handler = episodeListHolder;
        this.category = category;
        this.item = item;
    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoFinished(double amount, java.lang.String name) {
        // The category must be exactly "movie", "serie", "anime" or "streaming". Any other value,
        // such as "series", throws IllegalStateException inside the ad callback. A null category
        // throws NullPointerException at the switch itself.
        switch (category) {
            case "movie" : {
                handler.loadMovie(item);
                break;
            }
            case "serie" : {
                handler.loadSerie(item);
                break;
            }
            case "anime" : {
                handler.loadAnime(item);
                break;
            }
            case "streaming" :
                handler.loadStreaming(item);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + category);
        }

    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
