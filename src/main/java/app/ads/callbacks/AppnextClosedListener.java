package app.ads.callbacks;

import com.appnext.core.callbacks.OnAdClosed;
import com.branodex.ui.seriedetails.SerieDetailsActivity;

import media.EpisodeInfo;
import media.MediaItem2;

/**
 * Loads the held episode's streams on the serie screen whenever the Appnext rewarded video closes,
 * as the other networks' reward callbacks of that screen do.
 */
public final class AppnextClosedListener implements OnAdClosed {
    public final EpisodeInfo episode;
    public final MediaItem2 media;
    public final SerieDetailsActivity activity;

    public AppnextClosedListener(EpisodeInfo episode, MediaItem2 media, SerieDetailsActivity activity) {
        this.episode = episode;
        this.media = media;
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        activity.loadStreams(episode, media);
    }
}
