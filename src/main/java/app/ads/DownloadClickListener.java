/*
 * Turns a tap in a quality or subtitle choice dialog into a new stream on the player screen. The
 * constructor captures a full snapshot of the title's metadata, and onClick uses the tapped row
 * index to pick one entry from the captured list. It then builds a PlaybackRequest from that entry
 * and the snapshot. The request goes to EasyPlexMainPlayer.playStream through the context held by
 * the owner's rewardedListener.
 */
package app.ads;

import android.content.DialogInterface;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import media.MediaItem2;
import playback.PlaybackRequest;
import quality.QualityOption;

import java.util.ArrayList;

public final class DownloadClickListener implements DialogInterface.OnClickListener {
    public final int position;
    public final String referer;
    /**
     * Unboxed in onClick, so a null episode throws a NullPointerException when the user taps.
     */
    public final Integer episode;
    public final MediaItem2 item;
    public final String title;
    public final String url;
    public final String overview;
    public final String language;
    public final String server;
    public final String subtitleUrl;
    public final String thumbnail;
    public final String cookie;
    public final String quality;
    public final String rating;
    public final String genre;
    public final int duration;
    public final Integer year;
    /**
     * Unboxed in onClick the same way as episode, so it must be non-null.
     */
    public final Integer season;
    public final float speed;
    public final String releaseDate;
    /**
     * Raw list indexed by the dialog's which argument; each entry is cast to QualityOption, so it
     * must hold only QualityOption objects.
     */
    public final ArrayList subtitles;
    /**
     * Supplies both the selected URL and the context, which must be an EasyPlexMainPlayer, through
     * its rewardedListener.
     */
    public final MoviesListAdapter.MovieViewHolder owner;

    public DownloadClickListener(MoviesListAdapter.MovieViewHolder owner, MediaItem2 item, String title, String url, String thumbnail, ArrayList subtitles, String subtitleUrl, Integer year, String quality, String language, String genre, String rating, String overview, String releaseDate, int duration, String server, Integer season, Integer episode, float speed, String referer, String cookie, int position) {
        this.owner = owner;
        this.item = item;
        this.title = title;
        this.url = url;
        this.thumbnail = thumbnail;
        this.subtitles = subtitles;
        this.subtitleUrl = subtitleUrl;
        this.year = year;
        this.quality = quality;
        this.language = language;
        this.genre = genre;
        this.rating = rating;
        this.overview = overview;
        this.releaseDate = releaseDate;
        this.duration = duration;
        this.server = server;
        this.season = season;
        this.episode = episode;
        this.speed = speed;
        this.referer = referer;
        this.cookie = cookie;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        String title = this.title;
        String url = this.url;
        String thumbnail = this.thumbnail;
        String subtitleUrl = this.subtitleUrl;
        Integer year = this.year;
        String quality = this.quality;
        String language = this.language;
        String genre = this.genre;
        String rating = this.rating;
        String overview = this.overview;
        String releaseDate = this.releaseDate;
        int duration = this.duration;
        String server = this.server;
        // intValue() fixes season and episode as primitive ints for PlaybackRequest.create and
        // fails fast on null.
        int seasonNumber = this.season.intValue();
        int episodeNumber = this.episode.intValue();
        float speed = this.speed;
        String referer = this.referer;
        String cookie = this.cookie;
        int position = this.position;
        MoviesListAdapter.MovieViewHolder downloadDialogOwner = this.owner;
        MediaItem2 mediaItem = this.item;
        // The which index chooses the stream URL, so tapping the third row (which = 2) sends
        // subtitles.get(2).url. The id, track index, media type and episode title come from the
        // media item, and the owner's selectedUrl is passed as well.
        PlaybackRequest request = PlaybackRequest.create(mediaItem.getId(), null, title, url, thumbnail, ((QualityOption) this.subtitles.get(which)).url, subtitleUrl, null, year, quality, language, genre, rating, overview, null, releaseDate, mediaItem.getTrackIndex(), duration, mediaItem.getMediaType(), server, seasonNumber, episodeNumber, downloadDialogOwner.rewardedListener.selectedUrl, mediaItem.getEpisodeTitle(), speed, referer, cookie, position);
        ((EasyPlexMainPlayer) downloadDialogOwner.rewardedListener.context).playStream(request);
    }
}
