/*
 * Receives the result of resolving a stream source into quality options and acts on it for an
 * episode row. When no choice is wanted, it rebuilds a PlaybackRequest from the player's current
 * state using the first quality's URL. It then switches the stream and closes the source list.
 * When a choice is wanted and the list exists, it shows a dialog of quality labels whose taps go
 * to an ItemClickListener. A null list shows a toast, and an error shows a short "Error" toast.
 */
package app.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import app.ui.ItemClickListener;
import extractor.AdDialogBuilder;
import streams.StreamSource;
import playback.PlaybackRequest;
import player.ui.PlayerStateHolder;
import quality.QualityOption;

import java.util.ArrayList;

public final class QualityChoiceCallback implements AdDialogBuilder.ActionPresenter {
    public final StreamSource item;
    public final EpisodeListAdapter.EpisodeViewHolder owner;

    public QualityChoiceCallback(EpisodeListAdapter.EpisodeViewHolder qualityHost, StreamSource streamSource) {
        this.owner = qualityHost;
        this.item = streamSource;
    }

    @Override
    public void onError() {
        EpisodeListAdapter.EpisodeViewHolder qualityHost = this.owner;
        // Uses the controller's context, so it works as long as the controller still holds one.
        Toast.makeText(qualityHost.controller.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onQualitiesReady(ArrayList<QualityOption> qualities, boolean showChoices) {
        EpisodeListAdapter.EpisodeViewHolder qualityHost = this.owner;
        EpisodeListAdapter qualityController = qualityHost.controller;
        StreamSource streamSource = this.item;
        // In this branch qualities must be non-null and non-empty, since get(0) is read without a
        // check.
        if (!showChoices) {
            // Each value is read from the PlayerStateHolder, so the context must be an
            // EasyPlexMainPlayer whose player state has that type.
            String streamUrl = ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityController.context).getPlayerState()).getStreamUrl();
            String contentType = ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityController.context).getPlayerState()).getContentType();
            String subtitlesLabel = ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityController.context).getPlayerState()).getSubtitlesLabel();
            String posterUri = String.valueOf(((PlayerStateHolder) ((EasyPlexMainPlayer) qualityController.context).getPlayerState()).getPosterUri());
            // The request is stored on the controller before changeStream, so the controller keeps
            // the request now playing. Duration, referer, cookie and position come from the stream
            // source, and season and episode are set to 0.
            qualityController.request = PlaybackRequest.create(streamUrl, null, subtitlesLabel, contentType, ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityController.context).getPlayerState()).getImdbId(), qualities.get(0).url, posterUri, null, null, null, null, null, null, null, null, null, null, streamSource.getDuration(), null, null, 0, 0, null, null, 0.0f, streamSource.getReferer(), streamSource.getCookie(), streamSource.getPosition());
            ((EasyPlexMainPlayer) qualityController.context).changeStream(qualityController.request);
            ((EasyPlexMainPlayer) qualityController.host).dismissSourceList();
            return;
        }
        // The null check runs only after the direct-play branch, so a null list reaches the toast
        // below only when showChoices is true.
        if (qualities != null) {
            CharSequence[] labels = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                labels[i] = qualities.get(i).label;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(qualityController.context, R.style.MyAlertDialogTheme);
            builder.setTitle(qualityController.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            // The dialog labels and this list share indexes, so a tapped row maps to the same
            // QualityOption.
            builder.setItems(labels, new ItemClickListener(1, this, qualities, streamSource));
            builder.show();
            return;
        }
        // Reached only when showChoices is true and qualities is null.
        Toast.makeText(qualityController.context, "NULL", Toast.LENGTH_SHORT).show();
    }
}
