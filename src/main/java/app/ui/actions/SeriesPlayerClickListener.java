/*
 * Opens the series player for an episode when a dialog button is tapped, then hides the dialog.
 * The switch has only a default branch, so every kind value does the same thing.
 */
package app.ui.actions;

import android.app.Dialog;
import android.view.View;

import com.branodex.ui.seriedetails.SerieDetailsActivity;

import app.model.stream.HomeContent;

import media.EpisodeInfo;

import media.MediaItem2;


/**
 * Click handler shared by several stream dialogs; {@code kind} selects the action.
 */
public final class SeriesPlayerClickListener implements View.OnClickListener {

    public final Object url;
    public final Object context;
    public final Object item;
    public final Object target;
    public final int kind;
    public final Dialog dialog;

    /**
     * Arguments map first to target, second to url, third to item and fourth to context; the kind
     * is stored but never changes the outcome.
     */
    public SeriesPlayerClickListener(Object o, Object o2, Object o3, Object o4, Dialog dialog2, int type) {
        this.kind = type;
        this.target = o;
        this.url = o2;
        this.item = o3;
        this.context = o4;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        int type = this.kind;
        Dialog dialog = this.dialog;
        Object context = this.context;
        Object item = this.item;
        Object url = this.url;
        Object target = this.target;

        switch (type) {
            default:
                SerieDetailsActivity.EpisodeStreamCallback episodeStreamCallback = (SerieDetailsActivity.EpisodeStreamCallback) target;
                // Despite their names, url must hold an EpisodeInfo, item a HomeContent and
                // context a MediaItem2, or the casts throw on click.
                EpisodeInfo episodeInfo = (EpisodeInfo) url;
                HomeContent homeContent = (HomeContent) item;
                MediaItem2 mediaItem2 = (MediaItem2) context;
                SerieDetailsActivity.openPlayer(episodeStreamCallback.activity, episodeInfo, homeContent, mediaItem2);
                dialog.hide();
        }
    }


}
