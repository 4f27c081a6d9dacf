package app.ui.actions;

import app.ui.ChannelsAdapter;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import app.cast.ui.CommentsController;

import app.cast.ui.StreamSelectCallback;

import app.ads2.AppUtils;

import app.model.stream.HomeContent;

import quality.QualityOption;

import streams.StreamSource;

import media.EpisodeInfo;

import media.MediaItem2;

import media.VideoSource;

/**
 * Click handler shared by several stream dialogs; {@code kind} selects the action.
 */
public final class ExternalPlayerClickListener implements View.OnClickListener {

    public final Object url;
    public final Object context;
    public final Object item;
    public final Object target;
    public final int kind;
    public final Dialog dialog;

    /**
     * item is a MediaItem2 for kind 1, a VideoSource for kind 0 and an EpisodeInfo otherwise. The
     * caller must pass an object of the type the chosen kind expects.
     */
    public ExternalPlayerClickListener(Object o, Object o2, Object o3, Object o4, Dialog dialog2, int i) {
        this.kind = i;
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
        Object item = this.item;
        Object context = this.context;
        Object url = this.url;
        Object target = this.target;

        switch (type) {
            // Open the stream in MX Player, or its store page when MX Player is missing
            case 0:
                VideoPlayerLauncher vpl = (VideoPlayerLauncher) target;
                String streamUrl = (String) url;
                VideoSource mediaItem = (VideoSource) item;
                Context ctx = (Context) context;
                // Throws NullPointerException when target is null, before the intent is built.
                vpl.getClass();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(streamUrl), "video/*");
                // Limits the intent to this one player package. A missing app raises
                // ActivityNotFoundException, handled below.
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", mediaItem.getTitle());
                Bundle bundle = android.support.v4.media.c_2.c(intent, "poster", mediaItem.getPoster());
                android.support.v4.media.e_2.j(vpl.holder.controller.userAgent, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    ctx.startActivity(intent);
                    // The dialog is hidden only after a successful launch. On the store fallback
                    // it stays open.
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    Intent intent2 = new Intent(Intent.ACTION_VIEW);
                    androidx.activity.f_2.j("market://details?id=com.mxtech.videoplayer.ad", intent2, ctx, intent2);
                }
                return;

            case 1:
                ChannelsAdapter.EpisodeListHolder holder = (ChannelsAdapter.EpisodeListHolder) target;
                String playerUrl = (String) url;
                StreamSource streamSource = (StreamSource) context;
                // The adapter's context is used for the launch, not the clicked view's context.
                AppUtils.playMediaStream(holder.adapter.context, playerUrl, item, streamSource);
                dialog.hide();
                return;

            default:
                StreamSelectCallback streamSelectCallback = (StreamSelectCallback) target;
                HomeContent homeContent = (HomeContent) url;
                EpisodeInfo episodeInfo = (EpisodeInfo) item;
                ArrayList qualityOptions = (ArrayList) context;
                // Only the first quality option is used. An empty list throws
                // IndexOutOfBoundsException.
                CommentsController.AdsDelegate.openEpisodeStream(streamSelectCallback.owner.delegate, homeContent, episodeInfo, 0, ((QualityOption) qualityOptions.get(0)).url);
                dialog.hide();
        }
    }


}
