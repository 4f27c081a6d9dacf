/*
 * Handles a tap in the episode quality dialog. The tapped position indexes both the links and the
 * episode's video list. The chosen link and video go to the holder's startPlayback with the row
 * index.
 */
package app.ads;

import android.content.DialogInterface;

import java.util.ArrayList;

import episodes.EpisodeItem;
import episodes.Season;
import quality.QualityOption;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener {
    public final QualityFetchCallback callback;
    public final int index;
    public final ArrayList links;
    public final Season episode;

    public QualityDialogClickListener(QualityFetchCallback callback, Season episode, ArrayList links, int index) {
        this.callback = callback;
        this.episode = episode;
        this.links = links;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // links is a raw ArrayList, so each element is cast to QualityOption. Its order must match
        // the dialog labels.
        String url = ((QualityOption) this.links.get(which)).url;
        final Season roll = this.episode;
        // The same which selects the video. The videos list must be at least as long as links, or
        // get throws IndexOutOfBoundsException.
        EpisodeItem player = roll.getVideos().get(which);
        callback.provider.startPlayback(index, roll, player, url);
    }
}
