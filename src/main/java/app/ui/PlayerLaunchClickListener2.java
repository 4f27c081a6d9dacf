/*
 * Click handler that builds a PlaybackRequest from stored episode metadata and opens the
 * EasyPlexMainPlayer activity with it. The two constructors set kind: 0 for an EpisodeListHolder
 * owner with a fixed quality and a text extra, and 1 for a SeasonActionHandlerAlt owner with an
 * explicit quality and a list of quality options. onClick reads the fields back and casts owner
 * and extra by kind. It stores the request on the owning fragment, starts the player, then hides
 * the dialog. Both paths read the fragment's context and selectedHost, so the fragment must hold
 * them before the click.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import media.MediaItem2;
import playback.PlaybackRequest;
import quality.QualityOption;
import app.ui.ChannelsAdapter.EpisodeListHolder;

import java.io.Serializable;
import java.util.ArrayList;

public final class PlayerLaunchClickListener2 implements View.OnClickListener {
    /**
     * Kind 0 has no quality parameter, so quality is always "1". The trailing extra string is kept
     * in the Serializable field and cast back to String on click.
     */
    public PlayerLaunchClickListener2(EpisodeListHolder router, MediaItem2 mediaItem, String title, String posterUrl, String subtitle, String releaseDate, Integer year, String genre, String country, String language, String castList, String overview, String trailerUrl, int runtime, String backdropUrl, Integer seasonNumber, Integer episodeNumber, float rating, String tagline, String extra, int position, Dialog dialog) {
        this.kind = 0;
        this.owner = router;
        this.media = mediaItem;
        this.title = title;
        this.quality = "1";
        this.posterUrl = posterUrl;
        this.subtitle = subtitle;
        this.releaseDate = releaseDate;
        this.year = year;
        this.genre = genre;
        this.country = country;
        this.language = language;
        this.castList = castList;
        this.overview = overview;
        this.trailerUrl = trailerUrl;
        this.runtime = runtime;
        this.backdropUrl = backdropUrl;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.rating = rating;
        this.tagline = tagline;
        this.extra = extra;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Kind 1 gets extra as the quality list whose first entry supplies the stream link. Its year,
     * releaseDate, runtime and trailerUrl parameters come in a different order from the kind-0
     * constructor.
     */
    public PlayerLaunchClickListener2(EpisodeListHolder.SeasonActionHandlerAlt handler, MediaItem2 mediaItem, String title, String quality, String posterUrl, ArrayList extra, String subtitle, Integer year, String releaseDate, String genre, String country, String language, String castList, String overview, int runtime, String trailerUrl, Integer seasonNumber, Integer episodeNumber, float rating, String backdropUrl, String tagline, int position, Dialog dialog) {
        this.kind = 1;
        this.owner = handler;
        this.media = mediaItem;
        this.title = title;
        this.quality = quality;
        this.posterUrl = posterUrl;
        this.extra = extra;
        this.subtitle = subtitle;
        this.year = year;
        this.releaseDate = releaseDate;
        this.genre = genre;
        this.country = country;
        this.language = language;
        this.castList = castList;
        this.overview = overview;
        this.runtime = runtime;
        this.trailerUrl = trailerUrl;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.rating = rating;
        this.backdropUrl = backdropUrl;
        this.tagline = tagline;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        Integer episodeNumber = this.episodeNumber;
        Integer seasonNumber = this.seasonNumber;
        MediaItem2 mediaItem = this.media;
        Serializable extra = this.extra;
        Object owner = this.owner;
        // Only the two constructors set kind, to 0 or 1, so the default branch only ever handles
        // 1.
        switch (kind) {
            case 0: {
                EpisodeListHolder router = (EpisodeListHolder) owner;
                String title = this.title;
                String quality = this.quality;
                String posterUrl = this.posterUrl;
                String subtitle = this.subtitle;
                String releaseDate = this.releaseDate;
                String genre = this.genre;
                String country = this.country;
                String language = this.language;
                String castList = this.castList;
                String overview = this.overview;
                int runtime = this.runtime;
                String trailerUrl = this.trailerUrl;
                float rating = this.rating;
                String backdropUrl = this.backdropUrl;
                String tagline = this.tagline;
                Integer year = this.year;
                String extraText = (String) extra;
                int position = this.position;
                // The request is stored on the fragment and then read back for the intent, so the
                // fragment and the player get the same object. The nulls and the order of these
                // positional arguments differ from the default branch; match them against
                // PlaybackRequest.create before moving any.
                router.fragment.playbackRequest = PlaybackRequest.create(mediaItem.getId(), null, title, quality, posterUrl, subtitle, releaseDate, null, year, genre, country, language, castList, overview, null, trailerUrl, mediaItem.getPremiumFlag(), runtime, mediaItem.getRegion(), backdropUrl, seasonNumber, episodeNumber, router.fragment.selectedHost, mediaItem.getTitle(), rating, tagline, extraText, position);
                Intent intent = new Intent(router.fragment.context, EasyPlexMainPlayer.class);
                // The player receives the request under "easyplex_media_key" and the MediaItem2
                // under "movie".
                intent.putExtra("easyplex_media_key", router.fragment.playbackRequest);
                intent.putExtra("movie", mediaItem);
                router.fragment.context.startActivity(intent);
                // The dialog is hidden only after startActivity returns, and hide keeps the Dialog
                // object alive.
                dialog.hide();
                return;
            }
            default: {
                EpisodeListHolder.SeasonActionHandlerAlt handler = (EpisodeListHolder.SeasonActionHandlerAlt) owner;
                String title = this.title;
                String quality = this.quality;
                String posterUrl = this.posterUrl;
                // Expects a non-empty list of QualityOption; only the first entry's link is used,
                // placed right after posterUrl.
                ArrayList qualities = (ArrayList) extra;
                String subtitle = this.subtitle;
                Integer year = this.year;
                String releaseDate = this.releaseDate;
                String genre = this.genre;
                String country = this.country;
                String language = this.language;
                String castList = this.castList;
                String overview = this.overview;
                int runtime = this.runtime;
                String trailerUrl = this.trailerUrl;
                float rating = this.rating;
                String backdropUrl = this.backdropUrl;
                String tagline = this.tagline;
                int position = this.position;
                // This branch reaches the fragment through the handler's router, which has the
                // same EpisodeListHolder type that kind 0 holds directly.
                EpisodeListHolder router = handler.router;
                router.fragment.playbackRequest = PlaybackRequest.create(mediaItem.getId(), null, title, quality, posterUrl, ((QualityOption) qualities.get(0)).link, subtitle, null, year, releaseDate, genre, country, language, castList, null, overview, mediaItem.getPremiumFlag(), runtime, mediaItem.getRegion(), trailerUrl, seasonNumber, episodeNumber, router.fragment.selectedHost, mediaItem.getTitle(), rating, backdropUrl, tagline, position);
                Intent intent2 = new Intent(router.fragment.context, EasyPlexMainPlayer.class);
                intent2.putExtra("easyplex_media_key", router.fragment.playbackRequest);
                intent2.putExtra("movie", mediaItem);
                router.fragment.context.startActivity(intent2);
                dialog.hide();
                return;
            }
        }
    }

    public final int kind;
    /**
     * Declared as Object because it holds either an EpisodeListHolder or a SeasonActionHandlerAlt,
     * told apart only by kind.
     */
    public final Object owner;
    public final MediaItem2 media;
    public final String title;
    public final String quality;
    public final String posterUrl;
    /**
     * Holds a String for kind 0 and an ArrayList of QualityOption for kind 1; both are
     * Serializable, so one field can carry either.
     */
    public final Serializable extra;
    public final String subtitle;
    public final Integer year;
    public final String releaseDate;
    public final String genre;
    public final String country;
    public final String language;
    public final String castList;
    public final String overview;
    public final int runtime;
    public final String trailerUrl;
    public final Integer seasonNumber;
    public final Integer episodeNumber;
    public final float rating;
    public final String backdropUrl;
    public final String tagline;
    public final int position;
    public final Dialog dialog;
}
