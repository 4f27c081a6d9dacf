/*
 * A single click listener shared by many stream choosers. The action code picks one of thirteen
 * branches. Each branch casts target, payload and items to the types it expects, looks up a URL or
 * link by position, starts playback, casting or an external player, and then hides the dialog. The
 * three constructors differ only in parameter order, so callers must put objects in the slots the
 * chosen action reads; a mismatch surfaces as a ClassCastException at click time, not at
 * construction.
 */
package app.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.branodex.ui.seriedetails.SerieDetailsActivity;

import app.ui.main.ActionHelper;

import app.cast.ui.CommentsController;
import app.cast.ui.LinkUrlCallback;
import app.cast.ui.QualityChooserCallback;
import app.cast.ui.SessionQualityCallback;

import episodes.Episode;
import episodes.EpisodeItem;
import episodes.Season;

import app.ads.callbacks.CastQualityCallback;

import java.util.ArrayList;

import media.MediaItem2;
import media.EpisodeInfo;

import quality.QualityOption;

import seasons.SeasonGroup;

import series.SeasonsResponse;
import app.model.stream.HomeContent;
import app.episodes.LatestEpisode;

import extractor.AdDialogBuilder;

import streams.StreamSource;

import app.ads2.AppUtils;

public final class StreamActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 11 each have their own case; every other value, negatives included, runs the
     * default LinkUrlCallback branch.
     */
    public final int action;
    /**
     * Each branch casts this to its own callback type and uses that callback's owner chain to
     * reach the context and settings.
     */
    public final Object target;
    /**
     * Payload and items swap roles across branches: action 1 reads HomeContent from items, action
     * 9 reads EpisodeInfo from items, and the default reads HomeContent from payload.
     */
    public final Object payload;
    public final Object items;
    /**
     * Never bounds-checked, so an out-of-range value throws IndexOutOfBoundsException on click and
     * leaves the dialog open.
     */
    public final int position;
    public final Dialog dialog;

    /**
     * Maps script to target, quals to items, flags to position and handler to payload.
     */
    public StreamActionClickListener(Object script, Object quals, int flags, Object handler, Dialog dialog, int action) {
        this.action = action;
        this.target = script;
        this.items = quals;
        this.position = flags;
        this.payload = handler;
        this.dialog = dialog;
    }

    // The trailing int only tells this overload apart from the one above.
    public StreamActionClickListener(Object owner, Object handler, int type, Object quals, Dialog dialog, int action, int ignored) {
        // Maps owner to target, handler to payload, type to position and quals to items, the same
        // slots as the first constructor in a different order.
        this.action = action;
        this.target = owner;
        this.payload = handler;
        this.position = type;
        this.items = quals;
        this.dialog = dialog;
    }

    /**
     * The presenter becomes target, season becomes payload and server becomes items.
     */
    public StreamActionClickListener(int position, int action, Dialog dialog, Parcelable season, AdDialogBuilder.ActionPresenter presenter, ArrayList server) {
        this.action = action;
        this.target = presenter;
        this.payload = season;
        this.items = server;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Example: action 2 with position 1 and items [a, b] streams b's url for the EpisodeItem
        // payload through AppUtils.streamEpisode, then hides the dialog.
        switch (this.action) {
            case 0:
                QualityPickerCallback2 picker = (QualityPickerCallback2) this.target;
                MediaItem2 episode = (MediaItem2) this.payload;
                ArrayList<QualityOption> args = (ArrayList<QualityOption>) this.items;
                // The dialog is hidden only after the play call returns, so an exception there
                // leaves it showing.
                Dialogs.DialogCallbacks.playEpisode(picker.owner, episode, args.get(this.position).url);
                this.dialog.hide();
                return;
            case 1:
                StreamResponseObserver episodeCallback = (StreamResponseObserver) this.target;
                HomeContent seasons = (HomeContent) this.items;
                MediaItem2 episode1 = (MediaItem2) this.payload;
                Dialogs.DialogCallbacks callbacks = episodeCallback.callbacks;
                // Only the first season is used; position selects an episode within it.
                AppUtils.playEpisodeLink(callbacks.outer.context, seasons.getSeasons().get(0).getEpisodes().get(this.position).getLink(), episode1, callbacks.outer.settingsManager);
                this.dialog.hide();
                return;
            case 2:
                QualityPickListener serieCallback = (QualityPickListener) this.target;
                ArrayList<QualityOption> args1 = (ArrayList<QualityOption>) this.items;
                EpisodeItem episode2 = (EpisodeItem) this.payload;
                EpisodeAdapter.EpisodeViewHolder serieObserver = serieCallback.owner;
                AppUtils.streamEpisode(serieObserver.outer.context, args1.get(this.position).url, episode2, serieObserver.outer.settingsManager);
                this.dialog.hide();
                return;
            case 3:
                ChannelsAdapter.EpisodeListHolder.LinksPresenter linksPresenter = (ChannelsAdapter.EpisodeListHolder.LinksPresenter) this.target;
                MediaItem2 media3 = (MediaItem2) this.payload;
                ArrayList<QualityOption> args2 = (ArrayList<QualityOption>) this.items;
                // The first option's URL and label are used whatever position holds; position is
                // passed on to startStream instead.
                ChannelsAdapter.EpisodeListHolder.startStream(linksPresenter.outer, media3, args2.get(0).url, args2.get(0).label, this.position);
                this.dialog.hide();
                return;
            case 4:
                ChannelsAdapter.EpisodeListHolder.SeasonLinksPresenter seasonPresenter = (ChannelsAdapter.EpisodeListHolder.SeasonLinksPresenter) this.target;
                ArrayList<QualityOption> args3 = (ArrayList<QualityOption>) this.items;
                MediaItem2 media4 = (MediaItem2) this.payload;
                ChannelsAdapter.EpisodeListHolder router = seasonPresenter.outer;
                // The season is always the first season of the media's first season group.
                AppUtils.playSeasonLink(router.outer.context, args3.get(this.position).url, media4.getSeasonGroups().get(0).getSeasons().get(0), router.outer.settingsManager);
                this.dialog.hide();
                return;
            case 5:
                QualityPickerCallback streamCallback = (QualityPickerCallback) this.target;
                ArrayList<QualityOption> args4 = (ArrayList<QualityOption>) this.items;
                LatestEpisode episode5 = (LatestEpisode) this.payload;
                EpisodeListAdapter.EpisodeViewHolder episodeViewHolder = streamCallback.owner;
                // This branch passes sessionProvider, not settingsManager, to streamEpisode.
                AppUtils.streamEpisode(episodeViewHolder.outer.context, args4.get(this.position).url, episode5, episodeViewHolder.outer.sessionProvider);
                this.dialog.hide();
                return;
            case 6:
                ActionHelper.EpisodeActionsHolder.RewardAdOptionHolder episodePresenter = (ActionHelper.EpisodeActionsHolder.RewardAdOptionHolder) this.target;
                ArrayList<QualityOption> args5 = (ArrayList<QualityOption>) this.items;
                MediaItem2 media6 = (MediaItem2) this.payload;
                ActionHelper.EpisodeActionsHolder actionsHolder = episodePresenter.outer;
                AppUtils.streamSeason(actionsHolder.outer.context, args5.get(this.position).url, media6.getSeasonGroups().get(0).getSeasons().get(0), actionsHolder.outer.settingsManager);
                this.dialog.hide();
                return;
            case 7:
                CastQualityCallback clickHandler = (CastQualityCallback) this.target;
                Season season = (Season) this.payload;
                ArrayList<QualityOption> args6 = (ArrayList<QualityOption>) this.items;
                // For this action the dialog must be a BottomSheetDialog, or the cast throws.
                Dialog sheet = (BottomSheetDialog) this.dialog;
                // The URL comes from the first option, while position selects the episode in the
                // season and is passed on to the holder.
                String url7 = args6.get(0).url;
                EpisodeItem episodeItem = season.getEpisodes().get(this.position);
                clickHandler.holder.onLinkSelected(this.position, season, episodeItem, url7);
                sheet.hide();
                return;
            case 8:
                com.branodex.ui.seriedetails.LinksCallback linksCallback = (com.branodex.ui.seriedetails.LinksCallback) this.target;
                ArrayList<QualityOption> args7 = (ArrayList<QualityOption>) this.items;
                EpisodeInfo summary = (EpisodeInfo) this.payload;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(args7.get(this.position).url), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", summary.getTitle());
                // The Bundle returned here is sent as headers, and the same Bundle is attached
                // under both header keys below.
                Bundle headers = android.support.v4.media.c_2.c(intent, "poster", summary.getPoster());
                SerieDetailsActivity serieDetailsActivity = linksCallback.owner.activity;
                android.support.v4.media.e_2.j(serieDetailsActivity.settingsManager, headers, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                // The dialog hides only when the player starts; if that package is missing, the
                // store page opens and the dialog stays visible.
                try {
                    serieDetailsActivity.startActivity(intent);
                    this.dialog.hide();
                } catch (ActivityNotFoundException e) {
                    Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                    storeIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    serieDetailsActivity.startActivity(storeIntent);
                }
                return;
            case 9:
                CommentsController.AdsDelegate.MediaObserver mediaObserver = (CommentsController.AdsDelegate.MediaObserver) this.target;
                MediaItem2 media9 = (MediaItem2) this.payload;
                EpisodeInfo summary9 = (EpisodeInfo) this.items;
                // Here position indexes the media's own stream list, not a quality list.
                String link = media9.getStreams().get(this.position).getLink();
                CommentsController.AdsDelegate.playStreamLink(mediaObserver.outer, media9, this.position, summary9, link);
                this.dialog.hide();
                return;
            case 10:
                QualityChooserCallback chooserCallback = (QualityChooserCallback) this.target;
                ArrayList<QualityOption> args8 = (ArrayList<QualityOption>) this.items;
                MediaItem2 media10 = (MediaItem2) this.payload;
                CommentsController.AdsDelegate.QualityClickContext chooserObserver = chooserCallback.handler;
                String url10 = args8.get(this.position).url;
                // The context and settings come from two outer levels above the chooser's handler.
                AppUtils.startWebCaster(chooserObserver.outer.outer.context, media10, chooserObserver.outer.outer.settingsManager, url10);
                this.dialog.hide();
                return;
            case 11:
                SessionQualityCallback sessionCallback = (SessionQualityCallback) this.target;
                ArrayList<QualityOption> args9 = (ArrayList<QualityOption>) this.items;
                MediaItem2 media11 = (MediaItem2) this.payload;
                CommentsController.AdsDelegate.QualityClickContext sessionObserver = sessionCallback.handler;
                String url11 = args9.get(this.position).url;
                StreamSource firstStream = media11.getStreams().get(0);
                // Streams the chosen option's URL for the whole media item, passing the context
                // and settings of the owner two levels up.
                AppUtils.streamMedia(sessionObserver.outer.outer.context, url11, media11, sessionObserver.outer.outer.settingsManager);
                this.dialog.hide();
                return;
            default:
                LinkUrlCallback urlCallback = (LinkUrlCallback) this.target;
                ArrayList<QualityOption> args10 = (ArrayList<QualityOption>) this.items;
                HomeContent seasons10 = (HomeContent) this.payload;
                CommentsController.AdsDelegate.PlayerPresenterCallback urlObserver = urlCallback.handler;
                // Streams the chosen option against the first season of the HomeContent payload.
                AppUtils.streamSeason(urlObserver.outer.outer.context, args10.get(this.position).url, seasons10.getSeasons().get(0), urlObserver.outer.outer.settingsManager);
                this.dialog.hide();
                return;
        }
    }
}
