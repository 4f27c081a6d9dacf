package app.ui.actions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.branodex.ui.seriedetails.SerieDetailsActivity;

import app.model.stream.HomeContent;

import media.EpisodeInfo;

import media.MediaItem2;

import media.VideoSource;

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
     * Arguments are stored by position. Which types they must hold depends on type, as the casts
     * in onClick show.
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
            // Open the stream in VLC, or its store page when VLC is missing
            case 0:
                VideoPlayerLauncher vpl = (VideoPlayerLauncher) target;
                String streamUrl = (String) url;
                VideoSource mediaItem = (VideoSource) item;
                Context ctx0 = (Context) context;
                // Throws NullPointerException when target is null, before any intent is built.
                vpl.getClass();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(streamUrl), "video/*");
                // Limits the intent to this one player package. If it is absent, startActivity
                // throws ActivityNotFoundException, handled below.
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", mediaItem.getTitle());
                Bundle bundle = android.support.v4.media.c_2.c(intent, "poster", mediaItem.getPoster());
                android.support.v4.media.e_2.j(vpl.holder.controller.userAgent, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    ctx0.startActivity(intent);
                    // The dialog is hidden only when the player launched. On the store fallback it
                    // stays open.
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    Intent intent2 = new Intent(Intent.ACTION_VIEW);
                    androidx.activity.f_2.j("market://details?id=org.videolan.vlc", intent2, ctx0, intent2);
                }
                return;

            default:
                SerieDetailsActivity.EpisodeStreamCallback episodeStreamCallback = (SerieDetailsActivity.EpisodeStreamCallback) target;
                // In this case the url field carries an EpisodeInfo and the item field a
                // HomeContent. Field names do not match their contents here.
                EpisodeInfo episodeInfo = (EpisodeInfo) url;
                HomeContent homeContent = (HomeContent) item;
                MediaItem2 mediaItem2 = (MediaItem2) context;
                SerieDetailsActivity.openPlayer(episodeStreamCallback.activity, episodeInfo, homeContent, mediaItem2);
                dialog.hide();
        }
    }


}
