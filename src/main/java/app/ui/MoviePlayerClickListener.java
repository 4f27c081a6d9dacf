/*
 * Captures every detail of a chosen movie stream when the picker dialog is built and turns them
 * into a playback request on click. The request is stored on the adapter reached through
 * activityHost. It is then read back from there into the intent that starts the player activity
 * along with the movie, and the dialog is hidden. All fields are final and set once.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import media.MediaItem2;
import playback.PlaybackRequest;
import quality.QualityOption;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

public final class MoviePlayerClickListener implements View.OnClickListener {
    /**
     * Path to the ChannelsAdapter, which supplies the activity, the player settings and the
     * request slot.
     */
    public final ChannelsAdapter.EpisodeListHolder.SeasonActionHandlerAlt activityHost;
    public final MediaItem2 movie;
    public final String title;
    public final String posterUrl;
    public final String backdropUrl;
    /**
     * QualityOption entries; only the one at selectedIndex is read, and an index outside the list
     * throws on click.
     */
    public final ArrayList qualities;
    public final int selectedIndex;
    public final String subtitle;
    /**
     * Boxed, so it may hold null.
     */
    public final Integer seasonNumber;
    public final String quality;
    public final String language;
    public final String serverName;
    public final String host;
    public final String referer;
    public final String userAgent;
    public final int rating;
    public final String genre;
    /**
     * Boxed like seasonNumber, so startTime and endTime may hold null too.
     */
    public final Integer startTime;
    public final Integer endTime;
    public final float score;
    public final String tagline;
    public final String overview;
    public final int position;
    public final Dialog dialog;

    /**
     * Stores its arguments without checks, so nulls show up only when onClick dereferences movie,
     * qualities or the host chain; poster and backdrop go into posterUrl and backdropUrl.
     */
    public MoviePlayerClickListener(ChannelsAdapter.EpisodeListHolder.SeasonActionHandlerAlt activityHost,
                                    MediaItem2 movie,
                                    String title,
                                    String poster,
                                    String backdrop,
                                    ArrayList qualities,
                                    int selectedIndex,
                                    String subtitle,
                                    Integer seasonNumber,
                                    String quality,
                                    String language,
                                    String serverName,
                                    String host,
                                    String referer,
                                    String userAgent,
                                    int rating,
                                    String genre,
                                    Integer startTime,
                                    Integer endTime,
                                    float score,
                                    String tagline,
                                    String overview,
                                    int position,
                                    Dialog dialog) {

        this.activityHost = activityHost;
        this.movie = movie;
        this.title = title;
        this.posterUrl = poster;
        this.backdropUrl = backdrop;
        this.qualities = qualities;
        this.selectedIndex = selectedIndex;

        this.subtitle = subtitle;
        this.seasonNumber = seasonNumber;
        this.quality = quality;
        this.language = language;
        this.serverName = serverName;

        this.host = host;
        this.referer = referer;
        this.userAgent = userAgent;
        this.rating = rating;
        this.genre = genre;

        this.startTime = startTime;
        this.endTime = endTime;
        this.score = score;
        this.tagline = tagline;

        this.overview = overview;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ArrayList qualityOptions = this.qualities;
        // The movie's id, year, overview and runtime are read from the movie at click time, and
        // three slots get literal nulls; both movie.getOverview() and the stored overview field go
        // into the request.
        int selectionIndex = this.selectedIndex;
        /* Start the player intent */
        this.activityHost.holder.adapter.request = PlaybackRequest.create(movie.getId(),
                null,
                this.title,
                this.posterUrl,
                this.backdropUrl,
                ((QualityOption) qualityOptions.get(selectionIndex)).name,
                this.subtitle,
                null,
                this.seasonNumber,
                this.quality,
                this.language,
                this.serverName,
                this.host,
                this.referer,
                null, userAgent,
                movie.getYear(), rating, movie.getOverview(), this.genre, this.startTime, this.endTime, this.activityHost.holder.adapter.playerSettings,
                movie.getRuntime(), this.score, this.tagline, this.overview, this.position);
        ChannelsAdapter adapter = this.activityHost.holder.adapter;
        Intent playerIntent = new Intent(adapter.activity, EasyPlexMainPlayer.class);
        // The request is read back from the adapter field set just above, so that assignment must
        // happen first.
        playerIntent.putExtra("easyplex_media_key", adapter.request);
        playerIntent.putExtra("movie", movie);
        adapter.activity.startActivity(playerIntent);
        // Runs only after startActivity returns, so a throw from the launch leaves the dialog
        // showing.
        this.dialog.hide();
    }
}
