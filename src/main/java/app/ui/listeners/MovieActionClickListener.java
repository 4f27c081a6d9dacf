/*
 * Handles a click on one link in a movie or episode link dialog. The first constructor fixes kind
 * 0 and forwards an episode, a link and a StreamLink to the download adapter. The second carries a
 * link, a media item and a stream source, used for kind 1 (movie details) or any other kind
 * (action helper). The dialog is dismissed for kind 0 but only hidden for the others.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.ui.main.ActionHelper;
import media.MediaItem2;
import episodes.Episode;
import app.model.link.StreamLink;
import settings.SettingsProvider;
import streams.StreamSource;
import app.ads2.AppUtils;

import com.branodex.ui.moviedetails.MovieDetailsActivity;

public final class MovieActionClickListener implements View.OnClickListener {

    public final int kind;

    public final Object source;

    public final Object payload;

    /**
     * The chosen link, held apart from the untyped slots so every kind can read it without a cast.
     */
    public final String link;

    public final Object extra;

    public final Dialog dialog;

    /**
     * Fixes kind to 0; the episode goes into payload and the StreamLink into extra.
     */
    public MovieActionClickListener(EpisodeDownloadAdapter adapter, Episode episode, String str, StreamLink streamLink, Dialog dialog) {
        this.kind = 0;
        this.source = adapter;
        this.payload = episode;
        this.link = str;
        this.extra = streamLink;
        this.dialog = dialog;
    }

    /**
     * The media item goes into payload and the stream source into extra; kind comes last.
     */
    public MovieActionClickListener(Object obj, String str, MediaItem2 mediaItem2, StreamSource streamSource, Dialog dialog, int i2) {
        this.kind = i2;
        this.source = obj;
        this.link = str;
        this.payload = mediaItem2;
        this.extra = streamSource;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((EpisodeDownloadAdapter) this.source).onLinkSelected((Episode) this.payload, this.link, (StreamLink) this.extra);
                // Runs only after onLinkSelected returns, so an exception there leaves the dialog
                // open.
                this.dialog.dismiss();
                return;
            case 1:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.source;
                MediaItem2 mediaItem2 = (MediaItem2) this.payload;
                StreamSource streamSource = (StreamSource) this.extra;
                SettingsProvider unused = movieDetailsActivity.settingsProvider;
                // The link is played with the media item and stream source; no settings are passed
                // on this path.
                AppUtils.playMovieStream(movieDetailsActivity, link, mediaItem2, streamSource);
                this.dialog.hide();
                return;
            default:
                ActionHelper.EpisodeActionsHolder actionsHolder = (ActionHelper.EpisodeActionsHolder) this.source;
                MediaItem2 mediaItem22 = (MediaItem2) this.payload;
                ActionHelper actionHelper = actionsHolder.helper;
                // Unlike kind 1, this path passes the helper's settings provider and no stream
                // source.
                AppUtils.openMovieStream(actionHelper.context, link, mediaItem22, actionHelper.settingsProvider);
                this.dialog.hide();
                return;
        }
    }
}
