/*
 * Appnext close callback that holds a LiveTvAdapter row and an item, and plays that item through
 * the row's adapter only once the ad has closed.
 */
package app.ads;

import com.appnext.core.callbacks.OnAdClosed;

import media.MediaItem2;

public final class AdClosedListener implements OnAdClosed {
    public final LiveTvAdapter.LiveTvViewHolder owner;
    public final MediaItem2 movie;

    public AdClosedListener(LiveTvAdapter.LiveTvViewHolder holder, MediaItem2 mediaItem2) {
        this.owner = holder;
        this.movie = mediaItem2;
    }


    @Override
    public final void onAdClosed() {
        LiveTvAdapter.playChannel(owner.adapter, movie);
    }
}
