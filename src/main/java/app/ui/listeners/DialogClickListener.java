/*
 * Handles a click on one entry of a stream-quality dialog. The listener stores a callback owner, a
 * list, a position, an item and the dialog, and onClick picks a branch by kind. Most branches take
 * the link of the QualityOption at position, pass it with the item to a play helper or to the host
 * activity, then hide the dialog. Kind decides how the untyped target, list and item fields are
 * cast, so each kind works only with the argument types its constructor supplied; a mismatch fails
 * with ClassCastException at click time.
 */
package app.ui.listeners;

import app.ads2.AppUtils;
import app.cast.ui.CommentsController;
import app.cast.ui.CastStreamSelectCallback;
import app.ui.QualityPickerCallback2;
import app.ui.ChannelsAdapter;
import app.ui.Dialogs;
import media.MediaItem2;
import media.EpisodeInfo;
import episodes.Episode;
import app.model.MovieDetails;
import app.model.link.StreamLink;
import app.model.stream.HomeContent;
import quality.QualityOption;
import extractor.AdDialogBuilder;
import app.model.season.SeasonInfo;
import app.ads.callbacks.QualityListCallback;
import app.ui.EpisodeListAdapter;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.branodex.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;
import java.util.Objects;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; all six fields are final and set once, so a given listener
     * repeats the same action on every click.
     */
    public final int kind;
    public final Object target;
    public final Object list;
    /**
     * Index into the quality list, or in kind 6 into the first episode's video list; an index
     * outside that list throws IndexOutOfBoundsException on click.
     */
    public final int position;
    public final Object item;
    public final Dialog dialog;

    /**
     * General constructor for kinds 0 to 4, 7 and the default branch. Each of these reads list as
     * an ArrayList of QualityOption. Kinds 5 and 6 get their argument types from the two
     * constructors below.
     */
    public DialogClickListener(AdDialogBuilder.ActionPresenter actionPresenter, ArrayList arrayList, int position, Object item, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = actionPresenter;
        this.list = arrayList;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
    }

    /**
     * Fixes kind to 5. Item holds the episode to play, and list holds the QualityOption
     * entries that position indexes.
     */
    public DialogClickListener(QualityListCallback episodeDetailsHost, MediaItem2 movieDetails, ArrayList arrayList, int position, Dialog dialog) {
        this.kind = 5;
        this.target = episodeDetailsHost;
        this.item = movieDetails;
        this.list = arrayList;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Fixes kind to 6. Here the list slot holds the HomeContent and the item slot holds the
     * EpisodeInfo, so the field names do not match the stored types.
     */
    public DialogClickListener(CommentsController.AdsDelegate.CommentHolder commentHolder, HomeContent homeContent, EpisodeInfo playbackHelper, int position, Dialog dialog) {
        this.kind = 6;
        this.target = commentHolder;
        this.list = homeContent;
        this.item = playbackHelper;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        int position = this.position;
        Object item = this.item;
        Object list = this.list;
        Object target = this.target;
        // There is no case for kind 1 or for values above 7, so a click with those kinds does
        // nothing and leaves the dialog open.
        switch (kind) {
            case 0: {
                EpisodeDownloadAdapter.DownloadViewHolder.StreamPickCallback callback = (EpisodeDownloadAdapter.DownloadViewHolder.StreamPickCallback) target;
                ArrayList arrayList = (ArrayList) list;
                Episode episode = (Episode) item;
                EpisodeDownloadAdapter.DownloadViewHolder holder = callback.outer;
                // Example: position 2 picks the third QualityOption, and its link is played with
                // the episode using the outer adapter's context and settings; the dialog is hidden
                // only after this call returns, so a throw leaves it visible.
                AppUtils.playEpisodeAd(holder.outer.context, ((QualityOption) arrayList.get(position)).link, episode, holder.outer.settingsManager);
                dialog.hide();
                return;
            }
            case 2: {
                QualityPickerCallback2 callback = (QualityPickerCallback2) target;
                ArrayList arrayList = (ArrayList) list;
                MediaItem2 movieDetails = (MediaItem2) item;
                Dialogs.DialogCallbacks holder = callback.owner;
                AppUtils.playMovieAd(holder.outer.context, ((QualityOption) arrayList.get(position)).link, movieDetails, holder.outer.settingsManager);
                dialog.hide();
                return;
            }
            case 3: {
                ChannelsAdapter.EpisodeListHolder.StreamSelectCallback callback = (ChannelsAdapter.EpisodeListHolder.StreamSelectCallback) target;
                ArrayList arrayList = (ArrayList) list;
                MediaItem2 mediaItem2 = (MediaItem2) item;
                ChannelsAdapter.EpisodeListHolder holder = callback.val$q;
                // Plays the first episode of the first season of the item, so an item with no
                // seasons, or an empty first season, throws on click.
                AppUtils.play(holder.outer.context, ((QualityOption) arrayList.get(position)).link,
                        (Episode) ((SeasonInfo) mediaItem2.getSeasons().get(0)).getEpisodes().get(0), holder.outer.settingsManager);
                dialog.hide();
                return;
            }
            case 4: {
                EpisodeListAdapter.EpisodeViewHolder.DetailPresenter presenter = (EpisodeListAdapter.EpisodeViewHolder.DetailPresenter) target;
                ArrayList arrayList = (ArrayList) list;
                Episode episode = (Episode) item;
                // Kind 4 needs the dialog to be a BottomSheetDialog, so the cast fails for a plain
                // Dialog; this branch also passes the session provider where the others pass a
                // settings manager.
                Dialog bottomSheetDialog = (BottomSheetDialog) dialog;
                EpisodeListAdapter.EpisodeViewHolder holder = presenter.outer;
                AppUtils.playEpisodeAd(holder.outer.context, ((QualityOption) arrayList.get(position)).link, episode, holder.outer.sessionProvider);
                bottomSheetDialog.hide();
                return;
            }
            case 5: {
                QualityListCallback host = (QualityListCallback) target;
                MediaItem2 movieDetails = (MediaItem2) item;
                ArrayList arrayList = (ArrayList) list;
                // A null host fails here with NullPointerException before the link is read.
                Objects.requireNonNull(host);
                String link = ((QualityOption) arrayList.get(position)).link;
                int flag = EpisodeDetailsActivity.flag;
                // Unlike the other branches, playback goes through the host's activity instead of
                // a static play helper.
                host.activity.playStream(movieDetails, link);
                dialog.hide();
                return;
            }
            case 6: {
                CommentsController.AdsDelegate.CommentHolder commentHolder = (CommentsController.AdsDelegate.CommentHolder) target;
                HomeContent homeContent = (HomeContent) list;
                EpisodeInfo playbackHelper = (EpisodeInfo) item;
                Objects.requireNonNull(commentHolder);
                // The link comes from the first episode's video list at position, not from a
                // QualityOption list, and the same position is passed on to startStream.
                String link = ((Episode) homeContent.getEpisodes().get(0)).getVideos().get(position).getLink();
                CommentsController.AdsDelegate.startStream(commentHolder.outer, homeContent, playbackHelper, position, link);
                dialog.hide();
                return;
            }
            case 7: {
                CastStreamSelectCallback callback = (CastStreamSelectCallback) target;
                ArrayList arrayList = (ArrayList) list;
                HomeContent homeContent = (HomeContent) item;
                CommentsController.AdsDelegate.CommentHolder holder = callback.holder;
                // Context and settings are reached two outer levels above the holder, and the
                // episode played is the first one in the HomeContent item.
                AppUtils.playEpisodeAd(holder.outer.outer.context, ((QualityOption) arrayList.get(position)).link,
                        (Episode) homeContent.getEpisodes().get(0), holder.outer.outer.settingsManager);
                dialog.hide();
                return;
            }
        }
    }
}
