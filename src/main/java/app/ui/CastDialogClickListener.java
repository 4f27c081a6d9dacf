/*
 * Handles a tap on one entry of a stream-choice dialog for a channel episode; the tapped index
 * picks a QualityOption from links. With a connected cast session, the chosen URL goes to
 * castSeason with the first season of the first season group. When the config's default player is
 * 1, it opens a bottom sheet whose four rows each get a listener carrying the same links and
 * index. Otherwise it builds a PlaybackRequest, stores it on the adapter, and starts
 * EasyPlexMainPlayer with it and the media item.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import app.ui.listeners.DialogActionListener2;
import app.ui.listeners.DialogClickListener;
import app.ui.listeners.MovieDismissClickListener;

import quality.QualityOption;

import episodes.Season;

import playback.PlaybackRequest;

import media.MediaItem2;

import java.util.ArrayList;
import android.view.ViewGroup;

public final class CastDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Raw list whose elements are cast to QualityOption wherever they are read, so any other
     * element type fails with ClassCastException.
     */
    public final ArrayList links;
    /**
     * Index of the episode inside the first season of the first season group, not an index into
     * links.
     */
    public final int linkIndex;
    public final MediaItem2 media;
    public final CastSession session;
    /**
     * The fields from title through progress pass unchanged into the PlaybackRequest or into
     * PlayerLaunchClickListener.
     */
    public final String title;
    public final String imageUrl;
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
    public final ChannelsAdapter.EpisodeListHolder.StreamSelectCallback owner;

    public CastDialogClickListener(ChannelsAdapter.EpisodeListHolder.StreamSelectCallback owner, CastSession castSession, MediaItem2 media, ArrayList links,int linkIndex, String title, String imageUrl, String quality, Integer season, String language, String year, String mediaKey, String poster, String backdrop, String overview, String rating, Integer resumeTime, Integer duration, float progress) {
        this.owner = owner;
        this.session = castSession;
        this.media = media;
        this.links = links;
        this.linkIndex = linkIndex;
        this.title = title;
        this.imageUrl = imageUrl;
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
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        ChannelsAdapter.EpisodeListHolder holder = owner.holder;
        ChannelsAdapter channelsAdapter = holder.adapter;
        // A null session and a disconnected session both fall through to the player checks below.
        if (this.session != null && this.session.isConnected()) {
            ChannelsAdapter.EpisodeListHolder holderCast = holder;
            // Needs at least one season group holding at least one season; an empty list throws
            // IndexOutOfBoundsException.
            Season season = media.getSeasonGroups().get(0).getSeasons().get(0);
            holderCast.castSeason(season, this.session, ((QualityOption) links.get(which)).url, media);
        } else if (channelsAdapter.configHolder.get().getDefaultPlayer() == 1) {
            Dialog dialog2 = new Dialog(channelsAdapter.context);
            WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0, com.applovin.impl.adview.a0_2.c(dialog2, 1, R.layout.dialog_bottom_stream, false));
            androidx.appcompat.widget.d_2.k(dialog2, params);
            params.gravity = Gravity.BOTTOM;
            // The sheet fills the window's width and height.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            LinearLayout vlc = (LinearLayout) dialog2.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
            LinearLayout easyPlexPlayer = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = (LinearLayout) dialog2.findViewById(R.id.webCast);
            ArrayList link = this.links;
            vlc.setOnClickListener(new DialogClickListener(owner, link, which, this.media, dialog2, 3));
            mxPlayer.setOnClickListener(new DialogActionListener2(owner, link, which, this.media, dialog2, 3));
            webCast.setOnClickListener(new EasyPlexClickListener(owner, link, which, this.media, dialog2, 3));
            // Argument order matters: linkIndex fills that listener's episode position and which
            // fills its link index. A tap on the third dialog entry (which = 2) for episode 0
            // gives position 0 and linkIndex 2.
            easyPlexPlayer.setOnClickListener(new PlayerLaunchClickListener(owner, media, linkIndex, title, imageUrl, links, which, quality, season, language, year, mediaKey, poster, backdrop, overview, rating, resumeTime, duration, progress, dialog2));
            dialog2.show();
            dialog2.getWindow().setAttributes(params);
            // The close row gets a MovieDismissClickListener bound to this sheet.
            dialog2.findViewById(R.id.bt_close).setOnClickListener(new MovieDismissClickListener(dialog2, 4));
            dialog2.show();
            dialog2.getWindow().setAttributes(params);


        } else {
            // Episode title, number, subtitle URL, thumbnail and release date all come from the
            // episode at linkIndex, while the stream URL comes from links at which. The slot
            // PlayerLaunchClickListener fills with the network name is null here, as are three
            // other slots.
            channelsAdapter.playbackRequest = PlaybackRequest.create(media.getId(),
                    null,
                    media.getSeasonGroups().get(0).getSeasons().get(0).getEpisodes().get(linkIndex).getTitle(),
                    title,
                    imageUrl,
                    ((QualityOption) links.get(which)).url,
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
                    media.getSeasonGroups().get(0).getSeasons().get(0).getEpisodes().get(linkIndex).getEpisodeNumber(),
                    null,
                    rating,
                    resumeTime,
                    duration,
                    channelsAdapter.userAgent,
                    media.getSubtitle(),
                    progress,
                    media.getSeasonGroups().get(0).getSeasons().get(0).getEpisodes().get(linkIndex).getSubtitleUrl(),
                    media.getSeasonGroups().get(0).getSeasons().get(0).getEpisodes().get(linkIndex).getThumbnailUrl(),
                    media.getSeasonGroups().get(0).getSeasons().get(0).getEpisodes().get(linkIndex).getReleaseDate()
            );

            // The request travels as the "easyplex_media_key" extra and the media item as "movie";
            // the adapter also keeps the request in playbackRequest.
            Intent intent = new Intent(channelsAdapter.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", channelsAdapter.playbackRequest);
            intent.putExtra("movie", media);
            channelsAdapter.context.startActivity(intent);
        }
    }
}
