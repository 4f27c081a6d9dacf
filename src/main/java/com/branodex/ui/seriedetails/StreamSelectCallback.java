package com.branodex.ui.seriedetails;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import com.applovin.impl.mediation.debugger.ui.callbacks.m_2;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.branodex.R;
import com.branodex.ui.player.activities.EmbedActivity;

import app.ads.callbacks.SerieStreamClickListener;

import app.cast.QueuePreferences;
import timber.log.Timber;
import media.EpisodeInfo;
import media.MediaItem2;
import app.model.stream.HomeContent;
import app.resolver.AdDialogBuilder;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * Receives the links for one episode and chooses how to play them. The order of precedence is:
 * quality picker, embed page, ad dialog, Cast queue popup, then the local player.
 */
public final class StreamSelectCallback implements Observer {

    public final SerieDetailsActivity activity;
    public final EpisodeInfo episodeInfo;
    public final MediaItem2 movie;

    public StreamSelectCallback(EpisodeInfo episodeInfo, MediaItem2 movie, SerieDetailsActivity activity) {
        this.activity = activity;
        this.episodeInfo = episodeInfo;
        this.movie = movie;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    @SuppressLint("StaticFieldLeak")
    public final void onNext(@NotNull Object o) {
        HomeContent data = (HomeContent) o;

        // A Cast flag of 1 overrides every other branch. The dialog lists the quality of each item
        // of the first episode, in order.
        if (activity.appConfig.getConfig().getCastFlag() == 1) {
            String[] providers = new String[data.getEpisodes().get(0).getItems().size()];
            for (int i = 0; i < data.getEpisodes().get(0).getItems().size(); i++) {
                providers[i] = String.valueOf(data.getEpisodes().get(0).getItems().get(i).getQuality());
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
            builder.setTitle(R.string.source_quality);
            builder.setCancelable(true);
            builder.setItems(providers, new SerieStreamClickListener(this,
                    data,
                    episodeInfo, movie));
            builder.show();

        } else if (data.getEpisodes().get(0).getItems().get(0).getEmbedFlag() == 1) {

            Intent intent = new Intent(activity, EmbedActivity.class);
            intent.putExtra("link", data.getEpisodes().get(0).getItems().get(0).getUrl4());
            activity.startActivity(intent);
        } else if (data.getEpisodes().get(0).getItems().get(0).getAdFlag() == 1) {

            AdDialogBuilder adDialogBuilder = new AdDialogBuilder(activity);
            adDialogBuilder.listener = new LinksCallback(this, data);
            adDialogBuilder.show(data.getEpisodes().get(0).getItems().get(0).getUrl4());

        } else if ((activity.castSession != null) && activity.castSession.isConnected()) {

            showQueuePopup2(data, data.getEpisodes().get(0).getItems().get(0).getUrl4());

        } else {
            // The local player is the fallback when no flag is set and no Cast session is
            // connected.
            SerieDetailsActivity.openPlayer(activity, episodeInfo, data, movie);
        }

    }

    /**
     * Builds buffered movie metadata with the episode name as both title and subtitle, and the
     * stream url also used as its image. Returns quietly without a connected session or remote
     * client.
     */
    public final void showQueuePopup2(@NotNull HomeContent stream, String url) {
        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);

        movieMetadata.putString(MediaMetadata.KEY_TITLE, stream.getEpisodes().get(0).getName());
        movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, stream.getEpisodes().get(0).getName());
        movieMetadata.addImage(new WebImage(Uri.parse(url)));

        MediaInfo mediaInfo = new MediaInfo.Builder(url)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(movieMetadata)
                .build();


        // The session is looked up again instead of using activity.castSession, which may be stale
        // by now.
        CastSession castSession =
            CastContext.getSharedInstance(activity).getSessionManager()
            .getCurrentCastSession();
        if (castSession == null || !castSession.isConnected()) {
            Timber.tag("SerieDetailsActivity").i("showQueuePopup(): not connected to a cast device");
            return;
        }
        RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            Timber.tag("SerieDetailsActivity").i("showQueuePopup(): null RemoteMediaClient");
            return;
        }
        QueuePreferences queuePreferences =
    QueuePreferences.getInstance(activity);
        PopupMenu popup = new PopupMenu(activity, activity.binding.footerLayout);
        // The add-to-queue menu appears only when the queue is attached and non-empty; otherwise
        // the detached variant is shown.
        popup.getMenuInflater().inflate(!queuePreferences.detached && queuePreferences.size() != 0
                ? R.menu.popup_add_to_queue : R.menu.detached_popup_add_to_queue, popup.getMenu());
        popup.setOnMenuItemClickListener(new m_2(4, this, mediaInfo, remoteMediaClient));

        popup.show();

    }


    /**
     * Errors are ignored, so a failed link fetch shows nothing to the user.
     */
    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }

}
