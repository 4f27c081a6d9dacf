/*
 * Click handler for one quality option in a stream picker dialog. It plays the URL of the option
 * at the stored index through AnimeDetailsActivity.playStream, passing the episode, content item
 * and media item along, then hides the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.branodex.ui.animes.AnimeDetailsActivity;
import com.branodex.ui.animes.AnimeDetailsHost;

import quality.QualityOption;

import media.EpisodeInfo;
import media.MediaItem2;

import app.model.stream.HomeContent;

import java.util.ArrayList;

public final class EpisodeClickListener implements View.OnClickListener {
    public final AnimeDetailsHost activityRef;
    public final ArrayList options;
    /**
     * Position in options of the choice this listener plays. It must be a valid index when the
     * click arrives, and the element there is cast to QualityOption.
     */
    public final int index;
    public final EpisodeInfo episode;
    public final HomeContent item;
    public final MediaItem2 mediaItem;
    public final Dialog dialog;
    public EpisodeClickListener(AnimeDetailsHost activityRef, ArrayList options, int index, EpisodeInfo episode, HomeContent item,
    MediaItem2 mediaItem, Dialog dialog) {
        this.activityRef = activityRef;
        this.options = options;
        this.index = index;
        this.episode = episode;
        this.item = item;
        this.mediaItem = mediaItem;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AnimeDetailsActivity.playStream(activityRef.owner.activity, ((QualityOption)options.get(index)).url, episode, item, mediaItem);
        dialog.hide();
    }
}
