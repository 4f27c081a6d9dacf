/*
 * Receives the extractor's quality options for a media item and plays it through MovieListAdapter.
 * With several qualities, it builds a picker whose labels are the options' quality strings and
 * hands taps to SourceDialogClickListener with type 2. With one quality, it starts playback of the
 * first option's URL. A failed extraction shows an error toast.
 */
package app.ads;

import android.widget.Toast;

import com.branodex.R;

import extractor.AdDialogBuilder.ActionPresenter;
import media.MediaItem2;
import quality.QualityOption;
import app.ui.SourceDialogClickListener;

import java.util.ArrayList;

public final class FallbackQualityCallback implements ActionPresenter {
    public final MovieListAdapter adapter;
    public final MediaItem2 media;

    public FallbackQualityCallback(MovieListAdapter movieListAdapter, MediaItem2 mediaItem) {
        this.adapter = movieListAdapter;
        this.media = mediaItem;
    }

    @Override
    public final void onResult(ArrayList<QualityOption> arrayList, boolean multipleQualities) {
        MediaItem2 mediaItem = this.media;
        MovieListAdapter movieListAdapter = this.adapter;
        if (multipleQualities) {
            if (arrayList != null) {
                // Labels are built in list order, so a tapped index maps straight back to the
                // QualityOption at the same index in arrayList.
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                for (int index = 0; index < arrayList.size(); index++) {
                    charSequenceArr[index] = arrayList.get(index).quality;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(movieListAdapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(movieListAdapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(charSequenceArr, new SourceDialogClickListener(2, this, mediaItem, arrayList));
                builder.show();
                return;
            }
            Toast.makeText(movieListAdapter.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // When multipleQualities is false, the list must hold at least one option, and only the
        // first option's URL is used.
        movieListAdapter.startPlayback(mediaItem, arrayList.get(0).url);
    }

    @Override
    public final void onError() {
        Toast.makeText(this.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
