/*
 * Starts an episode when an Appnext ad is closed, using the season, position and context captured
 * at construction.
 */
package app.ads;

import android.content.Context;

import com.appnext.core.callbacks.OnAdClosed;

import episodes.Season;

public final class AppnextAdClosedListener implements OnAdClosed {
    public final EpisodeAdapter.EpisodeViewHolder callbacks;
    public final Season season;
    public final int position;
    public final Context context;

    public AppnextAdClosedListener(int position, Context context, Season season, EpisodeAdapter.EpisodeViewHolder callbacks) {
        this.callbacks = callbacks;
        this.season = season;
        this.position = position;
        this.context = context;

    }

    @Override
    public void onAdClosed() {

        // Closing is the only trigger shown here; no error path plays the episode.
        callbacks.playEpisode(season, position, context);

    }
}
