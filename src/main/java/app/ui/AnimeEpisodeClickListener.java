/*
 * Launches playback of one anime episode when its row is tapped. The constructor captures the
 * stream choices made earlier (server, quality, host, referer, user agent, cookie, resume
 * position, duration and progress) together with the media and the episode's index. onClick reads
 * that episode's title, URL, number, image, subtitle and source from the first episode entry of
 * the media's first season. It packs everything into a PlaybackRequest, stores it on the owning
 * ChannelsAdapter, sends it with the media to the player activity in an Intent, and finally hides
 * the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import episodes.EpisodeItem;
import episodes.Season;
import media.MediaItem2;
import playback.PlaybackRequest;
import seasons.SeasonGroup;

public final class AnimeEpisodeClickListener implements View.OnClickListener {
    public final ChannelsAdapter.EpisodeListHolder owner;
    public final MediaItem2 media;
    /**
     * Index into the item list of season 0, episode entry 0. It must be below that list's size, or
     * the first lookup in onClick throws IndexOutOfBoundsException before anything launches.
     */
    public final int episodeIndex;
    public final String showTitle;
    public final String showSlug;
    public final Integer season;
    public final String language;
    public final String server;
    public final String quality;
    public final String host;
    public final String referer;
    public final String userAgent;
    public final String cookie;
    /**
     * Boxed here but unboxed into an int in onClick, so a null start position (or a null duration)
     * throws NullPointerException on tap.
     */
    public final Integer startPosition;
    public final Integer duration;
    public final float progress;
    public final Dialog dialog;

    public AnimeEpisodeClickListener(ChannelsAdapter.EpisodeListHolder owner, MediaItem2 media, int episodeIndex, String showTitle, String showSlug, Integer season, String language, String server, String quality, String host, String referer, String userAgent, String cookie, Integer startPosition, Integer duration, float progress, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.episodeIndex = episodeIndex;
        this.showTitle = showTitle;
        this.showSlug = showSlug;
        this.season = season;
        this.language = language;
        this.server = server;
        this.quality = quality;
        this.host = host;
        this.referer = referer;
        this.userAgent = userAgent;
        this.cookie = cookie;
        this.startPosition = startPosition;
        this.duration = duration;
        this.progress = progress;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String showTitle = this.showTitle;
        String showSlug = this.showSlug;
        Integer season = this.season;
        String language = this.language;
        String server = this.server;
        String quality = this.quality;
        String host = this.host;
        String referer = this.referer;
        String userAgent = this.userAgent;
        String cookie = this.cookie;
        float progress = this.progress;
        ChannelsAdapter.EpisodeListHolder owner = this.owner;
        MediaItem2 media = this.media;
        String id = media.getId();
        // Only season 0 and its first episode entry are read, so a media with no seasons or an
        // empty episode list fails here.
        List<EpisodeItem> episodeItems = media.getSeasons().get(0).getEpisodes().get(0).getItems();
        int episodeIndex = this.episodeIndex;
        String title = episodeItems.get(episodeIndex).getTitle();
        String url = media.getSeasons().get(0).getEpisodes().get(0).getItems().get(episodeIndex).getUrl();
        // The media's own season number is passed in addition to the season captured at
        // construction; the two are separate request arguments.
        Integer seasonNumber = media.getSeasonNumber();
        int episodeNumber = media.getSeasons().get(0).getEpisodes().get(0).getItems().get(episodeIndex).getNumber();
        int startPosition = this.startPosition;
        int duration = this.duration;
        ChannelsAdapter adapter = owner.outer;
        // The request is stored on the adapter first, and the Intent extra reads it back from that
        // same field, so the player gets exactly this request. create's arguments are positional:
        // the literal "anime" and the nulls fill fixed slots, so reordering any of them changes
        // what the player receives.
        adapter.playbackRequest = PlaybackRequest.create(
                id,
                null,
                title,
                "anime",
                showTitle,
                url,
                showSlug,
                null,
                season,
                language,
                server,
                quality,
                host,
                referer,
                null,
                userAgent,
                seasonNumber,
                episodeNumber,
                null,
                cookie,
                startPosition,
                duration,
                adapter.sessionConfig,
                media.getStartPosition(),
                progress,
                media.getSeasons().get(0).getEpisodes().get(0).getItems().get(episodeIndex).getImage(),
                media.getSeasons().get(0).getEpisodes().get(0).getItems().get(episodeIndex).getSubtitle(),
                media.getSeasons().get(0).getEpisodes().get(0).getItems().get(episodeIndex).getSource());
        Intent epIntent = new Intent(adapter.context, EasyPlexMainPlayer.class);
        epIntent.putExtra("easyplex_media_key", adapter.playbackRequest);
        epIntent.putExtra("movie", media);
        adapter.context.startActivity(epIntent);
        this.dialog.hide();
    }
}
