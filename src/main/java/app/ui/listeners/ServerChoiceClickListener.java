/*
 * Handles a tap on one server entry by opening the stream link at the stored position directly,
 * with no quality option list, then hiding the dialog. The int type decides how target and first
 * are cast: 0 and 1 have branches, and every other value uses the presenter-callback default.
 */
package app.ui.listeners;

import app.ui.ChannelsAdapter.EpisodeListHolder;
import media.MediaItem2;
import app.cast.ui.CommentsController.AdsDelegate;
import app.cast.ui.CommentsController.AdsDelegate.PlayerPresenterCallback;
import seasons.SeasonGroup;
import episodes.Season;
import app.model.link.StreamLink;
import app.model.stream.HomeContent;
import app.ads2.AppUtils;

import android.app.Dialog;
import android.view.View;

public final class ServerChoiceClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object first;
    /**
     * Indexes a list of stream links, not options; position 1 picks the second link, and a value
     * at or past the list size throws before the dialog is hidden.
     */
    public final int position;
    public final Dialog dialog;

    public ServerChoiceClickListener(Object target, Object first, int position, Dialog dialog, int type) {
        super();
        this.type = type;
        this.target = target;
        this.first = first;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch(this.type){
            case 0:
               EpisodeDownloadAdapter.ViewHolder downloadHolder = (EpisodeDownloadAdapter.ViewHolder)this.target;
               Season season = (Season)this.first;
               int linkIndex = this.position;
               Dialog downloadDialog = this.dialog;
               // For type 0, the link and the item passed to the opener come from the same Season.
               AppUtils.openEpisodeSource(downloadHolder.adapter.context, season.getStreamLinks().get(linkIndex).getLink(), season, downloadHolder.adapter.playerInfo);
               downloadDialog.hide();
               break;
            case 1:
               EpisodeListHolder episodeHolder = (EpisodeListHolder)this.target;
               MediaItem2 media = (MediaItem2)this.first;
               int episodeIndex = this.position;
               Dialog episodeDialog = this.dialog;
               // Type 1 reads the link from the first item of the first season group and opens
               // that same item.
               String link = media.getSeasonGroups().get(0).getItems().get(0).getStreamLinks().get(episodeIndex).getLink();
               AppUtils.openEpisodeSource(episodeHolder.adapter.context, link, media.getSeasonGroups().get(0).getItems().get(0), episodeHolder.adapter.settings);
               episodeDialog.hide();
               break;
            default:
               PlayerPresenterCallback presenterCallback = (PlayerPresenterCallback)this.target;
               HomeContent content = (HomeContent)this.first;
               int streamIndex = this.position;
               Dialog streamDialog = this.dialog;
               AdsDelegate delegate = presenterCallback.delegate;
               // The default branch uses openMovieSource rather than openEpisodeSource, on the
               // first episode of the home content.
               AppUtils.openMovieSource(delegate.controller.context, content.getEpisodes().get(0).getStreamLinks().get(streamIndex).getLink(), content.getEpisodes().get(0), presenterCallback.delegate.controller.settings);
               streamDialog.hide();
        }


    }
}
