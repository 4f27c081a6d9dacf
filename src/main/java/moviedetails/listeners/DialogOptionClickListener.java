/*
 * Handles a tap on one option of a player chooser dialog, in one of two modes fixed by the
 * constructor that built it. Mode 0 opens the in-app player for a movie stream and link through
 * the details activity. Mode 1 opens VLC with the url of a chosen quality option for an episode
 * action. Either way, the dialog is hidden afterwards.
 */
package moviedetails.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.branodex.ui.moviedetails.MovieDetailsActivity;

import app.ads2.AppUtils;
import app.ui.main.ActionHelper.EpisodeActionsHolder;
import app.ui.main.ActionHelper.EpisodeActionsHolder.WatchAction;
import quality.QualityOption;
import settings.SettingsProvider;
import streams.StreamSource;
import media.MediaItem2;

import java.io.Serializable;
import java.util.ArrayList;

public final class DialogOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final MediaItem2 movie;
    /**
     * In mode 0 this is the stream index passed to the player; in mode 1 it indexes the quality
     * option list.
     */
    public final int position;
    /**
     * Holds the link string in mode 0 and the list of quality options in mode 1; onClick casts it
     * back according to the mode.
     */
    public final Serializable payload;
    public final StreamSource stream;
    public final Dialog dialog;

    public DialogOptionClickListener(MovieDetailsActivity movieDetailsActivity, MediaItem2 mediaItem2, int i, String str, StreamSource streamSource, Dialog dialog) {
        this.kind = 0;
        this.target = movieDetailsActivity;
        this.movie = mediaItem2;
        this.position = i;
        this.payload = str;
        this.stream = streamSource;
        this.dialog = dialog;
    }

    public DialogOptionClickListener(WatchAction watchAction, ArrayList arrayList, int i, MediaItem2 mediaItem2, StreamSource streamSource, Dialog dialog) {
        this.kind = 1;
        this.target = watchAction;
        this.payload = arrayList;
        this.position = i;
        this.movie = mediaItem2;
        this.stream = streamSource;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
                int i = MovieDetailsActivity.INIT_MARKER;
                movieDetailsActivity.openEasyPlexPlayer(this.position, movie, this.stream, (String) this.payload);
                // The dialog is hidden, not dismissed, once the player has been asked to open.
                this.dialog.hide();
                return;
            default:
                WatchAction watchAction = (WatchAction) this.target;
                EpisodeActionsHolder episodeActionsHolder = watchAction.holder;
                Context context = episodeActionsHolder.helper.context;
                ArrayList arrayList = (ArrayList) this.payload;
                int position = this.position;
                SettingsProvider settingsProvider = episodeActionsHolder.helper.settingsProvider;
                // The option at position must exist in the list, or get throws; its url goes to
                // VLC together with the episode's movie and stream.
                AppUtils.openVlcPlayer(context, ((QualityOption) arrayList.get(position)).url, this.movie, this.stream);
                this.dialog.hide();
                return;
        }
    }
}
