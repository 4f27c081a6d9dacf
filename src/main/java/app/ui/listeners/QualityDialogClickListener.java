package app.ui.listeners;

import android.content.DialogInterface;

import java.util.ArrayList;

import episodes.Season;
import quality.QualityOption;

/**
 * Quality list of an episode row's resolved links (kind 1): the picked quality plays the episode's
 * video at index in the row.
 */
public final class QualityDialogClickListener implements DialogInterface.OnClickListener {
    public final StreamSourceCallback callback;
    public final Season season;
    public final ArrayList qualities;
    public final int index;
    public final int kind;

    public QualityDialogClickListener(StreamSourceCallback callback, Season season, ArrayList qualities, int index, int kind) {
        this.callback = callback;
        this.season = season;
        this.qualities = qualities;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        callback.actions.playEpisode(index, season, season.getVideos().get(index), ((QualityOption) qualities.get(which)).url);
    }
}
