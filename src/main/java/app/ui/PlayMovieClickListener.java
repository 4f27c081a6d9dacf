/*
 * Starts the in-app player for the source picked from a list dialog, using the clicked item's
 * index as the source index. It builds a PlaybackRequest from the captured fields, the movie's id
 * and year and the adapter's server name, stores it on the ChannelsAdapter, and starts
 * EasyPlexMainPlayer with the request and the movie.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import episodes.Episode;
import episodes.EpisodeItem;
import media.MediaItem2;
import playback.PlaybackRequest;
import episodes.Season;
import quality.QualityOption;

public final class PlayMovieClickListener implements DialogInterface.OnClickListener {
   public final ChannelsAdapter.EpisodeListHolder.Host owner;
   public final MediaItem2 movie;
   public final String overview;
   public final Integer width;
   public final Integer height;
   public final String server;
   public final String quality;
   public final String imagePath;
   public final String posterUrl;
   public final String episodeTitle;
   public final Integer episodeNumber;
   public final String referrer;
   /**
    * Holds QualityOption entries in the dialog's order, so which indexes straight into the list.
    */
   public final ArrayList sources;
   public final String title;
   public final String mediaKey;
   public final String subtitleUrl;
   public final int seasonNumber;
   public final float rating;
   public final String language;

   public PlayMovieClickListener(ChannelsAdapter.EpisodeListHolder.Host owner, MediaItem2 movie, String title, String overview, String imagePath, ArrayList sources, String episodeTitle, Integer episodeNumber, String language, String server, String referrer, String mediaKey, String subtitleUrl, String posterUrl, int seasonNumber, String quality, Integer width, Integer height, float rating) {
      this.owner = owner;
      this.movie = movie;
      this.title = title;
      this.overview = overview;
      this.imagePath = imagePath;
      this.sources = sources;
      this.episodeTitle = episodeTitle;
      this.episodeNumber = episodeNumber;
      this.language = language;
      this.server = server;
      this.referrer = referrer;
      this.mediaKey = mediaKey;
      this.subtitleUrl = subtitleUrl;
      this.posterUrl = posterUrl;
      this.seasonNumber = seasonNumber;
      this.quality = quality;
      this.width = width;
      this.height = height;
      this.rating = rating;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      ChannelsAdapter.EpisodeListHolder router = owner.router;
      ChannelsAdapter fragment = router.fragment;
      String id = movie.getId();
      // which is the tapped item's position; for example, the third item gives which 2 and plays
      // the url of sources.get(2). An index outside the list throws IndexOutOfBoundsException.
      String url = ((QualityOption) sources.get(which)).url;
      Integer year = movie.getYear();
      // Unboxing a null width or height throws NullPointerException, and the request below needs
      // the movie to have at least one season, episode and video, or get(0) throws.
      int widthValue = width;
      int heightValue = height;
      // The playback extras are taken from the first video of the first episode of the first season.
      fragment.mediaKey = PlaybackRequest.create(id, null, title, overview, imagePath, url, episodeTitle, null,
            episodeNumber, language, server, referrer, mediaKey, subtitleUrl, null, posterUrl, year, seasonNumber,
            null, quality, widthValue, heightValue, fragment.serverName, movie.getTitle(), rating,
            ((Episode) (movie.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(0).getMediaKey(),
            ((Episode) (movie.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(0).getSubtitleUrl(),
            ((Episode) (movie.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(0).getSubtitleFormat());
      // The request goes under "easyplex_media_key" and the movie under "movie".
      Intent intent = new Intent(fragment.context, EasyPlexMainPlayer.class);
      intent.putExtra("easyplex_media_key", fragment.mediaKey);
      intent.putExtra("movie", movie);
      fragment.context.startActivity(intent);
   }
}
