/*
 * Handles the confirm click of stream and download pickers. The constructor stores an action code
 * and up to four payloads. onClick switches on the code, casts the payloads to that case's types,
 * calls an AppUtils routine to download, play, cast or stream the chosen item, and then closes the
 * dialog. Most cases take the URL of the first QualityOption in a list, so that list must hold at
 * least one entry. Payload types must match the code, because a mismatch surfaces only as a
 * ClassCastException on click.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import app.ui.ChannelsAdapter;

import android.app.Dialog;
import android.view.View;

import app.cast.ui.CastStreamSelectCallback;
import app.cast.ui.StreamSelectCallback;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.branodex.ui.seriedetails.EpisodeDetailsActivity;
import com.branodex.ui.streaming.StreamingetailsActivity;

import app.model.stream.HomeContent;

import app.ads.callbacks.EpisodeAdapter;
import app.ads.callbacks.QualityListCallback;

import episodes.EpisodeItem;
import episodes.Season;

import java.io.Serializable;
import java.util.ArrayList;

import app.ui.listeners.EpisodeDownloadAdapter;
import app.ui.listeners.StreamSourceCallback;

import media.MediaItem2;

import app.cast.ui.CommentsController.AdsDelegate.Callback;

import quality.QualityOption;

import seasons.SeasonGroup;

import app.ads2.AppUtils;

/**
 * Shared click listener: {@code c} selects the action, {@code e}, {@code d}, {@code f} and {@code g}
 * carry the values it needs.
 */
public final class b_2 implements View.OnClickListener {
    /**
     * Codes 1 to 8 have their own cases, and any other value runs the default play branch.
     */
    public final int c;
    public final Object e;
    /**
     * Typed Serializable because it holds either a String URL or an ArrayList of QualityOption,
     * and both implement that interface.
     */
    public final Serializable d;
    public final Object f;
    public final Object g;

