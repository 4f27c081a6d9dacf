/*
 * Receives the extractor's result for one stream of a media item, chosen by position, and turns it
 * into playback. With several qualities, it shows a picker whose items are the quality labels and
 * whose taps go to QualityPickListener. With a single result, it plays the first option's URL
 * straight away, and an extraction error shows a toast. Both playback routes build the same
 * PlaybackRequest from the stream's server, HLS and DRM fields, and cast the adapter's context to
 * the player activity.
 */
package app.ads;

import android.widget.Toast;

import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import extractor.AdDialogBuilder.ActionPresenter;
import media.MediaItem2;
import playback.PlaybackRequest;
import quality.QualityOption;

import java.util.ArrayList;

public final class StreamQualityCallback implements ActionPresenter {
    public final MovieListAdapter adapter;
    public final MediaItem2 media;
    /**
     * Index of the stream in the media item's stream list that was sent to the extractor. It is
     * kept so the quality chosen later is paired with that stream's metadata.
     */
    public final int position;

    public StreamQualityCallback(MovieListAdapter movieListAdapter, MediaItem2 mediaItem, int position) {
        this.adapter = movieListAdapter;
        this.media = mediaItem;
        this.position = position;
    }

    @Override
    public final void onResult(ArrayList<QualityOption> arrayList, boolean multipleQualities) {
        MediaItem2 mediaItem = this.media;
        int position = this.position;
        MovieListAdapter movieListAdapter = this.adapter;
        if (multipleQualities) {
            if (arrayList != null) {
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                for (int index = 0; index < arrayList.size(); index++) {
                    charSequenceArr[index] = arrayList.get(index).quality;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(movieListAdapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(movieListAdapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The listener receives the same list and position, so the tapped index selects
                // the option whose label was shown at that index.
                builder.setItems(charSequenceArr, new QualityPickListener(this, mediaItem, position, arrayList));
                builder.show();
                return;
            }
            Toast.makeText(movieListAdapter.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        PlaybackRequest request = PlaybackRequest.create(mediaItem.getId(), null, mediaItem.getStreams().get(position).getServer(), "0", mediaItem.getTitle(), arrayList.get(0).url, mediaItem.getBackdropPath(), null, null, null, null, null, null, null, null, null, mediaItem.getPremium(), mediaItem.getStreams().get(position).getHls(), mediaItem.getExternalId(), mediaItem.getPosterPath(), mediaItem.getRecapStart(), mediaItem.getRecapEnd(), movieListAdapter.subtitleUrl, null, mediaItem.getGenreName(), mediaItem.getStreams().get(position).getDrm(), mediaItem.getStreams().get(position).getDrmUuid(), mediaItem.getStreams().get(position).getDrmLicenseUri());
        ((EasyPlexMainPlayer) movieListAdapter.context).playMedia(request);
    }

    @Override
    public final void onError() {
        Toast.makeText(this.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
