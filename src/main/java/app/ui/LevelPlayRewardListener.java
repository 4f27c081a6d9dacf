/*
 * ironSource LevelPlay rewarded-video listener that unlocks one media item. Only onAdRewarded
 * acts: it maps the content type to one of four load methods on the owning EpisodeListHolder.
 * Every other callback is empty. The holder, type and item are final, so each instance always
 * loads the same item.
 */
package app.ui;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import media.MediaItem2;
import java.util.Objects;

public final class LevelPlayRewardListener implements LevelPlayRewardedVideoListener {
    public final ChannelsAdapter.EpisodeListHolder owner;
    public final String contentType;
    public final MediaItem2 item;

    public LevelPlayRewardListener(MediaItem2 item, ChannelsAdapter.EpisodeListHolder owner, String contentType) {
        this.owner = owner;
        this.contentType = contentType;
        this.item = item;
    }

    @Override
    public final void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    /**
     * Closing does nothing, and loading depends only on the reward callback, so closing before the
     * reward loads no content.
     */
    @Override
    public final void onAdClosed(AdInfo adInfo) {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        // Only the type is checked up front; a null owner fails only at the load call, and with an
        // unknown type it is never reached.
        Objects.requireNonNull(contentType);
        int index = -1;
        switch (contentType) {
            case "streaming":
                index = 0;
                break;
            case "anime":
                index = 1;
                break;
            case "movie":
                index = 2;
                break;
            case "serie":
                index = 3;
                break;
            default:
                break;
        }
        ChannelsAdapter.EpisodeListHolder episodeListHolder = this.owner;
        // The index is 0 to 3 for the four exact names and -1 otherwise, so a type such as "Serie"
        // with a capital letter reaches the default branch and throws.
        switch (index) {
            case 0:
                episodeListHolder.loadStreaming(item);
                return;
            case 1:
                episodeListHolder.loadAnime(item);
                return;
            case 2:
                episodeListHolder.loadMovie(item);
                return;
            case 3:
                episodeListHolder.loadSerie(item);
                return;
            default:
                throw new IllegalStateException("Unexpected value: " + contentType);
        }
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public final void onAdUnavailable() {
    }
}
