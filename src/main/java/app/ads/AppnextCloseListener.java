/*
 * When an Appnext ad is closed, passes the season, the season position and the context given at
 * construction to the EpisodeViewHolder's playEpisode. The constructor takes the position first
 * and the holder last.
 */
package app.ads;

import android.content.Context;

import com.appnext.core.callbacks.OnAdClosed;

import episodes.Season;

public final class AppnextCloseListener implements OnAdClosed {
    public final Context context;
    public final Season season;
    public final int seasonposition;
    public final EpisodeAdapter.EpisodeViewHolder loader;

    public AppnextCloseListener(int seasonposition, Context context, Season season, EpisodeAdapter.EpisodeViewHolder loader) {
        this.loader = loader;
        this.season = season;
        this.seasonposition = seasonposition;
        this.context = context;
    }

    @Override // OnAdClosed
    public final void onAdClosed() {

        EpisodeAdapter.EpisodeViewHolder holder = this.loader;

        holder.playEpisode(this.season, this.seasonposition, this.context);
    }
}
