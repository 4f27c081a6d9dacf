/*
 * Plays a choice made in a dialog, then hides that dialog. The choice is played through AppUtils
 * with the outer adapter's context and settings. Action 0 plays a link from the movie's video
 * list; any other action plays an episode link from the first season of the first season group.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import media.MediaItem2;
import app.ads2.AppUtils;

public final class DialogActionClickListener implements View.OnClickListener {

    public final int action;
    public final ChannelsAdapter.EpisodeListHolder holder;
    public final MediaItem2 movie;
    /**
     * Position in getVideos() for action 0, or in the first season's episode list otherwise; a
     * value outside the list makes get(index) throw.
     */
    public final int index;
    public final Dialog dialog;

    public DialogActionClickListener(ChannelsAdapter.EpisodeListHolder holder, MediaItem2 movie, int index,
                                     Dialog dialog,
                                     int action) {
        this.action = action;
        this.holder = holder;
        this.movie = movie;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Dialog dialog = this.dialog;
        int index = this.index;
        MediaItem2 movie = this.movie;
        ChannelsAdapter.EpisodeListHolder holder = this.holder;
        switch (action) {
            case 0: {
                ChannelsAdapter adapter = holder.outer;
                AppUtils.playStream(adapter.context, movie, adapter.settingsRepo, movie.getVideos().get(index).getLink());
                // hide() runs only after the play call returns and, unlike dismiss(), keeps the
                // dialog object for later showing.
                dialog.hide();
                return;
            }
            default: {
                ChannelsAdapter adapter = holder.outer;
                AppUtils.playEpisode(adapter.context, movie.getSeasonGroups().get(0).getSeasons().get(0).getEpisodes().get(index).getLink(), movie.getSeasonGroups().get(0).getSeasons().get(0), adapter.settingsRepo);
                dialog.hide();
                return;
            }
        }
    }
}
