/*
 * Rebuilds the playback request after a subtitle is picked and starts playback with it. Nearly
 * every field is read from the player's PlayerStateHolder, plus the size of the subtitle file at a
 * fixed local path; the new PlaybackRequest is stored on the player and started, then subtitle
 * state is reset and the chosen language recorded.
 */
package app.player.callbacks;

import android.net.Uri;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.ads2.AppUtils;
import playback.PlaybackRequest;
import player.ui.PlayerStateHolder;
import subtitles.SubtitleItem;

public final class PlayerSetupTask implements Runnable {

    public final SubtitlePickerCallback subtitleCallback;
    public final List subtitleList;
    /**
     * Position in subtitleList of the chosen entry, whose language is recorded after playback
     * starts.
     */
    public final int index;

    public PlayerSetupTask(SubtitlePickerCallback subtitleCallback, List subtitleList, int index) {
        this.subtitleCallback = subtitleCallback;
        this.subtitleList = subtitleList;
        this.index = index;
    }

    @Override
    public final void run() {
        EasyPlexMainPlayer player = subtitleCallback.player;
        // Fixed local path to 1.srt under the app's external files data folder, built from the
        // package name; its file size goes into the request as text.
        String defaultUrl = "file:///storage/emulated/0/Android/data/" + player.getPackageName() + "/files/data/1.srt";
        // Read before the request is built, so an out-of-range index throws before any state
        // changes.
        String selectedLanguage = ((SubtitleItem) subtitleList.get(index)).getLanguage();
        String streamUrl = ((PlayerStateHolder) player.getPlayerState()).getStreamUrl();
        String castText = ((PlayerStateHolder) player.getPlayerState()).getCastText();
        String contentType = ((PlayerStateHolder) player.getPlayerState()).getContentType();
        String subtitleLabel = ((PlayerStateHolder) player.getPlayerState()).getSubtitlesLabel();
        // String.valueOf turns a null poster or thumbnail URI into the text "null" rather than
        // failing.
        String posterUri = String.valueOf(((PlayerStateHolder) player.getPlayerState()).getPosterUri());

        player.playbackRequest = PlaybackRequest.create(
                streamUrl,
                castText,
                subtitleLabel,
                contentType,
                ((PlayerStateHolder) player.getPlayerState()).getImdbId(),
                String.valueOf(((PlayerStateHolder) player.getPlayerState()).getThumbnailUri()),
                posterUri,
                String.valueOf(AppUtils.getFileSize(player, Uri.parse(defaultUrl))),
                Integer.parseInt(((PlayerStateHolder) player.getPlayerState()).getAspectRatioLabel()),
                null,
                ((PlayerStateHolder) player.getPlayerState()).getSeasonNumber(),
                ((PlayerStateHolder) player.getPlayerState()).getDirectorText(),
                ((PlayerStateHolder) player.getPlayerState()).getShowName(),
                ((PlayerStateHolder) player.getPlayerState()).getDirectorText(),
                ((PlayerStateHolder) player.getPlayerState()).errorText.get(),
                ((PlayerStateHolder) player.getPlayerState()).getSeasonNumber(),
                ((PlayerStateHolder) player.getPlayerState()).getTrackIndex(),
                ((PlayerStateHolder) player.getPlayerState()).sourceId.get(),
                ((PlayerStateHolder) player.getPlayerState()).getReleaseYear(),
                ((PlayerStateHolder) player.getPlayerState()).getSizeText(),
                ((PlayerStateHolder) player.getPlayerState()).seekPosition.get(),
                ((PlayerStateHolder) player.getPlayerState()).adLimitCount.get(),
                ((PlayerStateHolder) player.getPlayerState()).getSubtitleLanguage(),
                ((PlayerStateHolder) player.getPlayerState()).getEpisodeTitle(),
                ((PlayerStateHolder) player.getPlayerState()).minReadingSpeed.get(),
                ((PlayerStateHolder) player.getPlayerState()).getServerName(),
                ((PlayerStateHolder) player.getPlayerState()).getSourceTitle(),
                ((PlayerStateHolder) player.getPlayerState()).inStreamSubtitles.get()
        );

        // The request is stored and started first, then subtitle state is reset and the language
        // set, so the language is applied after the reset.
        player.startPlayback(player.playbackRequest);
        ((PlayerStateHolder) player.getPlayerState()).resetSubtitleState();
        ((PlayerStateHolder) player.getPlayerState()).setLanguage(selectedLanguage);
    }
}
