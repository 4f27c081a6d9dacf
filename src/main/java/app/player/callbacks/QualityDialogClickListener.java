/*
 * Handles a tap in the quality chooser dialog. It takes the chosen option's URL and combines it
 * with the media item's id, title, poster, show and episode names and rating, and with the first
 * video's server, link and extra mode. It also adds the controller's current seek position and ad
 * limit count. The resulting request is stored on the player before startPlayback reads it.
 */
package app.player.callbacks;

import android.content.DialogInterface;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import media.MediaItem2;
import quality.QualityOption;
import playback.PlaybackRequest;
import player.ui.PlayerStateHolder;
import streams.StreamSource;

import java.util.ArrayList;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final String language;
    public final MediaItem2 media;
    public final ArrayList subs;
    public final SubtitleQualityCallback owner;

    public QualityDialogClickListener(SubtitleQualityCallback subtitleQualityCallback, MediaItem2 mediaItem, String lang, ArrayList qualities, int position) {
        this.owner = subtitleQualityCallback;
        this.media = mediaItem;
        this.language = lang;
        this.subs = qualities;
        this.index = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        String lang = this.language;
        int position = this.index;
        SubtitleQualityCallback subtitleQualityCallback = this.owner;
        MediaItem2 mediaItem = this.media;
        // The id and sourceId fields both hold the item id as text, so id 42 gives "42" for each.
        String id = String.valueOf(mediaItem.getId());
        String sourceId = String.valueOf(mediaItem.getId());
        String title = mediaItem.getTitle();
        // which is the tapped row. The dialog labels were built from this same list in the same order,
        // so which picks the matching option.
        String url = ((QualityOption) this.subs.get(which)).url;
        String posterPath = mediaItem.getPosterPath();
        String showName = mediaItem.getShowName();
        String episodeName = mediaItem.getEpisodeName();
        EasyPlexMainPlayer easyPlexMainPlayer = subtitleQualityCallback.player;
        // Server, link and extra mode always come from entry 0 of getVideos, whatever quality was
        // tapped, so the list must hold at least one video. The chosen quality changes only the
        // URL. Language and position are the values the owner was constructed with.
        easyPlexMainPlayer.playbackRequest = PlaybackRequest.create(id, sourceId, lang, "0", title, url, posterPath, null, null, null, null, null, null, null, null, null, null, position, showName, episodeName, ((PlayerStateHolder) easyPlexMainPlayer.getController()).seekPosition.get(), ((PlayerStateHolder) easyPlexMainPlayer.getController()).adLimitCount.get(), easyPlexMainPlayer.subtitleLanguage, null, mediaItem.getVoteAverage(), mediaItem.getVideos().get(0).getServer(), mediaItem.getVideos().get(0).getLink(), mediaItem.getVideos().get(0).getExtraMode());
        easyPlexMainPlayer.startPlayback(easyPlexMainPlayer.playbackRequest);
    }
}
