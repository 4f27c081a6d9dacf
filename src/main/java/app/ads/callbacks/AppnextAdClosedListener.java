/*
 * Resumes EpisodeDetailsActivity once an Appnext ad is closed, by loading the stream for the
 * stored MediaItem2.
 */
package app.ads.callbacks;

import com.appnext.core.callbacks.OnAdClosed;
import com.branodex.ui.seriedetails.EpisodeDetailsActivity;

import media.MediaItem2;

public final class AppnextAdClosedListener implements OnAdClosed {
    public final EpisodeDetailsActivity activity;
    public final MediaItem2 episode;

    public AppnextAdClosedListener(EpisodeDetailsActivity episodeDetailsActivity, MediaItem2 mediaItem2) {
        this.activity = episodeDetailsActivity;
        this.episode = mediaItem2;
    }

    @Override
    public final void onAdClosed() {
        int defaultFlag = EpisodeDetailsActivity.DEFAULT_FLAG;
        // Any close triggers this, whether or not the ad was watched to the end.
        this.activity.loadStream(this.episode);
    }
}
