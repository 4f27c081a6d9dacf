package watchstatus;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.branodex.R;
import com.branodex.ui.animes.AnimeDetailsActivity;

import downloads.DownloadProgress;
import media.MediaItem2;

/**
 * The stored watch position of a title on its details screen (kind 2, the anime screen, the one
 * kind its caller uses): a saved position fills the resume bar with the part watched; none hides it.
 */
public final class StatusObserver implements Observer<Object> {
    public final Object target;
    public final MediaItem2 media;
    public final int kind;

    public StatusObserver(Object target, MediaItem2 media, int kind) {
        this.target = target;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
        DownloadProgress progress = (DownloadProgress) value;
        ProgressBar bar = activity.findViewById(R.id.resume_progress_bar);
        if (progress != null && progress.getPosition() != null && progress.getDuration() != null
                && progress.getDuration() > 0) {
            bar.setProgress((int) (progress.getPosition() * 100.0 / progress.getDuration()));
            bar.setVisibility(View.VISIBLE);
        } else {
            bar.setVisibility(View.GONE);
        }
    }
}
