package app.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import app.ui.SourceDialogClickListener2;
import extractor.AdDialogBuilder;
import streams.StreamSource;
import playback.PlaybackRequest;
import player.ui.PlayerStateHolder;
import quality.QualityOption;

import java.util.ArrayList;

/**
 * Handles the result of resolving qualities for the stream source tapped in one QualityListAdapter
 * row. Toasts and dialogs use the adapter's context.
 */
public final class QualitySelectCallback implements AdDialogBuilder.ActionPresenter {
    public final QualityListAdapter.ItemHolder holder;
    public final StreamSource item;

    public QualitySelectCallback(QualityListAdapter.ItemHolder itemHolder, StreamSource streamSource) {
        this.holder = itemHolder;
        this.item = streamSource;
    }

    @Override
    public void onError() {
        QualityListAdapter.ItemHolder itemHolder = this.holder;
        // The 0 duration is Toast.LENGTH_SHORT.
        Toast.makeText(itemHolder.adapter.context, "Error", 0).show();
    }

    @Override
    public void onQualitiesReady(ArrayList<QualityOption> qualities, boolean showChoices) {
        QualityListAdapter.ItemHolder itemHolder = this.holder;
        StreamSource streamSource = this.item;
        // Without choices, the first quality plays at once. With choices, the user picks one from
        // a dialog.
        if (!showChoices) {
            // The adapter's context must be an EasyPlexMainPlayer, or every cast here throws
            // ClassCastException.
            String streamUrl = ((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.adapter.context).getPlayerState()).getStreamUrl();
            QualityListAdapter qualityListAdapter = itemHolder.adapter;
            String castText = ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerState()).getCastText();
            String contentType = ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerState()).getContentType();
            String subtitlesLabel = ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerState()).getSubtitlesLabel();
            String posterUri = String.valueOf(((PlayerStateHolder) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerState()).getPosterUri());
            // The arguments are positional and must keep the order of PlaybackRequest.create. Only
            // the URL of the first quality and the source's duration are new. Every other value is
            // copied from the current player state, so metadata, season, seek position and volume
            // carry over to the new stream. The request is then stored on the adapter before the
            // stream changes and the source list is dismissed.
            qualityListAdapter.request = PlaybackRequest.create(streamUrl, castText, subtitlesLabel, contentType, ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerState()).getImdbId(), qualities.get(0).url, posterUri, null, null, null, ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerState()).getMediaName(), ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerState()).getDirectorText(), ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerState()).getShowName(), null, ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerState()).currentSeason.value, ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerState()).getMediaName(), ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerState()).getTrackIndex(), streamSource.getDuration(), ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerState()).getMediaType(), ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerState()).getSizeText(), ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerState()).seekPosition.get(), ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerState()).adLimitCount.get(), ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerState()).getSubtitleLanguage(), ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerState()).getEpisodeTitle(), ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerState()).volumeLevel.get(), ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerState()).getServerName(), ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerState()).getSourceTitle(), ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerState()).mediaIndex.value);
            ((EasyPlexMainPlayer) qualityListAdapter.context).changeStream(qualityListAdapter.request);
            ((EasyPlexMainPlayer) qualityListAdapter.host).dismissSourceList();
        } else if (qualities != null) {
            // Labels keep the order of qualities, so a clicked index maps back to the same
            // QualityOption.
            CharSequence[] labels = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                labels[i] = qualities.get(i).label;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(itemHolder.adapter.context, R.style.MyAlertDialogTheme);
            builder.setTitle(itemHolder.adapter.context.getString(R.string.select_qualities));
            // Cancelling the dialog leaves the current stream playing.
            builder.setCancelable(true);
            // The listener gets this callback, the quality list and the source, so it can act on
            // the clicked index.
            builder.setItems(labels, new SourceDialogClickListener2(2, this, qualities, streamSource));
            builder.show();
        } else {
            // Reached only when choices were asked for but no list arrived.
            Toast.makeText(itemHolder.adapter.context, "NULL", 0).show();
        }
    }
}
