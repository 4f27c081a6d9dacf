/*
 * Routes a click in an anime or movie link dialog to a playback call, with the branch chosen by
 * kind. The first constructor always sets kind 0 for the anime details path. The second takes its
 * kind from the caller and keeps a stream source in extra. In every branch the stored media item
 * is what gets played, and the dialog is hidden afterward.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.branodex.ui.animes.AnimeDetailsActivity;

import app.ui.main.ActionHelper;
import app.model.stream.HomeContent;
import quality.QualityOption;
import media.MediaItem2;
import media.EpisodeInfo;
import settings.SettingsProvider;
import streams.StreamSource;
import app.ads2.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;

public final class AnimeActionClickListener implements View.OnClickListener {

    public final int kind;

    public final Object source;

    public final MediaItem2 media;

    public final Object payload;

    public final Object extra;

    public final Dialog dialog;

    /**
     * Fixes kind to 0, stores the episode info as payload and the home content as extra.
     */
    public AnimeActionClickListener(AnimeDetailsActivity.AnimeDetailsDialogHolder animeDetailsDialogHolder, EpisodeInfo playbackHelper, HomeContent homeContent, MediaItem2 item2, Dialog dialog) {
        this.kind = 0;
        this.source = animeDetailsDialogHolder;
        this.payload = playbackHelper;
        this.extra = homeContent;
        this.media = item2;
        this.dialog = dialog;
    }

    /**
     * Used for kinds other than 0; extra holds a StreamSource, which only the default branch
     * reads.
     */
    public AnimeActionClickListener(Object obj, Serializable serializable, MediaItem2 item2, StreamSource streamSource, Dialog dialog, int i2) {
        this.kind = i2;
        this.source = obj;
        this.payload = serializable;
        this.media = item2;
        this.extra = streamSource;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AnimeDetailsActivity.AnimeDetailsDialogHolder holder = (AnimeDetailsActivity.AnimeDetailsDialogHolder) this.source;
                EpisodeInfo helper = (EpisodeInfo) this.payload;
                HomeContent content = (HomeContent) this.extra;
                // Passes the activity, episode info, content and media item to the activity's
                // static starter.
                AnimeDetailsActivity.startStreaming(holder.activity, helper, content, media);
                this.dialog.hide();
                return;
            case 1:
                ActionHelper.EpisodeActionsHolder episodeActionsHolder = (ActionHelper.EpisodeActionsHolder) this.source;
                String str = (String) this.payload;
                ActionHelper actionHelper = episodeActionsHolder.helper;
                // The payload is the link picked in the dialog, and it is played against the
                // stored media item with the helper's settings.
                AppUtils.playMovieLink(actionHelper.context, str, media, actionHelper.settingsProvider);
                this.dialog.hide();
                return;
            default:
                ActionHelper.EpisodeActionsHolder.WatchAction watchAction = (ActionHelper.EpisodeActionsHolder.WatchAction) this.source;
                ArrayList items = (ArrayList) this.payload;
                StreamSource streamSource = (StreamSource) this.extra;
                ActionHelper.EpisodeActionsHolder episodeActionsHolder2 = watchAction.owner;
                SettingsProvider unused = episodeActionsHolder2.helper.settingsProvider;
                // Only the URL of the first quality option is played, so an empty list throws
                // IndexOutOfBoundsException.
                AppUtils.playMovieStream(episodeActionsHolder2.helper.context, ((QualityOption) items.get(0)).url, this.media, streamSource);
                this.dialog.hide();
                return;
        }
    }
}
