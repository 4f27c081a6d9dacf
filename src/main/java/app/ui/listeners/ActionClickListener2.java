package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.branodex.ui.seriedetails.SerieDetailsActivity;
import com.branodex.ui.seriedetails.SerieDetailsActivity.StreamSelectCallback;

import app.ui.SerieStreamFragment.SerieStreamHost;
import settings.SettingsProvider;
import episodes.Episode;
import app.ui.main.MovieStreamFragment.MovieStreamHost;
import app.cast.ui.StreamListAdapter.MovieStreamHostWrapper;
import app.cast.ui.StreamListAdapter.MovieStreamHostWrapper.QualityClickContext;
import app.ads2.AppUtils;
import media.MediaItem2;
import app.model.stream.HomeContent;
import app.ui.listeners.EpisodeDownloadAdapter.DownloadViewHolder;

/**
 * One click handler for several stream-choice dialogs. actionType decides how parent and item are
 * cast, so callers must pass the matching pair or onClick throws ClassCastException.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    public final int actionType;
    public final Object item;
    public final Object parent;
    public final int position;
    public final Dialog dialog;

    public ActionClickListener2(Object parent, Object item, int position, Dialog sheet, int actionType) {
        this.actionType = actionType;
        this.parent = parent;
        this.item = item;
        this.position = position;
        this.dialog = sheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                DownloadViewHolder downloadViewHolder = (DownloadViewHolder) this.parent;
                Episode episode = (Episode) this.item;
                // A status of 1 shows a toast and returns without dismissing, so the dialog stays
                // open for another choice.
                if (episode.getStreamStatus() == 1) {
                    Toast.makeText(downloadViewHolder.outer.context, "Stream is currently not available for this Media", 0).show();
                    return;
                } else {
                    downloadViewHolder.selectEpisode(episode, this.position);
                    this.dialog.dismiss();
                    return;
                }
            case 1:
                SerieStreamHost streamSwipeCallback = (SerieStreamHost) this.parent;
                MediaItem2 swipeAnime = (MediaItem2) this.item;
                // position indexes the item's video list, and the same entry supplies both the URL
                // and the video. An out-of-range position throws IndexOutOfBoundsException.
                AppUtils.startStream(streamSwipeCallback.outer.context, swipeAnime.getVideos().get(this.position).getUrl(), swipeAnime, swipeAnime.getVideos().get(this.position));
                this.dialog.hide();
                return;
            case 2:
                MovieStreamHost streamCallback = (MovieStreamHost) this.parent;
                MediaItem2 item2 = (MediaItem2) this.item;
                int viewType = MovieStreamHost.VIEW_TYPE;
                streamCallback.playStream(item2, this.position, item2.getVideos().get(this.position));
                this.dialog.hide();
                return;
            case 3:
                StreamSelectCallback callback = (StreamSelectCallback) this.parent;
                HomeContent data = (HomeContent) this.item;
                // With an empty episode list nothing starts and the dialog is not hidden.
                for (Episode episode2 : data.getEpisodes()) {
                    String streamUrl = data.getEpisodes().get(0).getStreams().get(this.position).getUrl();
                    SerieDetailsActivity activity = callback.activity;
                    AppUtils.startEpisodeStream(activity, streamUrl, episode2, activity.settingsManager);
                    this.dialog.hide();
                }
                return;
            // Every actionType other than 0 to 3 lands here, not only one specific value.
            default:
                QualityClickContext qualityContext = (QualityClickContext) this.parent;
                MediaItem2 qualityItem = (MediaItem2) this.item;
                MovieStreamHostWrapper streamHost = qualityContext.outer;
                SettingsProvider settings = streamHost.outer.settings;
                AppUtils.startStream(streamHost.outer.context, qualityItem.getVideos().get(this.position).getUrl(), qualityItem, qualityItem.getVideos().get(this.position));
                this.dialog.hide();
                return;
        }
    }
}
