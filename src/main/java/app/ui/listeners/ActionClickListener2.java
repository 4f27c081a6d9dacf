/*
 * Handles a click on one row of a dialog list and does one of three things, chosen by the
 * actionType given to the constructor. The same parent, item and position fields are cast to
 * different types in each branch, so whoever creates the listener must pair each actionType with
 * matching objects, or the cast throws ClassCastException. Type 0 picks an episode on a download
 * holder, type 3 opens a show's stream in VLC, and any other value starts a chosen video quality.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.branodex.ui.seriedetails.SerieDetailsActivity;
import com.branodex.ui.seriedetails.SerieDetailsActivity.StreamSelectCallback;

import settings.SettingsProvider;
import episodes.Episode;
import app.cast.ui.CommentsController.AdsDelegate;
import app.cast.ui.CommentsController.AdsDelegate.QualityClickContext;
import app.ads2.AppUtils;
import media.MediaItem2;
import app.model.stream.HomeContent;
import app.ui.listeners.EpisodeDownloadAdapter.DownloadViewHolder;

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
                // A stream status of 1 blocks the choice: only a toast is shown, and the dialog
                // stays open so the user can pick again.
                if (episode.getStreamStatus() == 1) {
                    Toast.makeText(downloadViewHolder.outer.context, "Stream is currently not available for this Media", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    downloadViewHolder.selectEpisode(episode, this.position);
                    this.dialog.dismiss();
                    return;
                }
            case 3:
                StreamSelectCallback callback = (StreamSelectCallback) this.parent;
                HomeContent data = (HomeContent) this.item;
                // The loop ends in break, so at most the first episode is played. The URL always
                // comes from stream number position of the first episode, and an empty episode
                // list does nothing and leaves the dialog shown.
                for (Episode episode2 : data.getEpisodes()) {
                    String streamUrl = data.getEpisodes().get(0).getStreams().get(this.position).getUrl();
                    SerieDetailsActivity activity = callback.activity;
                    AppUtils.startVlcPlayer(activity, streamUrl, episode2, activity.settingsManager);
                    this.dialog.hide();
                    break;
                }
                return;
            default:
                QualityClickContext qualityContext = (QualityClickContext) this.parent;
                MediaItem2 qualityItem = (MediaItem2) this.item;
                AdsDelegate streamHost = qualityContext.outer;
                SettingsProvider settings = streamHost.outer.settings;
                // Position indexes the item's video list, so position 1 plays the URL of the
                // second entry.
                AppUtils.startStream(streamHost.outer.context, qualityItem.getVideos().get(this.position).getUrl(), qualityItem, qualityItem.getVideos().get(this.position));
                this.dialog.hide();
                return;
        }
    }
}