    /**
     * Parameter order differs from field order: the first argument becomes e, the second d, the
     * third f and the fourth g, and the int code comes last.
     */
    public b_2(Object obj, Serializable serializable, Object obj2, Object obj3, int i) {
        this.c = i;
        this.e = obj;
        this.d = serializable;
        this.f = obj2;
        this.g = obj3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.c) {
            case 1:
                EpisodeDownloadAdapter episodeDownloadAdapter = (EpisodeDownloadAdapter) this.e;
                String str4 = (String) this.d;
                Season season2 = (Season) this.f;
                Dialog dialog = (Dialog) this.g;
                // Downloads with the adapter's activity, preferences and settings and a final flag
                // of true. The dialog is then dismissed, which tears it down instead of only
                // making it invisible.
                AppUtils.downloadEpisode(episodeDownloadAdapter.activity, str4, episodeDownloadAdapter.preferences, episodeDownloadAdapter.settings, season2, true);
                dialog.dismiss();
                return;
            case 2:
                StreamSourceCallback streamSourceCallback = (StreamSourceCallback) this.e;
                ArrayList arrayList = (ArrayList) this.d;
                Season season3 = (Season) this.f;
                Dialog dialog2 = (Dialog) this.g;
                EpisodeDownloadAdapter.DownloadViewHolder downloadViewHolder = streamSourceCallback.host;
                // Reaches the adapter through the callback's host holder and plays the first
                // quality's URL for the given season. hide keeps the dialog object, so it can be
                // shown again.
                AppUtils.playEpisode(downloadViewHolder.adapter.activity, ((QualityOption) arrayList.get(0)).url, season3, downloadViewHolder.adapter.settings);
                dialog2.hide();
                return;
            case 3:
                ChannelsAdapter.EpisodeListHolder episodeListHolder = (ChannelsAdapter.EpisodeListHolder) this.e;
                String url = (String) this.d;
                MediaItem2 media = (MediaItem2) this.f;
                Dialog dialog3 = (Dialog) this.g;
                ChannelsAdapter channelsAdapter = episodeListHolder.adapter;
                // Casts the first episode of the first season, so a media item with no seasons, or
                // a first season with no episodes, makes get(0) throw before casting starts.
                AppUtils.castEpisode(channelsAdapter.context, url, media.getSeasons().get(0).getEpisodes().get(0), channelsAdapter.settings);
                dialog3.hide();
                return;
            case 4:
                ChannelsAdapter.EpisodeListHolder.SeasonActionHandlerAlt seasonActionHandlerAlt = (ChannelsAdapter.EpisodeListHolder.SeasonActionHandlerAlt) this.e;
                ArrayList arrayList2 = (ArrayList) this.d;
                MediaItem2 media2 = (MediaItem2) this.f;
                Dialog dialog4 = (Dialog) this.g;
                ChannelsAdapter.EpisodeListHolder episodeListHolder2 = seasonActionHandlerAlt.holder;
                // Same cast as case 3, but the URL comes from the first entry of a quality list
                // and the holder is reached through the handler.
                AppUtils.castEpisode(episodeListHolder2.adapter.context, ((QualityOption) arrayList2.get(0)).url, media2.getSeasons().get(0).getEpisodes().get(0), episodeListHolder2.adapter.settings);
                dialog4.hide();
                return;
            case 5:
                EpisodeAdapter.AnimeAdItemHolder.EpisodeAdapterHolder episodeAdapterHolder = (EpisodeAdapter.AnimeAdItemHolder.EpisodeAdapterHolder) this.e;
                ArrayList arrayList3 = (ArrayList) this.d;
                Season season4 = (Season) this.f;
                // The dialog is cast to BottomSheetDialog before being stored as a Dialog, so a
                // plain Dialog in g raises a ClassCastException here.
                Dialog dialog5 = (BottomSheetDialog) this.g;
                EpisodeAdapter.AnimeAdItemHolder animeAdItemHolder = episodeAdapterHolder.holder;
                AppUtils.playEpisode(animeAdItemHolder.adapter.activity, ((QualityOption) arrayList3.get(0)).url, season4, animeAdItemHolder.adapter.settings);
                dialog5.hide();
                return;
            case 6:
                QualityListCallback qualityListCallback = (QualityListCallback) this.e;
                ArrayList arrayList4 = (ArrayList) this.d;
                EpisodeItem episodeItem = (EpisodeItem) this.f;
                Dialog dialog6 = (Dialog) this.g;
                String str5 = ((QualityOption) arrayList4.get(0)).url;
                EpisodeDetailsActivity episodeDetailsActivity = qualityListCallback.activity;
                // Plays a single episode item on the episode details screen, using that activity's
                // settings and the first quality's URL.
                AppUtils.playEpisodeItem(episodeDetailsActivity, str5, episodeItem, episodeDetailsActivity.settings);
                dialog6.hide();
                return;
            case 7:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.e;
                String str6 = (String) this.d;
                Dialog dialog7 = (Dialog) this.g;
                // Uses the URL string in d together with the activity's own media and settings; f
                // is not read in this case.
                AppUtils.playStreaming(streamingetailsActivity, str6, streamingetailsActivity.media, streamingetailsActivity.settings);
                dialog7.hide();
                return;
            case 8:
                CastStreamSelectCallback castStreamSelectCallback = (CastStreamSelectCallback) this.e;
                ArrayList arrayList5 = (ArrayList) this.d;
                HomeContent homeContent = (HomeContent) this.f;
                Dialog dialog8 = (Dialog) this.g;
                Callback observer = castStreamSelectCallback.owner;
                // Casts the first episode of the home content through the owner's holder, using
                // the URL of the first quality.
                AppUtils.castEpisode(observer.holder.adapter.context, ((QualityOption) arrayList5.get(0)).url, homeContent.getEpisodes().get(0), observer.holder.adapter.settings);
                dialog8.hide();
                return;
            default:
                StreamSelectCallback streamSelectCallback = (StreamSelectCallback) this.e;
                ArrayList arrayList6 = (ArrayList) this.d;
                HomeContent homeContent2 = (HomeContent) this.f;
                Dialog dialog9 = (Dialog) this.g;
                Callback observer2 = streamSelectCallback.owner;
                // Reached for any code outside 1 to 8; it mirrors case 8 but plays the first
                // episode instead of casting it.
                AppUtils.playEpisode(observer2.holder.adapter.context, ((QualityOption) arrayList6.get(0)).url, homeContent2.getEpisodes().get(0), observer2.holder.adapter.settings);
                dialog9.hide();
                return;
        }
    }
}
