/*
 * Starts playback of the stream picked in a quality dialog by handing its URL to an external
 * player or to a playback callback. Both constructors store a presenter, a payload, a list of
 * QualityOption entries, the picked position and the dialog. onClick casts presenter and payload
 * to the pair that type names and reads the URL at position. Type 0 builds the launch intent
 * itself. Types 1, 5 and 7 use AppUtils.startMxPlayer, 3 uses startExternalPlayer, 6 uses
 * startEpisodeMxPlayer, and 4 calls a playMedia callback. The dialog is then hidden, in type 0
 * only when the launch succeeds. Type 2 and unknown types do nothing.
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

import app.ui.main.ActionHelper;
import app.ui.ChannelsAdapter;
import episodes.MediaEpisode;
import episodes.Season;
import app.cast.ui.CastStreamSelectCallback;
import extractor.AdDialogBuilder;
import app.model.stream.HomeContent;
import media.MediaItem2;
import media.MediaItem2;
import media.EpisodeInfo;
import app.cast.ui.CommentsController;
import seasons.SeasonGroup;
import app.ads.callbacks.EpisodeAdapter;
import app.ads.callbacks.QualityListCallback;
import quality.QualityOption;
import app.ads2.AppUtils;

import java.util.ArrayList;

//region Click listener: stream selection
public final class MxPlayerClickListener implements View.OnClickListener {

    /**
     * Cast per type to a concrete callback class; a presenter that does not match type throws
     * ClassCastException.
     */
    public final AdDialogBuilder.ActionPresenter presenter;
    /**
     * Holds QualityOption entries, and position must be a valid index into it, or get throws.
     */
    public final ArrayList items;
    public final int position;
    /**
     * Media object whose class depends on type: EpisodeInfo, Season, MediaItem2 or HomeContent.
     */
    public final Object payload;
    public final Dialog dialog;
    /**
     * Route selector read only in onClick. The first constructor takes it from the caller, and the
     * second fixes it.
     */
    public final int type;

    public MxPlayerClickListener(AdDialogBuilder.ActionPresenter presenter, ArrayList items, int position,
                                 Object payload, Dialog dialog, int type) {
        this.presenter = presenter;
        this.items = items;
        this.position = position;
        this.payload = payload;
        this.dialog = dialog;
        this.type = type;
    }

    /**
     * Shorthand for the playMedia route. It fixes type to 4, so the presenter is a ShareAction and
     * the payload a MediaItem2.
     */
    public MxPlayerClickListener(ActionHelper.EpisodeActionsHolder.ShareAction presenter, MediaItem2 payload,
                                 ArrayList items, int position, Dialog dialog) {
        this.type = 4;
        this.presenter = presenter;
        this.payload = payload;
        this.items = items;
        this.position = position;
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
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", channel.getTitle());
                Bundle bundle = android.support.v4.media.c_2.c(intent, "poster", channel.getPoster());
                AnimeDetailsActivity activity = callback.loader.val$e;
                android.support.v4.media.e_2.j(activity.settingsManager, bundle, "User-Agent");
                // The same header bundle is attached under both the platform HTTP-headers key and
                // a plain headers key.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                // If the pinned package is not installed, startActivity throws
                // ActivityNotFoundException. hide is then skipped and the dialog stays open.
                try {
                    activity.startActivity(intent);
                    this.dialog.hide();
                } catch (ActivityNotFoundException e) {
                    // Player not installed: open its store page
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    // market: URI for the same package id, opened from the same activity.
                    marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    activity.startActivity(marketIntent);
                }
                break;
            }
            case 1: {
                EpisodeDownloadAdapter.DownloadViewHolder.StreamsCallback callback =
                        (EpisodeDownloadAdapter.DownloadViewHolder.StreamsCallback) this.presenter;
                // Type 1 expects a Season payload, which is passed straight to the launcher.
                Season episode = (Season) this.payload;
                EpisodeDownloadAdapter.DownloadViewHolder holder = callback.outer;
                AppUtils.startMxPlayer(
                        holder.outer.context,
                        ((QualityOption) this.items.get(this.position)).url,
                        episode,
                        holder.outer.settingsManager
                );
                this.dialog.hide();
                break;
            }
            // Type 3 plays the first item of the first season, so the payload needs at least one
            // season holding one item.
            case 3: {
                ChannelsAdapter.EpisodeListHolder.SeasonActionHandlerAlt callback =
                        (ChannelsAdapter.EpisodeListHolder.SeasonActionHandlerAlt) this.presenter;
                MediaItem2 getVideoDetails2 = (MediaItem2) this.payload;
                ChannelsAdapter.EpisodeListHolder holder = callback.outer;
                AppUtils.startExternalPlayer(
                        holder.outer.context,
                        ((QualityOption) this.items.get(this.position)).url,
                        getVideoDetails2.getSeasons().get(0).getItems().get(0),
                        holder.outer.settingsManager
                );
                this.dialog.hide();
                break;
            }
            case 4: {
                ActionHelper.EpisodeActionsHolder.ShareAction callback =
                        (ActionHelper.EpisodeActionsHolder.ShareAction) this.presenter;
                MediaItem2 mediaItem1 = (MediaItem2) this.payload;
                String url = ((QualityOption) this.items.get(this.position)).url;
                String title = mediaItem1.getTitle();
                // The URL and the media's title go to the callback's playMedia, with no external
                // launch here.
                callback.val$b.playMedia(mediaItem1, url, title);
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
                AppUtils.startMxPlayer(
                        holder.outer.context,
                        ((QualityOption) this.items.get(this.position)).url,
                        episode,
                        holder.outer.settingsManager
                );
                bottomSheet.hide();
                break;
            }
            case 6: {
                // Type 6 takes context and settings from the callback's EpisodeDetailsActivity.
                QualityListCallback callback = (QualityListCallback) this.presenter;
                MediaItem2 mediaEpisode = (MediaItem2) this.payload;
                String url = ((QualityOption) this.items.get(this.position)).url;
                EpisodeDetailsActivity activity = callback.activity;
                AppUtils.startEpisodeMxPlayer(activity, url, mediaEpisode, activity.settingsManager);
                this.dialog.hide();
                break;
            }
            case 7: {
                CastStreamSelectCallback callback = (CastStreamSelectCallback) this.presenter;
                HomeContent content = (HomeContent) this.payload;
                // Context and settings are reached through two outer links from the callback's
                // owner.
                CommentsController.AdsDelegate.QualityClickContext request = callback.owner;
                // The first season of the HomeContent is passed as the episode, so its season list
                // must not be empty.
                AppUtils.startMxPlayer(
                        request.outer.outer.context,
                        ((QualityOption) this.items.get(this.position)).url,
                        content.getSeasons().get(0),
                        request.outer.outer.settingsManager
                );
                this.dialog.hide();
                break;
            }
        }

    }

}
//endregion
