/*
 * Starts playback of the stream picked in a quality sheet by handing its URL to an external
 * player. Both constructors fill the same fields and differ only in argument order. onClick casts
 * presenter and payload according to type and reads the URL from the QualityOption at position.
 * Type 0 builds a pinned VIEW intent with title, poster and header extras and falls back to the
 * store page. Types 1 and 5 call AppUtils.startVlcPlayer, 3 calls startMxPlayer and 4 calls
 * startExternalPlayer, the last two with the first item of the first season. The dialog is hidden
 * afterwards, in type 0 only on success. Type 2 and unknown types do nothing.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.branodex.ui.animes.AnimeDetailsActivity;
import com.branodex.ui.animes.AnimeDetailsHost;
import com.branodex.ui.seriedetails.EpisodeDetailsActivity;
import com.branodex.ui.seriedetails.SerieDetailsActivity;

import app.ui.main.ActionHelper;
import app.ui.ChannelsAdapter;
import app.model.stream.HomeContent;
import episodes.MediaEpisode;
import episodes.Season;
import extractor.AdDialogBuilder;
import media.MediaItem2;
import media.MediaItem2;
import media.EpisodeInfo;
import seasons.SeasonGroup;
import app.ads.callbacks.EpisodeAdapter;
import quality.QualityOption;
import app.ads2.AppUtils;

import java.util.ArrayList;

//region Click listener: stream selection
public final class VlcSheetClickListener implements View.OnClickListener {

    /**
     * Cast per type to a concrete callback class; a presenter that does not match type throws
     * ClassCastException.
     */
    public final AdDialogBuilder.ActionPresenter presenter;
    /**
     * Media object whose class depends on type: EpisodeInfo, Season or MediaItem2.
     */
    public final Object payload;
    /**
     * QualityOption entries; position must be a valid index.
     */
    public final ArrayList items;
    public final int position;
    public final Dialog dialog;
    public final int type;

    public VlcSheetClickListener(AdDialogBuilder.ActionPresenter presenter, Object payload,
                                 ArrayList items, int position, Dialog dialog, int type) {
        this.presenter = presenter;
        this.payload = payload;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
        this.type = type;
    }

    /**
     * Same fields as the other constructor, with items and position placed before payload; only
     * the order of arguments picks one.
     */
    public VlcSheetClickListener(AdDialogBuilder.ActionPresenter presenter, ArrayList items, int position,
                                 Object payload, Dialog dialog, int type) {
        this.type = type;
        this.presenter = presenter;
        this.items = items;
        this.position = position;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        switch (this.type) {
            case 0: {
                AnimeDetailsHost callback = (AnimeDetailsHost) this.presenter;
                EpisodeInfo channel = (EpisodeInfo) this.payload;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((QualityOption) this.items.get(this.position)).url), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", channel.getTitle());
                Bundle bundle = android.support.v4.media.c_2.c(intent, "poster", channel.getPoster());
                AnimeDetailsActivity activity = callback.loader.val$e;
                android.support.v4.media.e_2.j(activity.settingsManager, bundle, "User-Agent");
                // The same header bundle is attached under both the platform HTTP-headers key and
                // a plain headers key.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                // A missing package throws ActivityNotFoundException before hide, so the dialog
                // stays open on that path.
                try {
                    activity.startActivity(intent);
                    this.dialog.hide();
                } catch (ActivityNotFoundException e) {
                    // Player not installed: open its store page
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    // market: URI for the same package id, opened from the same activity.
                    marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    activity.startActivity(marketIntent);
                }
                break;
            }
            case 1: {
                EpisodeDownloadAdapter.DownloadViewHolder.StreamsCallback callback =
                        (EpisodeDownloadAdapter.DownloadViewHolder.StreamsCallback) this.presenter;
                // Type 1 expects a Season payload, which goes straight to the launcher.
                Season episode = (Season) this.payload;
                EpisodeDownloadAdapter.DownloadViewHolder holder = callback.outer;
                AppUtils.startVlcPlayer(
                        holder.outer.context,
                        ((QualityOption) this.items.get(this.position)).url,
                        episode,
                        holder.outer.settingsManager
                );
                // Hidden, not dismissed, once the launcher returns.
                this.dialog.hide();
                break;
            }
            case 3: {
                ChannelsAdapter.EpisodeListHolder.SeasonActionHandlerAlt callback =
                        (ChannelsAdapter.EpisodeListHolder.SeasonActionHandlerAlt) this.presenter;
                // Types 3 and 4 read the first item of the first season, so the payload needs at
                // least one season holding one item.
                MediaItem2 getVideoDetails4 = (MediaItem2) this.payload;
                ChannelsAdapter.EpisodeListHolder holder = callback.outer;
                // Type 3 routes through startMxPlayer with context and settings from the holder's
                // outer adapter.
                AppUtils.startMxPlayer(
                        holder.outer.context,
                        ((QualityOption) this.items.get(this.position)).url,
                        getVideoDetails4.getSeasons().get(0).getItems().get(0),
                        holder.outer.settingsManager
                );
                this.dialog.hide();
                break;
            }
            case 4: {
                ActionHelper.EpisodeActionsHolder.ShareAction callback =
                        (ActionHelper.EpisodeActionsHolder.ShareAction) this.presenter;
                MediaItem2 getVideoDetails3 = (MediaItem2) this.payload;
                // Context and settings come from the EpisodeActionsHolder's outer adapter, reached
                // through val$b.
                ActionHelper.EpisodeActionsHolder holder = callback.val$b;
                AppUtils.startExternalPlayer(
                        holder.outer.context,
                        ((QualityOption) this.items.get(this.position)).url,
                        getVideoDetails3.getSeasons().get(0).getItems().get(0),
                        holder.outer.settingsManager
                );
                this.dialog.hide();
                break;
            }
            case 5: {
                EpisodeAdapter.AnimeAdItemHolder.EpisodeAdapterHolder callback =
                        (EpisodeAdapter.AnimeAdItemHolder.EpisodeAdapterHolder) this.presenter;
                Season episode = (Season) this.payload;
                // Type 5 requires a BottomSheetDialog; any other dialog class fails this cast.
                Dialog bottomSheet = (BottomSheetDialog) this.dialog;
                EpisodeAdapter.AnimeAdItemHolder holder = callback.outer;
                // Same launcher as type 1, with context and settings reached through the
                // AnimeAdItemHolder's outer adapter.
                AppUtils.startVlcPlayer(
                        holder.outer.context,
                        ((QualityOption) this.items.get(this.position)).url,
                        episode,
                        holder.outer.settingsManager
                );
                // The sheet is hidden through the cast reference, which is the same object as
                // dialog.
                bottomSheet.hide();
                break;
            }
        }

    }

}
//endregion
