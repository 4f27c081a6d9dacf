/*
 * Handles a tap on one entry of a stream-quality list, with the int passed last to either
 * constructor choosing which of ten branches runs. Each branch casts the stored objects to its own
 * types, reads the QualityOption at index d from the list and plays or opens that option's URL. It
 * then hides the dialog, except when case 1 cannot start the external player. The two constructors
 * take the same values in different orders: cases 3 and 5 expect the media item in f and the list
 * in g, while the others expect the list in f and the item in g. A selector paired with the wrong
 * objects fails with ClassCastException at the click.
 */
package com.paypal.pyplcheckout.ui.utils;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.e_2;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.branodex.ui.animes.AnimeDetailsActivity;
import com.branodex.ui.animes.AnimeDetailsHost;

import app.ui.QualityPickListener;
import app.ui.ChannelsAdapter;
import app.ui.ChannelsAdapter;
import app.ui.EpisodeAdapter;
import app.ui.QualityPickerCallback;
import app.ui.QualitySelectionCallback;

import app.ui.main.ActionHelper;

import app.ads.callbacks.CastQualityCallback;

import app.ads2.AppUtils;

import app.model.stream.HomeContent;

import extractor.AdDialogBuilder;

import media.MediaItem2;
import episodes.Season;

import app.cast.ui.CommentsController;

import app.cast.ui.StreamQualityCallback;

import media.EpisodeInfo;
import media.MediaItem2;

import quality.QualityOption;

import seasons.SeasonGroup;

import settings.SettingsProvider;

import streams.StreamSource;

import java.util.ArrayList;

/** Shared click listener for stream option dialogs; {@code c} selects the action, {@code d} the chosen option. */
public final class c_2 implements View.OnClickListener {
    /**
     * Branch selector: 1 to 9 have their own cases, and any other value runs the default
     * HomeContent branch.
     */
    public final int c;
    /**
     * Either the QualityOption list or the media item, depending on the case that reads it.
     */
    public final Object f;
    /**
     * The callback or host that owns the action; both constructors type it as ActionPresenter, but
     * onClick casts it to a case-specific type.
     */
    public final Object e;
    /**
     * Index of the chosen quality option; it must lie within the list or ArrayList.get throws
     * IndexOutOfBoundsException.
     */
    public final int d;
    /**
     * Counterpart of f: the item when f holds the list, and the list when f holds the item.
     */
    public final Object g;
    /**
     * The selection dialog, stored as KeyEvent.Callback and cast to Dialog, or to
     * BottomSheetDialog in case 9.
     */
    public final KeyEvent.Callback h;

    /**
     * obj is stored in f and obj2 in g, and the option index comes after both.
     */
    public c_2(AdDialogBuilder.ActionPresenter actionPresenter, Object obj, Object obj2, int i, Dialog dialog, int i2) {
        this.c = i2;
        this.e = actionPresenter;
        this.f = obj;
        this.g = obj2;
        this.d = i;
        this.h = dialog;
    }

