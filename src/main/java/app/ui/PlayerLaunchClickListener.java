/*
 * Starts the main player for one channel episode when its row in the player-choice sheet is
 * tapped. It builds a PlaybackRequest from three sources: the episode at position in the first
 * season of the first season group, the QualityOption URL at linkIndex, and the metadata captured
 * at construction. It stores the request on the adapter, launches EasyPlexMainPlayer with the
 * request and the media item, then hides the sheet.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import playback.PlaybackRequest;

import java.util.ArrayList;

import quality.QualityOption;

import media.MediaItem2;

public final class PlayerLaunchClickListener implements View.OnClickListener {

    public final MediaItem2 media;
    /**
     * Index into links, while position indexes episodes.
     */
    public final int linkIndex;
    public final String title;
    public final String imageUrl;
    public final ArrayList links;
    /**
     * Episode index within the first season of the first season group.
     */
    public final int position;
    public final String quality;
    public final Integer season;
    public final String language;
    public final String year;
    public final String mediaKey;
    public final String poster;
    public final String backdrop;
    public final String overview;
    public final String rating;
    public final Integer resumeTime;
    public final Integer duration;
    public final float progress;
    public final Dialog dialog;
    public final ChannelsAdapter.EpisodeListHolder.StreamSelectCallback owner;

    /**
     * Position comes before title while linkIndex follows links, so callers must keep the two
     * indices apart. CastDialogClickListener passes its episode index as position and the tapped
     * dialog entry as linkIndex.
     */
    public PlayerLaunchClickListener(ChannelsAdapter.EpisodeListHolder.StreamSelectCallback owner, MediaItem2 media, int position, String title, String imageUrl, ArrayList links, int linkIndex, String quality, Integer season, String language, String year, String mediaKey, String poster, String backdrop, String overview, String rating, Integer resumeTime, Integer duration, float progress, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.position = position;
        this.title = title;
        this.imageUrl = imageUrl;
        this.links = links;
        this.linkIndex = linkIndex;
        this.quality = quality;
        this.season = season;
        this.language = language;
        this.year = year;
        this.mediaKey = mediaKey;
        this.poster = poster;
        this.backdrop = backdrop;
        this.overview = overview;
        this.rating = rating;
        this.resumeTime = resumeTime;
        this.duration = duration;
        this.progress = progress;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Local copies of the captured fields; the request is built from these and from fresh
        // reads of media.
        String title = this.title;
        String imageUrl = this.imageUrl;
        String quality = this.quality;
        Integer season = this.season;
        String language = this.language;
        String year = this.year;
        String mediaKey = this.mediaKey;
        String poster = this.poster;
        String backdrop = this.backdrop;
        String overview = this.overview;
        String rating = this.rating;
        float progress = this.progress;
        ChannelsAdapter.EpisodeListHolder holder = owner.holder;
        ChannelsAdapter adapter = holder.adapter;
        // The network-name slot gets media.getNetworkName() here. The episode lookup needs
        // non-empty season group and season lists and a valid position, and the element at
        // linkIndex must be a QualityOption.
        adapter.playbackRequest = PlaybackRequest.create(media.getId(),
                null,
                media.getSeasonGroups().get(0).getSeasons().get(0).getEpisodes().get(position).getTitle(),
                title,
                imageUrl,
                ((QualityOption) links.get(linkIndex)).url,
                quality,
                null,
                season,
                language,
                year,
                mediaKey,
                poster,
                backdrop,
                null,
                overview,
                media.getTmdbId(),
                media.getSeasonGroups().get(0).getSeasons().get(0).getEpisodes().get(position).getEpisodeNumber(),
                media.getNetworkName(),
                rating,
                resumeTime,
                duration,
                adapter.userAgent,
                media.getSubtitle(),
                progress,
                media.getSeasonGroups().get(0).getSeasons().get(0).getEpisodes().get(position).getSubtitleUrl(),
                media.getSeasonGroups().get(0).getSeasons().get(0).getEpisodes().get(position).getThumbnailUrl(),
                media.getSeasonGroups().get(0).getSeasons().get(0).getEpisodes().get(position).getReleaseDate()
        );
        ChannelsAdapter channelsAdapter = adapter;

        // The request goes in the "easyplex_media_key" extra and the media item in the "movie"
        // extra.
        Intent intent = new Intent(channelsAdapter.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", channelsAdapter.playbackRequest);
        intent.putExtra("movie", media);
        channelsAdapter.context.startActivity(intent);
        // hide() only hides the sheet without dismissing it, and it runs after startActivity has
        // been called.
        dialog.hide();
    }
}
