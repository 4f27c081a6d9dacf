package picker;

import android.content.DialogInterface;

import java.util.ArrayList;

import app.cast.ui.StreamSelectCallback;
import app.model.stream.HomeContent;
import media.EpisodeInfo;
import quality.QualityOption;

/**
 * The quality list of a continue-watching episode whose resolver asked for a choice: the picked
 * quality goes on as the episode's only stream, so the player sheet or the direct play that
 * follows (StreamSelectCallback without a choice) uses it. The content and the entry are the
 * callback's own, which that flow reads.
 */
public final class QualityPickListener implements DialogInterface.OnClickListener {
    public final StreamSelectCallback callback;
    public final ArrayList<QualityOption> streams;

    public QualityPickListener(StreamSelectCallback callback, ArrayList<QualityOption> streams, HomeContent item, EpisodeInfo episode) {
        this.callback = callback;
        this.streams = streams;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ArrayList<QualityOption> picked = new ArrayList<>();
        picked.add(streams.get(which));
        callback.onStreamsFetched(picked, false);
    }
}
