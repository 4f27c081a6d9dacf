/*
 * Starts the in-app player for one chosen source when a dialog view is clicked. The constructor
 * captures every value the PlaybackRequest needs; onClick adds the movie's id, year and stream
 * name and the adapter's server name, stores the request on the ChannelsAdapter, starts
 * EasyPlexMainPlayer with it and the movie, and then hides the dialog.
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

public final class PlayDialogClickListener implements View.OnClickListener {
   public final ChannelsAdapter.EpisodeListHolder.SourceDialogHandler owner;
   public final String title;
   public final String overview;
   public final MediaItem2 movie;
   public final String quality;
   public final Dialog dialog;
   public final String subtitleUrl;
   public final Integer seasonNumber;
   public final Integer width;
   public final Integer height;
   public final String server;
   public final String referrer;
   public final String sourceUrl;
   public final String tagline;
   public final String posterUrl;
   public final String streamUrl;
   public final String episodeName;
   public final int duration;
   public final String imagePath;
   /**
    * Holds QualityOption entries, and sourceIndex picks the one whose url plays.
    */
   public final ArrayList sources;
   public final int episodeNumber;
   public final int sourceIndex;
   public final float rating;
   public final String language;

   public PlayDialogClickListener(ChannelsAdapter.EpisodeListHolder.SourceDialogHandler owner, MediaItem2 movie, String title, String overview, String imagePath, ArrayList sources, int sourceIndex, String quality, Integer seasonNumber, String server, String referrer, String language, String subtitleUrl, String posterUrl, String streamUrl, int episodeNumber, String episodeName, Integer width, Integer height, float rating, String sourceUrl, String tagline, int duration, Dialog dialog) {
      this.owner = owner;
      this.movie = movie;
      this.title = title;
      this.overview = overview;
      this.imagePath = imagePath;
      this.sources = sources;
      this.sourceIndex = sourceIndex;
      this.quality = quality;
      this.seasonNumber = seasonNumber;
      this.server = server;
      this.referrer = referrer;
      this.language = language;
      this.subtitleUrl = subtitleUrl;
      this.posterUrl = posterUrl;
      this.streamUrl = streamUrl;
      this.episodeNumber = episodeNumber;
      this.episodeName = episodeName;
      this.width = width;
      this.height = height;
      this.rating = rating;
      this.sourceUrl = sourceUrl;
      this.tagline = tagline;
      this.duration = duration;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // The owner reaches the adapter through its router, and the adapter supplies the context and
      // the server name.
      ChannelsAdapter.EpisodeListHolder router = owner.router;
      ChannelsAdapter fragment = router.fragment;
      String id = movie.getId();
      // An index outside sources throws IndexOutOfBoundsException, and an entry that is not a
      // QualityOption throws ClassCastException.
      String url = ((QualityOption) sources.get(sourceIndex)).url;
      Integer year = movie.getYear();
      String streamName = movie.getStreamName();
      // Width and height are unboxed, so a null in either throws NullPointerException before
      // anything starts.
      int widthValue = width;
      int heightValue = height;
      // The request is kept on the adapter as well as sent in the intent, so the adapter holds the
      // last request started.
      fragment.mediaKey = PlaybackRequest.create(id, null, title, overview, imagePath, url, quality, null,
            seasonNumber, server, referrer, language, subtitleUrl, posterUrl, null, streamUrl, year, episodeNumber,
            streamName, episodeName, widthValue, heightValue, fragment.serverName, movie.getTitle(), rating,
            sourceUrl, tagline, duration);
      Intent intent = new Intent(fragment.context, EasyPlexMainPlayer.class);
      intent.putExtra("easyplex_media_key", fragment.mediaKey);
      intent.putExtra("movie", movie);
      fragment.context.startActivity(intent);
      // The dialog is hidden after the player starts rather than dismissed.
      dialog.hide();
   }
}
