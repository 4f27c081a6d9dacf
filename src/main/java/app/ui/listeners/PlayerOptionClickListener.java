/*
 * Plays the link at a chosen position through one of four routes picked by kind: an external video
 * app through a VIEW intent (kind 0), the download adapter's stream helper (kind 1), the episode
 * row's own player (kind 2), or a movie stream helper for any other kind. The dialog is hidden
 * after each route. The exception is when the external app is missing: its store page opens
 * instead and the dialog stays visible.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.ui.EpisodeAdapter;
import app.cast.ui.CommentsController;
import app.model.stream.HomeContent;
import media.MediaItem2;
import episodes.Episode;
import episodes.EpisodeItem;
import app.model.MovieDetails;
import app.ads2.AppUtils;

import com.branodex.ui.animes.AnimeDetailsActivity;

public final class PlayerOptionClickListener implements View.OnClickListener {

    public final int kind;

    public final Object source;

    public final Object payload;

    /**
     * Index of the picked link or video; kind 2 hands it to playDirect instead of indexing a list
     * here.
     */
    public final int position;

    public final Dialog dialog;

    /**
     * The arguments map in order to source, payload, position and dialog, with kind last.
     */
    public PlayerOptionClickListener(Object obj, Object obj2, int i2, Dialog dialog, int i3) {
        this.kind = i3;
        this.source = obj;
        this.payload = obj2;
        this.position = i2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AnimeDetailsActivity.AnimeDetailsDialogHolder holder = (AnimeDetailsActivity.AnimeDetailsDialogHolder) this.source;
                HomeContent content = (HomeContent) this.payload;
                Intent intent = new Intent("android.intent.action.VIEW");
                // Uses the first episode of the content, and position picks which of its links
                // plays.
                intent.setDataAndType(Uri.parse(content.getEpisodes().get(0).getLinks().get(this.position).getLink()), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", content.getEpisodes().get(0).getTitle());
                intent.putExtra("poster", content.getEpisodes().get(0).getPosterPath());
                Bundle bundle = new Bundle();
                AnimeDetailsActivity activity = holder.activity;
                android.support.v4.media.e_2.j(activity.settingsManager, bundle, "User-Agent");
                // The same header bundle goes under the Android HTTP headers key and a plain
                // headers key, so a player reading either finds it.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    activity.startActivity(intent);
                    this.dialog.hide();
                    return;
                } catch (ActivityNotFoundException unused) {
                    // Reached when no activity handles the intent; the user is sent to the
                    // package's store listing.
                    Intent action = new Intent("android.intent.action.VIEW");
                    action.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    activity.startActivity(action);
                    return;
                }
            case 1:
                EpisodeDownloadAdapter.DownloadViewHolder holder2 = (EpisodeDownloadAdapter.DownloadViewHolder) this.source;
                Episode episode = (Episode) this.payload;
                EpisodeDownloadAdapter playOptionAdapter = holder2.adapter;
                // Position indexes the episode's own links list, which the adapter's stream helper
                // then plays with its settings.
                AppUtils.playEpisodeStream(playOptionAdapter.context, episode.getLinks().get(this.position).getLink(), episode, playOptionAdapter.settingsProvider);
                this.dialog.hide();
                return;
            case 2:
                EpisodeAdapter.EpisodeViewHolder viewHolder = (EpisodeAdapter.EpisodeViewHolder) this.source;
                EpisodeItem movieDetails = (EpisodeItem) this.payload;
                int clinit = EpisodeAdapter.EpisodeViewHolder.$r8$clinit;
                // The row's item carries its own link, which plays in the app's player.
                viewHolder.playDirect(this.position, movieDetails, movieDetails.getLink());
                this.dialog.hide();
                return;
            default:
                CommentsController.AdsDelegate.QualityClickContext qualityClickContext = (CommentsController.AdsDelegate.QualityClickContext) this.source;
                MediaItem2 item2 = (MediaItem2) this.payload;
                CommentsController.AdsDelegate callback = qualityClickContext.owner;
                // Position indexes the media item's videos list; the link is passed as the last
                // argument, after the settings provider.
                AppUtils.startMovieStream(callback.controller.context, item2, callback.controller.settingsProvider, item2.getVideos().get(this.position).getLink());
                this.dialog.hide();
                return;
        }
    }
}