    /**
     * Sets the same fields as the other constructor, but takes the list as an ArrayList into f and
     * puts the index before the item.
     */
    public c_2(AdDialogBuilder.ActionPresenter actionPresenter, ArrayList arrayList, int i, Object obj, Dialog dialog, int i2) {
        this.c = i2;
        this.e = actionPresenter;
        this.f = arrayList;
        this.d = i;
        this.g = obj;
        this.h = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.d;
        int in = this.c;
        KeyEvent.Callback dialog = this.h;
        Object obj = this.g;
        Object obj2 = this.f;
        Object obj3 = this.e;
        switch (in) {
            case 1: {
                AnimeDetailsHost host = (AnimeDetailsHost) obj3;
                ArrayList list = (ArrayList) obj2;
                EpisodeInfo episodeInfo = (EpisodeInfo) obj;
                Dialog selectionDialog = (Dialog) dialog;
                // Opens the stream in MX Player, or its store page when it is missing.
                Intent intent = new Intent("android.intent.action.VIEW");
                // The option at index d supplies the URI, sent with a generic video MIME type and
                // restricted by setPackage to a single app.
                intent.setDataAndType(Uri.parse(((QualityOption) list.get(i)).url), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", episodeInfo.getTitle());
                Bundle bundle = android.support.v4.media.c_2.c(intent, "poster", episodeInfo.getPoster());
                // The activity that starts the intent and supplies the User-Agent value comes from
                // the host's callback, not from the clicked view.
                AnimeDetailsActivity activity = host.callback.val$e;
                e_2.j(activity.userAgent, bundle, "User-Agent");
                // The same Bundle object is attached under both header extra keys.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    activity.startActivity(intent);
                    // The dialog is hidden only after startActivity succeeds; when no activity
                    // handles the intent, the catch opens the store listing and the dialog stays
                    // visible.
                    selectionDialog.hide();
                } catch (ActivityNotFoundException exception) {
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    activity.startActivity(marketIntent);
                }
                return;
            }
            case 2: {
                QualitySelectionCallback selectionCallback = (QualitySelectionCallback) obj3;
                ArrayList list = (ArrayList) obj2;
                MediaItem2 episode = (MediaItem2) obj;
                Dialog selectionDialog = (Dialog) dialog;
                EpisodeAdapter.EpisodeViewHolder holder = selectionCallback.handler;
                // Plays with the episode adapter's context and settings, the chosen option's URL
                // and the episode itself.
                AppUtils.playEpisodeStream(holder.outer.context, ((QualityOption) list.get(i)).url, episode, holder.outer.settings);
                selectionDialog.hide();
                return;
            }
            case 3: {
                QualityPickListener pickListener = (QualityPickListener) obj3;
                MediaItem2 episode = (MediaItem2) obj2;
                ArrayList list = (ArrayList) obj;
                Dialog selectionDialog = (Dialog) dialog;
                // Here the list is in g and the episode in f, and playback goes through the holder
                // class's static startPlayback rather than AppUtils.
                String url = ((QualityOption) list.get(i)).url;
                EpisodeAdapter.EpisodeViewHolder.startPlayback(pickListener.holder, episode, url);
                selectionDialog.hide();
                return;
            }
            case 4: {
                ChannelsAdapter.EpisodeListHolder.EpisodeStreamSelectCallback selectCallback = (ChannelsAdapter.EpisodeListHolder.EpisodeStreamSelectCallback) obj3;
                ArrayList list = (ArrayList) obj2;
                MediaItem2 media = (MediaItem2) obj;
                Dialog selectionDialog = (Dialog) dialog;
                ChannelsAdapter.EpisodeListHolder holder = selectCallback.val$v;
                // Plays the first season of the first season group, so both of those lists on the
                // media must be non-empty.
                AppUtils.playSeasonStream(holder.outer.context, ((QualityOption) list.get(i)).url, media.getSeasonGroups().get(0).getSeasons().get(0),
                        holder.outer.settingsProvider);
                selectionDialog.hide();
                return;
            }
            case 5: {
                QualityPickerCallback pickerCallback = (QualityPickerCallback) obj3;
                app.episodes.LatestEpisode episode = (app.episodes.LatestEpisode) obj2;
                ArrayList list = (ArrayList) obj;
                Dialog selectionDialog = (Dialog) dialog;
                String url = ((QualityOption) list.get(i)).url;
                // Hands the chosen URL and the episode to the picker owner's launchPlayer, with 0
                // as the first argument.
                pickerCallback.owner.launchPlayer(0, episode, url);
                selectionDialog.hide();
                return;
            }
            case 6: {
                ActionHelper.EpisodeActionsHolder.DownloadAction downloadAction = (ActionHelper.EpisodeActionsHolder.DownloadAction) obj3;
                ArrayList list = (ArrayList) obj2;
                MediaItem2 media = (MediaItem2) obj;
                Dialog selectionDialog = (Dialog) dialog;
                ActionHelper.EpisodeActionsHolder holder = downloadAction.val$b;
                // Same first-season lookup as case 4, so it needs the same non-empty lists, but
                // goes through openSeasonStream.
                AppUtils.openSeasonStream(holder.outer.context, ((QualityOption) list.get(i)).url, media.getSeasonGroups().get(0).getSeasons().get(0),
                        holder.outer.settingsProvider);
                selectionDialog.hide();
                return;
            }
            case 7: {
                ActionHelper.EpisodeActionsHolder.RewardAdItemHolder rewardHolder = (ActionHelper.EpisodeActionsHolder.RewardAdItemHolder) obj3;
                ArrayList list = (ArrayList) obj2;
                MediaItem2 media = (MediaItem2) obj;
                Dialog selectionDialog = (Dialog) dialog;
                ActionHelper.EpisodeActionsHolder holder = rewardHolder.outer;
                // Same first-season lookup again, this time through launchSeasonStream.
                AppUtils.launchSeasonStream(holder.outer.context, ((QualityOption) list.get(i)).url, media.getSeasonGroups().get(0).getSeasons().get(0),
                        holder.outer.settingsProvider);
                selectionDialog.hide();
                return;
            }
            case 8: {
                ActionHelper.EpisodeActionsHolder.WatchAction watchAction = (ActionHelper.EpisodeActionsHolder.WatchAction) obj3;
                ArrayList list = (ArrayList) obj2;
                MediaItem2 media = (MediaItem2) obj;
                Dialog selectionDialog = (Dialog) dialog;
                ActionHelper.EpisodeActionsHolder holder = watchAction.outer;
                Context context = holder.outer.context;
                // Plays the chosen quality option. The media's first stream source is read, so
                // that list must not be empty.
                String url = ((QualityOption) list.get(i)).url;
                SettingsProvider settingsProvider = holder.outer.settingsProvider;
                StreamSource source = media.getStreamSources().get(0);
                AppUtils.playMediaStream(context, url, media, settingsProvider);
                selectionDialog.hide();
                return;
            }
            case 9: {
                CastQualityCallback itemHolder = (CastQualityCallback) obj3;
                ArrayList list = (ArrayList) obj2;
                Season season = (Season) obj;
                // Cast to BottomSheetDialog, so this branch needs a bottom sheet dialog, although
                // it then uses it only as a plain Dialog.
                Dialog selectionDialog = (BottomSheetDialog) dialog;
                app.ads.callbacks.EpisodeAdapter.AnimeAdItemHolder holder = itemHolder.holder;
                // Unlike cases 4, 6 and 7, the Season arrives directly in g instead of being
                // looked up from a media item.
                AppUtils.playSeasonStream(holder.outer.context, ((QualityOption) list.get(i)).url, season, holder.outer.settingsProvider);
                selectionDialog.hide();
                return;
            }
            default: {
                StreamQualityCallback streamCallback = (StreamQualityCallback) obj3;
                ArrayList list = (ArrayList) obj2;
                HomeContent homeContent = (HomeContent) obj;
                Dialog selectionDialog = (Dialog) dialog;
                CommentsController.AdsDelegate.PlayerPresenterCallback observer = streamCallback.handler;
                // Context and settings sit two levels above the callback's handler, and the first
                // season of the HomeContent is played, so its season list must be non-empty.
                AppUtils.playSeasonStream(observer.outer.outer.context, ((QualityOption) list.get(i)).url, homeContent.getSeasons().get(0), observer.outer.outer.settingsProvider);
                selectionDialog.hide();
                return;
            }
        }
    }
}
