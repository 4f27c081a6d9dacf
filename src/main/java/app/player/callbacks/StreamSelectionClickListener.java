/*
 * Turns the choice of a link in a server dialog into playback of one episode. The constructor
 * captures the episode details and the list of links. On click they are joined with the player's
 * current state, such as media id, season name, track index, release year, size text, subtitle
 * language and episode title. The result is a PlaybackRequest that is stored on the player and
 * then played.
 */
package app.player.callbacks;

import android.content.DialogInterface;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.player.activities.EasyPlexMainPlayer.ServerDialogOptions;

import java.util.ArrayList;

import playback.PlaybackRequest;
import quality.QualityOption;
import series.EpisodesResponse;
import player.ui.PlayerStateHolder;

public final class StreamSelectionClickListener implements DialogInterface.OnClickListener {

    public final ServerDialogOptions holder;
    public final String title;
    public final String subtitle;
    public final String tag;
    /**
     * Quality options in dialog order; the tapped index selects the one whose url is played.
     */
    public final ArrayList links;
    public final String language;
    public final Integer quality;
    public final EpisodesResponse episodes;
    /**
     * Position of the episode in the episodes list; its id, title and rating are read from that
     * entry.
     */
    public final int index;
    public final int season;
    public final int episodeNumber;
    public final int rating;
    public final String imageUrl;
    public final String backdropUrl;
    public final int duration;

    /**
     * Values are stored as given and are not checked until onClick uses them.
     */
    public StreamSelectionClickListener(ServerDialogOptions holder, String title, String subtitle, String tag, ArrayList links, String language, Integer quality, EpisodesResponse episodes, int index, int season, int episodeNumber, int rating, String imageUrl, String backdropUrl, int duration) {
        this.holder = holder;
        this.title = title;
        this.subtitle = subtitle;
        this.tag = tag;
        this.links = links;
        this.language = language;
        this.quality = quality;
        this.episodes = episodes;
        this.index = index;
        this.season = season;
        this.episodeNumber = episodeNumber;
        this.rating = rating;
        this.imageUrl = imageUrl;
        this.backdropUrl = backdropUrl;
        this.duration = duration;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The player comes from the dialog options holder, so the state read below is the player's
        // state at click time.
        EasyPlexMainPlayer player = this.holder.player;
        // which must lie within links and index within the episode list, or get throws. The
        // episode's rating text goes to the request as it is, which reads a missing or
        // non-numeric rating as 0.
        PlaybackRequest request = PlaybackRequest.create(((PlayerStateHolder) player.getPlayerState()).getMediaId(), null, this.title, this.subtitle, this.tag, ((QualityOption) this.links.get(which)).url, this.language, null, this.quality, ((PlayerStateHolder) player.getPlayerState()).getSeasonName(), String.valueOf(this.episodes.getEpisodes().get(this.index).getId()), null, this.episodes.getEpisodes().get(this.index).getTitle(), ((PlayerStateHolder) player.getPlayerState()).getSeasonName(), this.index, String.valueOf(this.episodes.getEpisodes().get(this.index).getId()), ((PlayerStateHolder) player.getPlayerState()).getTrackIndex(), this.season, ((PlayerStateHolder) player.getPlayerState()).getReleaseYear(), ((PlayerStateHolder) player.getPlayerState()).getSizeText(), this.episodeNumber, this.rating, ((PlayerStateHolder) player.getPlayerState()).getSubtitleLanguage(), ((PlayerStateHolder) player.getPlayerState()).getEpisodeTitle(), this.episodes.getEpisodes().get(this.index).getRating(), this.imageUrl, this.backdropUrl, this.duration);
        // The request is stored before playRequest, so the field matches the request being
        // started.
        player.playbackRequest = request;
        player.playRequest(request);
    }
}
