/*
 * A single click handler for two kinds of source dialog. type decides what first and second are
 * and where the video list is read from, and position picks the video within that list. Either
 * way, the link goes to an AppUtils opener together with its season or episode and the settings
 * provider.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import app.ads2.AppUtils;
import app.cast.ui.CommentsController;
import app.model.stream.HomeContent;
import episodes.EpisodeItem;
import episodes.Season;
import media.MediaItem2;
import seasons.SeasonGroup;

/**
 * Opens the stream at the chosen position, either for an episode list holder (type 0)
 * or for a player callback (any other type), then hides the dialog.
 */
public final class StreamChoiceClickListener implements View.OnClickListener {

    /**
     * 0 selects the episode-list path; every other value selects the player-callback path.
     */
    public final int type;

    /**
     * first and second have no declared type; their real classes depend on type, and a mismatch
     * throws ClassCastException in onClick.
     */
    public final Object first;

    public final Object second;

    public final int position;

    public final Dialog dialog;

    public StreamChoiceClickListener(Object first, Object second, int position, Dialog dialog, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.position = position;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Dialog dialog = this.dialog;
        int position = this.position;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0: {
                ChannelsAdapter.EpisodeListHolder episodeListHolder = (ChannelsAdapter.EpisodeListHolder) first;
                MediaItem2 mediaItem = (MediaItem2) second;
                ChannelsAdapter episodeAdapter = episodeListHolder.outer;
                // The link is video number position of the first season in the first season group,
                // so that season must hold more than position videos.
                AppUtils.openSource(episodeAdapter.context, mediaItem.getSeasonGroups().get(0).getSeasons().get(0).getVideos().get(position).getLink(), mediaItem.getSeasonGroups().get(0).getSeasons().get(0), episodeAdapter.settingsProvider);
                // hide() keeps the dialog instance rather than dismissing it.
                dialog.hide();
                return;
            }
            default: {
                CommentsController.AdsDelegate.PlayerPresenterCallback playerPresenterCallback = (CommentsController.AdsDelegate.PlayerPresenterCallback) first;
                HomeContent homeContent = (HomeContent) second;
                CommentsController.AdsDelegate adsDelegate = playerPresenterCallback.outer;
                // Here the video comes from the response's first episode, and context and settings
                // come from the delegate's outer object.
                AppUtils.openSourceWith(adsDelegate.outer.context, homeContent.getEpisodes().get(0).getVideos().get(position).getLink(), homeContent.getEpisodes().get(0), adsDelegate.outer.settingsProvider);
                dialog.hide();
                return;
            }
        }
    }
}
