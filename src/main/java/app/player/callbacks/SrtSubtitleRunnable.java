/*
 * Restarts playback with a locally extracted SRT subtitle attached. It reads the chosen track's
 * language from the subtitle list and rebuilds a playback request from the controller's current
 * stream, poster, thumbnail, show, seek and source state. It adds the path of the fixed 1.srt
 * file, the name SubtitleZipCallback extracts SRT tracks to. The request is stored on the player
 * and playback restarts; then the controller's subtitle state is reset and the new language
 * recorded.
 */
package app.player.callbacks;

import android.net.Uri;

import app.ads2.AppUtils;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import playback.PlaybackRequest;
import player.ui.PlayerStateHolder;
import subtitles.SubtitleFile;

public final class SrtSubtitleRunnable implements Runnable {
    public final SourceLoadCallback owner;
    public final List subtitleTracks;
    public final int trackIndex;

    public SrtSubtitleRunnable(SourceLoadCallback sourceLoadCallback, List subtitleTracks, int trackIndex) {
        this.owner = sourceLoadCallback;
        this.subtitleTracks = subtitleTracks;
        this.trackIndex = trackIndex;
    }

    @Override
    public void run() {
        EasyPlexMainPlayer easyPlexMainPlayer = this.owner.player;

        String subtitlePath = "file:///storage/emulated/0/Android/data/" + easyPlexMainPlayer.getPackageName() + "/files/data/" + "1.srt";
        // trackIndex must be a valid position in subtitleTracks, or get throws before any request
        // is built.
        String language = ((SubtitleFile) this.subtitleTracks.get(this.trackIndex)).getLanguage();
        String streamUrl = ((PlayerStateHolder) easyPlexMainPlayer.getController()).getStreamUrl();
        String contentType = ((PlayerStateHolder) easyPlexMainPlayer.getController()).getContentType();
        String subtitlesLabel = ((PlayerStateHolder) easyPlexMainPlayer.getController()).getSubtitlesLabel();
        String uri = String.valueOf(((PlayerStateHolder) easyPlexMainPlayer.getController()).getPosterUri());
        // Seek position, ad limit count, source id and source type are copied from the
        // controller's current values, so only the subtitle path and language differ from the
        // running request.
        easyPlexMainPlayer.playbackRequest = PlaybackRequest.create(
                streamUrl, language, subtitlesLabel, contentType, ((PlayerStateHolder) easyPlexMainPlayer.getController()).getImdbId(), String.valueOf(((PlayerStateHolder) easyPlexMainPlayer.getController()).getThumbnailUri()), uri, String.valueOf(AppUtils.getPathFromUri(easyPlexMainPlayer, Uri.parse(subtitlePath))), null, null, null, null, null, null, null, null, null, ((PlayerStateHolder) easyPlexMainPlayer.getController()).sourceId.get(), ((PlayerStateHolder) easyPlexMainPlayer.getController()).getShowName(), ((PlayerStateHolder) easyPlexMainPlayer.getController()).getSizeText(),
                ((PlayerStateHolder) easyPlexMainPlayer.getController()).seekPosition.get(), ((PlayerStateHolder) easyPlexMainPlayer.getController()).adLimitCount.get(), ((PlayerStateHolder) easyPlexMainPlayer.getController()).getSubtitleLanguage(), null, 0.0f, ((PlayerStateHolder) easyPlexMainPlayer.getController()).getServerName(), ((PlayerStateHolder) easyPlexMainPlayer.getController()).getSourceTitle(), ((PlayerStateHolder) easyPlexMainPlayer.getController()).sourceType.value);
        // restartPlayback runs first; the subtitle reset and language update follow only after it
        // returns.
        easyPlexMainPlayer.restartPlayback(easyPlexMainPlayer.playbackRequest);
        ((PlayerStateHolder) easyPlexMainPlayer.getController()).resetSubtitleState();
        ((PlayerStateHolder) easyPlexMainPlayer.getController()).setLanguage(language);
    }
}
