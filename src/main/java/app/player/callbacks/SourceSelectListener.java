/*
 * Dialog click handler that switches playback to the source picked from a list. Values captured at
 * construction describe the target episode; on click they are combined with the chosen
 * QualityOption's url, the episode at sourceIndex in episodeContent and fields from the player's
 * PlayerStateHolder into a new PlaybackRequest, which is stored on the player before playback
 * restarts.
 */
package app.player.callbacks;

import android.content.DialogInterface;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.player.activities.EasyPlexMainPlayer.SourceOwner;

import java.util.ArrayList;

import app.model.stream.HomeContent;
import player.ui.PlayerStateHolder;
import playback.PlaybackRequest;
import quality.QualityOption;
import episodes.Season;

public final class SourceSelectListener implements DialogInterface.OnClickListener {

    /**
     * Holder through which the player activity is reached on click.
     */
    public final SourceOwner owner;
    public final String mediaId;
    public final String quality;
    public final String episodeNumber;
    /**
     * Options shown in the dialog; the clicked position indexes it, and each element must be a
     * QualityOption.
     */
    public final ArrayList episodeList;
    public final HomeContent episodeContent;
    /**
     * Index into episodeContent's episodes for poster, id, overview and rating; also passed on as
     * a request field.
     */
    public final int sourceIndex;
    public final String seasonNumber;
    public final int contentId;
    public final int duration;
    public final int subtitleIndex;
    public final String episodeOverview;
    public final String episodeTitle;
    public final int seasonId;

    public SourceSelectListener(SourceOwner owner, String mediaId, String quality, String episodeNumber, ArrayList episodeList, HomeContent episodeContent, int sourceIndex, String seasonNumber, int contentId, int duration, int subtitleIndex, String episodeOverview, String episodeTitle, int seasonId) {
        this.owner = owner;
        this.mediaId = mediaId;
        this.quality = quality;
        this.episodeNumber = episodeNumber;
        this.episodeList = episodeList;
        this.episodeContent = episodeContent;
        this.sourceIndex = sourceIndex;
        this.seasonNumber = seasonNumber;
        this.contentId = contentId;
        this.duration = duration;
        this.subtitleIndex = subtitleIndex;
        this.episodeOverview = episodeOverview;
        this.episodeTitle = episodeTitle;
        this.seasonId = seasonId;
    }

    /**
     * Runs on a dialog click; i is the position of the clicked item.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String mediaId = this.mediaId;
        String quality = this.quality;
        String episodeNumber = this.episodeNumber;
        String seasonNumber = this.seasonNumber;
        int contentId = this.contentId;
        int duration = this.duration;
        int subtitleIndex = this.subtitleIndex;
        String episodeOverview = this.episodeOverview;
        String episodeTitle = this.episodeTitle;
        int seasonId = this.seasonId;
        EasyPlexMainPlayer player = owner.player;
        String streamUrl = ((PlayerStateHolder) player.getPlayerState()).getStreamUrl();
        // The clicked option's url is what changes the stream source; an i outside episodeList
        // throws IndexOutOfBoundsException.
        String episodeNum = ((QualityOption) episodeList.get(i)).url;
        HomeContent episodeContents = episodeContent;
        String posterPath = episodeContent.getEpisodes().get(sourceIndex).getPosterPath();
        Integer imdbId = episodeContent.getEpisodes().get(sourceIndex).getId();
        String directorText = ((PlayerStateHolder) player.getPlayerState()).getDirectorText();
        // The same episode id goes in both as an Integer and as text, so id 42 yields 42 and "42".
        String sourceTitle = String.valueOf(episodeContents.getEpisodes().get(sourceIndex).getId());
        String episodeNumberText = episodeContents.getEpisodes().get(sourceIndex).getOverview();
        int trackIndex = ((PlayerStateHolder) player.getPlayerState()).getTrackIndex();
        String sizeText = ((PlayerStateHolder) player.getPlayerState()).getSizeText();
        String releaseYear = ((PlayerStateHolder) player.getPlayerState()).getReleaseYear();
        // minReadingSpeed holds getSubtitleLanguage() and serverName holds getEpisodeTitle(); the
        // request receives them in those positions.
        String minReadingSpeed = ((PlayerStateHolder) player.getPlayerState()).getSubtitleLanguage();
        String serverName = ((PlayerStateHolder) player.getPlayerState()).getEpisodeTitle();
        // The rating text goes to the request as it is, which reads a missing or non-numeric
        // rating as 0.
        String serverNameFloat = episodeContents.getEpisodes().get(sourceIndex).getRating();

        // Arguments are positional: directorText and sourceTitle each fill two slots, and two
        // slots are null.
        PlaybackRequest request = PlaybackRequest.create(
                streamUrl,
                null,
                mediaId,
                quality,
                episodeNumber,
                episodeNum,
                posterPath,
                null,
                imdbId,
                directorText,
                sourceTitle,
                seasonNumber,
                episodeNumberText,
                directorText,
                sourceIndex,
                sourceTitle,
                trackIndex,
                contentId,
                releaseYear,
                sizeText,
                duration,
                subtitleIndex,
                minReadingSpeed,
                serverName,
                serverNameFloat,
                episodeOverview,
                episodeTitle,
                seasonId
        );
        // Stored before restartPlayback, so the player's field already holds the new request while
        // it restarts.
        player.playbackRequest = request;
        player.restartPlayback(request);
    }
}
