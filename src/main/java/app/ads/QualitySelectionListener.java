/*
 * Receives quality options for a stream and decides how playback continues. When the flag is true,
 * it lists the option names in a dialog, and a ChoiceClickListener handles the pick. When the flag
 * is false, it plays the first option straight away. For that, it rebuilds a playback request from
 * the current player state, stores it on the controller, plays it and refreshes the player.
 */
package app.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.ui.ChoiceClickListener;
import extractor.AdDialogBuilder;
import playback.PlaybackRequest;
import player.ui.PlayerStateHolder;
import streams.StreamSource;
import quality.QualityOption;

public final class QualitySelectionListener implements AdDialogBuilder.ActionPresenter {
    public final PlaybackController.PlaybackCallback host;
    public final StreamSource streamProvider;

    public QualitySelectionListener(PlaybackController.PlaybackCallback host, StreamSource streamProvider) {
        this.host = host;
        this.streamProvider = streamProvider;

    }

    @Override
    public void onQualitiesLoaded(final ArrayList<QualityOption> arrayList, final boolean b) {
        StreamSource streamSource = streamProvider;
        int i = 0;
        PlaybackController.PlaybackCallback playbackHolder = host;
        // A true flag means the user must choose; false means the first option is used without
        // asking.
        if (b) {
            if (null != arrayList) {
                final CharSequence[] array = new CharSequence[arrayList.size()];
                // Copies names in list order, so dialog item i maps to arrayList.get(i); three
                // options give a three-entry array.
                while (i < arrayList.size()) {
                    array[i] = arrayList.get(i).name;
                    ++i;
                }

                final AlertDialog.Builder builder = new AlertDialog.Builder(playbackHolder.fragment.activity, R.style.MyAlertDialogTheme);
                builder.setTitle(playbackHolder.fragment.activity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The click listener gets the list and the stream source, so it can turn the
                // chosen index into a URL.
                builder.setItems(array, new ChoiceClickListener(this, arrayList, streamSource));
                builder.show();
            } else {
                // A null list while asking for a choice only shows a short toast, and no dialog
                // opens.
                Toast.makeText(playbackHolder.fragment.activity, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Every field except the URL and source id is copied from the current player state, so
            // the new request replaces only the stream being played.
            String videoId = ((PlayerStateHolder) playbackHolder.fragment.activity.getPlayerController()).getVideoId();
            PlaybackController fragment = playbackHolder.fragment;
            String subtitleId = ((PlayerStateHolder) fragment.activity.getPlayerController()).getSubtitleId();
            String mediaName = ((PlayerStateHolder) fragment.activity.getPlayerController()).getMediaName();
            String mediaType = ((PlayerStateHolder) fragment.activity.getPlayerController()).getMediaType();
            String episodeNumber = String.valueOf(((PlayerStateHolder) fragment.activity.getPlayerController()).getEpisodeNumber());
            // arrayList must be non-null and non-empty here; index 0 is read without a check. The
            // source id comes from the stream source this listener was built with.
            fragment.playbackRequest = PlaybackRequest.create(videoId, subtitleId, mediaType, mediaName, ((PlayerStateHolder) fragment.activity.getPlayerController()).getSubtitleUrl(), arrayList.get(0).url, episodeNumber, null, null, null, null, null, null, null, null, null, ((PlayerStateHolder) fragment.activity.getPlayerController()).getCoverUrl(), streamSource.getSourceId(), ((PlayerStateHolder) fragment.activity.getPlayerController()).getReleaseYear(), ((PlayerStateHolder) fragment.activity.getPlayerController()).getGenre(), ((PlayerStateHolder) fragment.activity.getPlayerController()).seekPosition.get(), ((PlayerStateHolder) fragment.activity.getPlayerController()).adLimitCount.get(), ((PlayerStateHolder) fragment.activity.getPlayerController()).getBackdropUrl(), null, ((PlayerStateHolder) fragment.activity.getPlayerController()).volumeLevel.get(), ((PlayerStateHolder) fragment.activity.getPlayerController()).getSeasonId(), ((PlayerStateHolder) fragment.activity.getPlayerController()).getSeasonName(), ((PlayerStateHolder) fragment.activity.getPlayerController()).isLoading.get());
            // The request is stored on the controller before playback, so later steps can read the
            // same request.
            fragment.activity.playMedia(fragment.playbackRequest);
            fragment.playerActivity.refreshPlayer();

        }
    }

    @Override
    public void onError() {

        // A failed quality lookup only shows a toast; playback state is left as it is.
        Toast.makeText(host.fragment.activity, "Error", Toast.LENGTH_SHORT).show();


    }
}
