/*
 * Launches the player for a stream picked from an episode's link list. The constructor captures
 * the request details (titles, image, language, server, quality, host, headers, cookie, episode
 * and season numbers, progress, subtitle and stream URLs, index) plus the media and the dialog.
 * onClick adds the media's id, season number and slug and the first link's URL. It then builds a
 * PlaybackRequest, stores it on the owning holder's ChannelsAdapter and starts the player activity
 * with that request and the media. The dialog is hidden last.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import quality.QualityOption;
import media.MediaItem2;
import playback.PlaybackRequest;

public final class StreamPlayClickListener implements View.OnClickListener {
    public final ChannelsAdapter.EpisodeListHolder.EpisodeStreamSelectCallback owner;
    public final MediaItem2 media;
    public final String title;
    public final String subtitle;
    public final String imageUrl;
    /**
     * Only the first entry is read, so the list must hold at least one QualityOption; the index
     * field does not select a link.
     */
    public final ArrayList links;
    public final String language;
    public final Integer season;
    public final String server;
    public final String quality;
    public final String host;
    public final String referer;
    public final String headers;
    public final String userAgent;
    public final int sourceType;
    public final String cookie;
    /**
     * Boxed here but unboxed into an int in onClick, so a null episode number or season number
     * throws NullPointerException on tap.
     */
    public final Integer episodeNumber;
    public final Integer seasonNumber;
    public final float progress;
    public final String subtitleUrl;
    public final String streamUrl;
    public final int index;
    public final Dialog dialog;

    public StreamPlayClickListener(ChannelsAdapter.EpisodeListHolder.EpisodeStreamSelectCallback owner, MediaItem2 media, String title, String subtitle, String imageUrl, ArrayList links, String language, Integer season, String server, String quality, String host, String referer, String headers, String userAgent, int sourceType, String cookie, Integer episodeNumber, Integer seasonNumber, float progress, String subtitleUrl, String streamUrl, int index, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.links = links;
        this.language = language;
        this.season = season;
        this.server = server;
        this.quality = quality;
        this.host = host;
        this.referer = referer;
        this.headers = headers;
        this.userAgent = userAgent;
        this.sourceType = sourceType;
        this.cookie = cookie;
        this.episodeNumber = episodeNumber;
        this.seasonNumber = seasonNumber;
        this.progress = progress;
        this.subtitleUrl = subtitleUrl;
        this.streamUrl = streamUrl;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String title = this.title;
        String subtitle = this.subtitle;
        String imageUrl = this.imageUrl;
        String language = this.language;
        Integer season = this.season;
        String server = this.server;
        String quality = this.quality;
        String host = this.host;
        String referer = this.referer;
        String headers = this.headers;
        String userAgent = this.userAgent;
        int sourceType = this.sourceType;
        String cookie = this.cookie;
        float progress = this.progress;
        String subtitleUrl = this.subtitleUrl;
        String streamUrl = this.streamUrl;
        int index = this.index;
        ChannelsAdapter.EpisodeListHolder holder = owner.holder;
        // adapter here and playerAdapter below are both holder.outer, so the request stored
        // through one is the same one the Intent extra reads back through the other.
        ChannelsAdapter adapter = holder.outer;
        MediaItem2 media = this.media;
        String id = media.getId();
        // Always the first link, whatever index holds. An empty list throws
        // IndexOutOfBoundsException here.
        String url = ((QualityOption) links.get(0)).url;
        Integer mediaSeasonNumber = media.getSeasonNumber();
        String slug = media.getSlug();
        int episodeNumber = this.episodeNumber;
        int seasonNumber = this.seasonNumber;
        ChannelsAdapter playerAdapter = holder.outer;
        // create's arguments are positional and include two nulls in fixed slots. The captured
        // season and the media's own season number are separate arguments, and reordering any of
        // them changes what the player receives.
        adapter.playbackRequest = PlaybackRequest.create(
                id,
                null,
                title,
                subtitle,
                imageUrl,
                url,
                language,
                null,
                season,
                server,
                quality,
                host,
                referer,
                headers,
                null,
                userAgent,
                mediaSeasonNumber,
                sourceType,
                slug,
                cookie,
                episodeNumber,
                seasonNumber,
                playerAdapter.sessionConfig,
                media.getStartPosition(),
                progress,
                subtitleUrl,
                streamUrl,
                index
        );
        Intent intent = new Intent(playerAdapter.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", playerAdapter.playbackRequest);
        // The media travels as its own extra next to the request, so the player activity receives
        // both.
        intent.putExtra("movie", media);
        playerAdapter.context.startActivity(intent);
        this.dialog.hide();
    }
}
