/*
 * Resumes playback after an Appnext ad closes. onAdClosed either plays the episode at position in
 * season through the holder, or plays the whole season through EpisodeAdapter.playSeason; the
 * constructor sets fromSeries to true, so the holder's playEpisode path is taken.
 */
package app.ads.callbacks;

import episodes.Season;

public final class AppnextAdClosedListener2 implements com.appnext.core.callbacks.OnAdClosed {
    public final EpisodeAdapter.AnimeAdItemHolder handler;
    public final boolean fromSeries;
    public final Season season;
    public final int position;

    public AppnextAdClosedListener2(EpisodeAdapter.AnimeAdItemHolder handler, Season season, int position) {
        this.handler = handler;
        this.fromSeries = true;
        this.season = season;
        this.position = position;
    }

    @Override
    public final void onAdClosed() {
        if (this.fromSeries) {
            this.handler.playEpisode(this.season, this.position);
        } else {
            EpisodeAdapter.playSeason(this.handler.dialogs, this.season);
        }
    }
}
