/*
 * Handles a click on one choice in a stream-selection dialog and starts playback. The action code
 * decides how holder and data are cast. The position picks an entry from that data's video or
 * episode list, and the entry's link goes to AppUtils along with the context and SettingsProvider
 * reached through the holder. The dialog is then hidden. Holder and data must match the action,
 * because each branch casts them without checking and a mismatch throws ClassCastException.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.branodex.ui.seriedetails.SerieDetailsActivity;

import java.util.List;

import app.ads.callbacks.EpisodeAdapter;
import app.cast.ui.CommentsController;
import app.model.stream.HomeContent;
import app.ads2.AppUtils;
import episodes.EpisodeItem;
import episodes.Season;
import media.MediaItem2;
import streams.StreamSource;
import settings.SettingsProvider;

public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 takes a MediaItem2, 1 a Season, 2 a HomeContent, and any
     * other value a MediaItem2 reached through a comments click context.
     */
    public final int action;
    public final Object holder;
    public final Object data;
    /**
     * Index into the chosen list of videos or episodes; it must be below that list's size, or get
     * throws IndexOutOfBoundsException.
     */
    public final int position;
    public final Dialog dialog;

    public ActionClickListener4(Object holder, Object data, int position, Dialog dialog, int action) {
        this.action = action;
        this.holder = holder;
        this.data = data;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 0: {
                ChannelsAdapter.EpisodeListHolder router = (ChannelsAdapter.EpisodeListHolder) this.holder;
                MediaItem2 item = (MediaItem2) this.data;
                ChannelsAdapter fragment = router.fragment;
                Context ctx = fragment.context;
                // Action 0 plays the video at position through playMedia, using the adapter's
                // context and settings.
                String url = item.getVideos().get(this.position).getLink();
                SettingsProvider settings = fragment.settingsProvider;
                StreamSource source = item.getVideos().get(this.position);
                AppUtils.playMedia(ctx, url, item, settings);
                this.dialog.hide();
                return;
            }
            case 1: {
                EpisodeAdapter.AnimeAdItemHolder animeHolder = (EpisodeAdapter.AnimeAdItemHolder) this.holder;
                Season season = (Season) this.data;
                // This branch needs the dialog to be a BottomSheetDialog, or the cast throws.
                Dialog dialog = (BottomSheetDialog) this.dialog;
                EpisodeAdapter adapter = animeHolder.adapter;
                Context ctx = adapter.context;
                String url = season.getEpisodes().get(this.position).getLink();
                SettingsProvider settings = adapter.settingsProvider;
                AppUtils.playEpisode(ctx, url, season, settings);
                dialog.hide();
                return;
            }
            case 2: {
                SerieDetailsActivity.StreamSelectCallback callback = (SerieDetailsActivity.StreamSelectCallback) this.holder;
                HomeContent content = (HomeContent) this.data;
                List<Season> episodes = content.getEpisodes();
                // The loop body runs at most once because of the break. It takes the link at
                // position from the first season's episode list and plays it with that first
                // season. An empty season list plays nothing, hides nothing and still returns.
                for (Season season : episodes) {
                    String url = content.getEpisodes().get(0).getEpisodes().get(this.position).getLink();
                    SerieDetailsActivity activity = callback.activity;
                    SettingsProvider settings = activity.appConfig;
                    AppUtils.playEpisode(activity, url, season, settings);
                    this.dialog.hide();
                    break;
                }
                return;
            }
            default: {
                CommentsController.AdsDelegate.QualityClickContext clickContext = (CommentsController.AdsDelegate.QualityClickContext) this.holder;
                MediaItem2 item = (MediaItem2) this.data;
                CommentsController.AdsDelegate delegate = clickContext.delegate;
                Context ctx = delegate.controller.context;
                // Any other action does what action 0 does, but reaches the context and settings
                // through the controller of the click context's delegate.
                String url = item.getVideos().get(this.position).getLink();
                SettingsProvider settings = delegate.controller.settingsProvider;
                StreamSource source = item.getVideos().get(this.position);
                AppUtils.playMedia(ctx, url, item, settings);
                this.dialog.hide();
                return;
            }
        }
    }
}
