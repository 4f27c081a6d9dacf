/*
 * Opens the player for the quality option the user taps in a dialog, then dismisses the dialog.
 * The option is read from episodes at index when the click happens. Its url is passed to
 * SerieDetailsActivity.openPlayerWithUrl with the source, comments and media item, using the
 * activity reached through host.owner.
 */
package app.ads.callbacks;

import android.app.Dialog;
import android.view.View;

import com.branodex.ui.seriedetails.LinksCallback;
import com.branodex.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import media.EpisodeInfo;
import media.MediaItem2;
import quality.QualityOption;
import app.model.stream.HomeContent;

public final class SerieSelectClickListener implements View.OnClickListener {
    public final LinksCallback host;
    public final ArrayList episodes;
    public final int index;
    public final EpisodeInfo source;
    public final HomeContent comments;
    public final MediaItem2 episode;
    public final Dialog dialog;

    public SerieSelectClickListener(LinksCallback host, ArrayList episodes, int index, EpisodeInfo source, HomeContent comments, MediaItem2 episode, Dialog dialog) {
        this.host = host;
        this.episodes = episodes;
        this.index = index;
        this.source = source;
        this.comments = comments;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        // The list is raw, so the element at index must be a QualityOption or the cast throws;
        // index must also lie within the list.
        QualityOption selected = (QualityOption) episodes.get(index);
        // The player is started before dismissal, so the dialog closes only if openPlayerWithUrl
        // returns normally; if it throws, the dialog stays open.
        SerieDetailsActivity.openPlayerWithUrl(host.owner.activity, selected.url, source, comments, episode);
        // dismiss() closes the dialog and releases its window.
        dialog.dismiss();
    }
}
