/*
 * Plays the quality a user tapped in the picker built by StreamQualityCallback. It rebuilds a
 * PlaybackRequest from the media item, taking the server, HLS and DRM values from the stream at
 * the stored position and the URL from the tapped QualityOption. The request then goes to the
 * player activity that is the adapter's context.
 */
package app.ads;

import android.content.DialogInterface;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import media.MediaItem2;
import playback.PlaybackRequest;
import quality.QualityOption;

import java.util.ArrayList;

public final class QualityPickListener implements DialogInterface.OnClickListener {
    public final StreamQualityCallback callback;
    public final MediaItem2 media;
    /**
     * Index into the media item's stream list, not into the qualities list; which indexes the
     * qualities.
     */
    public final int position;
    public final ArrayList qualities;

    public QualityPickListener(StreamQualityCallback streamQualityCallback, MediaItem2 mediaItem, int position, ArrayList arrayList) {
        this.callback = streamQualityCallback;
        this.media = mediaItem;
        this.position = position;
        this.qualities = arrayList;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        StreamQualityCallback streamQualityCallback = this.callback;
        MediaItem2 mediaItem = this.media;
        String id = mediaItem.getId();
        int position = this.position;
        MovieListAdapter adapter = streamQualityCallback.adapter;
        // The subtitle URL is read from the adapter at tap time, so it reflects whatever the
        // adapter holds when the user picks.
        PlaybackRequest request = PlaybackRequest.create(id, null, mediaItem.getStreams().get(position).getServer(), "0", mediaItem.getTitle(), ((QualityOption) this.qualities.get(which)).url, mediaItem.getBackdropPath(), null, null, null, null, null, null, null, null, null, mediaItem.getPremium(), mediaItem.getStreams().get(position).getHls(), mediaItem.getExternalId(), mediaItem.getPosterPath(), mediaItem.getRecapStart(), mediaItem.getRecapEnd(), adapter.subtitleUrl, null, mediaItem.getGenreName(), mediaItem.getStreams().get(position).getDrm(), mediaItem.getStreams().get(position).getDrmUuid(), mediaItem.getStreams().get(position).getDrmLicenseUri());
        ((EasyPlexMainPlayer) adapter.context).playMedia(request);
    }
}
