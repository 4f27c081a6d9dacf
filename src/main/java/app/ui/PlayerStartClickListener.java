/*
 * Starts the main player for one episode of a MediaItem2's first season when a stream option is
 * clicked. The constructor only captures values. onClick builds a PlaybackRequest from them and
 * from the episode at position, and stores it on the ChannelsAdapter reached through
 * callback.router.outer. It then sends that same request as "easyplex_media_key" beside the movie
 * in an Intent to EasyPlexMainPlayer, and dismisses the dialog last.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import media.MediaItem2;
import playback.PlaybackRequest;
import quality.QualityOption;
import app.ui.ChannelsAdapter.EpisodeListHolder.StreamSelectCallback;

public final class PlayerStartClickListener implements View.OnClickListener {
    public final StreamSelectCallback callback;
    public final MediaItem2 movie;
    /**
     * Index into the first season's episode list; the title, number, header, user agent and embed
     * all come from that episode.
     */
    public final int position;
    public final String quality;
    public final String language;
    /**
     * Only the label of the first element is read, cast to QualityOption; an empty list makes
     * get(0) throw.
     */
    public final ArrayList servers;
    public final String link;
    public final Integer seasonNumber;
    public final String episodeTitle;
    public final String posterPath;
    public final String backdropPath;
    public final String overview;
    public final String releaseYear;
    public final String rating;
    public final String url;
    /**
     * Unboxed with intValue() when the request is built, so a null here throws
     * NullPointerException; subtitleId is passed on as an Integer.
     */
    public final Integer sourceId;
    public final Integer subtitleId;
    public final float ratio;
    public final Dialog dialog;

    public PlayerStartClickListener(StreamSelectCallback callback, MediaItem2 movie, int position, String quality,
                                    String language, ArrayList servers, String link, Integer seasonNumber,
                                    String episodeTitle, String posterPath, String backdropPath, String overview,
                                    String releaseYear, String rating, String url, Integer sourceId, Integer subtitleId,
                                    float ratio, Dialog dialog) {
        this.callback = callback;
        this.movie = movie;
        this.position = position;
        this.quality = quality;
        this.language = language;
        this.servers = servers;
        this.link = link;
        this.seasonNumber = seasonNumber;
        this.episodeTitle = episodeTitle;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.overview = overview;
        this.releaseYear = releaseYear;
        this.rating = rating;
        this.url = url;
        this.sourceId = sourceId;
        this.subtitleId = subtitleId;
        this.ratio = ratio;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamSelectCallback streamSelectCallback = this.callback;
        MediaItem2 movie = this.movie;
        int position = this.position;
        String quality = this.quality;
        String language = this.language;
        ArrayList servers = this.servers;
        String link = this.link;
        Integer seasonNumber = this.seasonNumber;
        String episodeTitle = this.episodeTitle;
        String posterPath = this.posterPath;
        String backdropPath = this.backdropPath;
        String overview = this.overview;
        String releaseYear = this.releaseYear;
        String url = this.url;
        String rating = this.rating;
        Integer sourceId = this.sourceId;
        Integer subtitleId = this.subtitleId;
        float ratio = this.ratio;
        // Three arguments are passed as null, and the server name is read from the adapter at
        // click time rather than captured, so a change made after construction is used.
        streamSelectCallback.router.outer.playbackRequest = PlaybackRequest.create(movie.getId(), null, movie.getSeasonGroups().get(0).getSeasons().get(0).getEpisodes().get(position).getTitle(), quality, language, ((QualityOption) servers.get(0)).label, link, null, seasonNumber, episodeTitle, posterPath, backdropPath, overview, releaseYear, null, rating, movie.getPremium(), movie.getSeasonGroups().get(0).getSeasons().get(0).getEpisodes().get(position).getNumber(), movie.getBackdrop(), url, sourceId.intValue(), subtitleId, this.callback.router.outer.serverName, movie.getTitle(), ratio, movie.getSeasonGroups().get(0).getSeasons().get(0).getEpisodes().get(position).getHeader(), movie.getSeasonGroups().get(0).getSeasons().get(0).getEpisodes().get(position).getUserAgent(), movie.getSeasonGroups().get(0).getSeasons().get(0).getEpisodes().get(position).getEmbed());
        ChannelsAdapter channelsAdapter = this.callback.router.outer;
        Intent intent = new Intent(channelsAdapter.context, EasyPlexMainPlayer.class);
        // The extra is read back from the adapter field written just above, so the player receives
        // the request built in this call.
        intent.putExtra("easyplex_media_key", channelsAdapter.playbackRequest);
        intent.putExtra("movie", movie);
        channelsAdapter.context.startActivity(intent);
        // dismiss() releases the dialog's window, and it runs only after the
        // player launch has been requested.
        this.dialog.dismiss();
    }
}
