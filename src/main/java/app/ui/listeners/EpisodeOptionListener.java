/*
 * Click handler for one video entry of a season. It reads the link of the video at index and
 * passes it, with the position, season and entry, to the owning holder's onVideoSelected. Then it
 * hides the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.List;

import episodes.EpisodeItem;
import episodes.Season;

public final class EpisodeOptionListener implements View.OnClickListener {
    public final EpisodeDownloadAdapter.DownloadViewHolder owner;
    public final Season episode;
    /**
     * position is forwarded unchanged to the holder; index selects the video within the season's
     * video list.
     */
    public final int position, index;
    public final Dialog dialog;
    public EpisodeOptionListener(EpisodeDownloadAdapter.DownloadViewHolder owner, Season episode, int position, int index, Dialog dialog) {
        this.owner = owner;
        this.episode = episode;
        this.position = position;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        List<EpisodeItem> items = episode.getVideos();
        String option = items.get(index).getLink();
        EpisodeItem episodeItem = episode.getVideos().get(index);
        owner.onVideoSelected(position, episode, episodeItem, option);
        dialog.hide();
    }
}
