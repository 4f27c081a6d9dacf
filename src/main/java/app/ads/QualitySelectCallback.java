/*
 * One type serves two callers. The holder field is set only by the source-list constructor, and
 * its null test picks the path in onResult and onError. The episode path shows a quality dialog
 * handled by ServerSelectListener, or plays the first link through the episode holder. The
 * source-list path builds a PlaybackRequest from the running player's state and switches streams,
 * or shows a dialog handled by SourceDialogClickListener2. Fields a path does not use are left
 * null or 0.
 */
package app.ads;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.ui.SourceDialogClickListener2;
import extractor.AdDialogBuilder;
import episodes.EpisodeItem;
import episodes.Season;
import streams.StreamSource;
import playback.PlaybackRequest;
import player.ui.PlayerStateHolder;
import quality.QualityOption;

/**
 * Receives the links AdDialogBuilder resolved for one episode. When show is set, the user picks a
 * link by its label. Otherwise the first link plays, with metadata from the episode video at
 * index.
 * <p>Second constructor (the player's source list, QualityListAdapter):
 * Handles the result of resolving qualities for the stream source tapped in one QualityListAdapter
 * row. Toasts and dialogs use the adapter's context.
 */
public final class QualitySelectCallback implements AdDialogBuilder.ActionPresenter {
    public final Context context;
    public final Season episode;
    public final EpisodeAdapter.EpisodeViewHolder provider;
    /**
     * Row position passed to startPlayback, separate from index, which selects the episode video.
     */
    public final int position;
    public final int index;
    /**
     * Non-null only when built by the source-list constructor, and the switch between the two
     * paths.
     */
    public final QualityListAdapter.ItemHolder holder;
    public final StreamSource item;

    /**
     * Episode-list path. holder and item stay null, so onResult takes the episode branch.
     */
    public QualitySelectCallback(EpisodeAdapter.EpisodeViewHolder provider, Context context, Season episode, int position, int index) {
        this.provider = provider;
        this.context = context;
        this.episode = episode;
        this.position = position;
        this.index = index;
        this.holder = null;
        this.item = null;
    }

    /**
     * Source-list path. The context field stays null, so code on this path must use
     * holder.adapter.context instead.
     */
    public QualitySelectCallback(QualityListAdapter.ItemHolder itemHolder, StreamSource streamSource) {
        this.holder = itemHolder;
        this.item = streamSource;
        this.provider = null;
        this.context = null;
        this.episode = null;
        this.position = 0;
        this.index = 0;
    }

    @Override
    public void onResult(ArrayList<QualityOption> links, boolean show) {
        // Built for a QualityListAdapter row: the player's own source list handles the result.
        if (holder != null) {
            onQualitiesReady(links, show);
            return;
        }
        if (show) {
            Context context = this.context;

            if (links != null) {
                CharSequence[] qualities = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    qualities[i] = links.get(i).label;
                }
                AlertDialog.Builder server = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                server.setTitle(context.getString(R.string.select_qualities));
                server.setCancelable(true);

                // ServerSelectListener gets this callback together with the same position and
                // index the direct branch below uses.
                server.setItems(qualities, new ServerSelectListener(QualitySelectCallback.this, episode, links, position, index));

                server.show();
            } else {
                Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {

            // links must be non-null and non-empty, since get(0) is unguarded.
            String url = links.get(0).url;
            final Season roll = episode;
            // Unlike QualityFetchCallback, the video is picked by index, while position goes to
            // startPlayback.
            EpisodeItem player = roll.getVideos().get(index);
            provider.startPlayback(position, roll, player, url);

        }
    }


    @Override
    public void onError() {
        // Tested first because context is null for the source-list constructor and a toast with it
        // would fail.
        if (holder != null) {
            QualityListAdapter.ItemHolder itemHolder = this.holder;
            Toast.makeText(itemHolder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
    }

    /**
     * Reached through onResult only when holder is set. A call on an episode-built instance reads
     * a null holder.
     */
    @Override
    public void onQualitiesReady(ArrayList<QualityOption> qualities, boolean showChoices) {
        QualityListAdapter.ItemHolder itemHolder = this.holder;
        StreamSource streamSource = this.item;
        // Without choices the first quality applies at once, so qualities must be non-null and
        // non-empty. The null check below guards only the dialog branch.
        if (!showChoices) {
            // The adapter's context must be an EasyPlexMainPlayer whose player state is a
            // PlayerStateHolder. Each read casts both.
            String streamUrl = ((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.adapter.context).getPlayerState()).getStreamUrl();
            QualityListAdapter qualityListAdapter = itemHolder.adapter;
            String castText = ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerState()).getCastText();
            String contentType = ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerState()).getContentType();
            String subtitlesLabel = ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerState()).getSubtitlesLabel();
            String posterUri = String.valueOf(((PlayerStateHolder) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerState()).getPosterUri());
            // Except qualities.get(0).url and the tapped source's duration, each argument is read
            // from the current player state, so the other settings carry over. getMediaName fills
            // two positions. The request is stored in the adapter's request field, passed to
            // changeStream, and then the adapter's host closes the source list.
            qualityListAdapter.request = PlaybackRequest.create(streamUrl, castText, subtitlesLabel, contentType, ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerState()).getImdbId(), qualities.get(0).url, posterUri, null, null, null, ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerState()).getMediaName(), ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerState()).getDirectorText(), ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerState()).getShowName(), null, ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerState()).currentSeason.value, ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerState()).getMediaName(), ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerState()).getTrackIndex(), streamSource.getDuration(), ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerState()).getMediaType(), ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerState()).getSizeText(), ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerState()).seekPosition.get(), ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerState()).adLimitCount.get(), ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerState()).getSubtitleLanguage(), ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerState()).getEpisodeTitle(), ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerState()).volumeLevel.get(), ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerState()).getServerName(), ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerState()).getSourceTitle(), ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerState()).mediaIndex.value);
            ((EasyPlexMainPlayer) qualityListAdapter.context).changeStream(qualityListAdapter.request);
            ((EasyPlexMainPlayer) qualityListAdapter.host).dismissSourceList();
        } else if (qualities != null) {
            // Labels follow list order, so a tap at position i refers to qualities.get(i).
            CharSequence[] labels = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                labels[i] = qualities.get(i).label;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(itemHolder.adapter.context, R.style.MyAlertDialogTheme);
            builder.setTitle(itemHolder.adapter.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            // The click listener is built with 2, this callback, the full qualities list and the
            // tapped source.
            builder.setItems(labels, new SourceDialogClickListener2(2, this, qualities, streamSource));
            builder.show();
        } else {
            // Reached when choices were requested but the list is null. It only toasts, and the
            // source list stays open.
            Toast.makeText(itemHolder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
        }
    }

}
