/*
 * Plays an episode at the quality picked in a dialog. The clicked row index selects a quality's
 * URL from the source list. The stored index selects the episode from the season, and the stored
 * position is passed along unchanged.
 */
package app.ads;

import android.content.DialogInterface;

import java.util.ArrayList;

import episodes.Season;
import quality.QualityOption;
import java.util.Objects;

public final class StreamQualityClickListener implements DialogInterface.OnClickListener {
    public final QualitySelectCallback handler;
    public final Season mediaSource;
    public final ArrayList sources;
    public final int position;
    public final int index;

    public StreamQualityClickListener(QualitySelectCallback handler, Season mediaSource, ArrayList sources, int position, int index) {
        this.handler = handler;
        this.mediaSource = mediaSource;
        this.sources = sources;
        this.position = position;
        this.index = index;

    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        Objects.requireNonNull(handler);
        // which must be within sources. The list is raw, so a non-QualityOption element throws
        // ClassCastException.
        String s = ((QualityOption) sources.get(which)).url;
        // With index 2 and which 0, this plays the season's third episode using the first
        // quality's URL.
        handler.provider.startPlayback(position, mediaSource, (mediaSource.getEpisodes()).get(index), s);
    }
}
