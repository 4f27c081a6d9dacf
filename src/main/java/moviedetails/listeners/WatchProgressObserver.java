/*
 * Observes either saved playback progress or home content for the movie details screen, chosen by
 * the kind given at construction. Kind 0 fills the resume row from a progress entry and always
 * hides the loader, then shows or hides the row in a second step. Any other kind refreshes the
 * activity's comment adapter in place.
 */
package moviedetails.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ads2.AppUtils;
import app.model.stream.HomeContent;
import com.applovin.exoplayer2.callbacks.q0_2;
import com.branodex.ui.moviedetails.MovieDetailsActivity;
import downloads.DownloadProgress;
import java.util.Objects;

public final class WatchProgressObserver implements Observer {
    public final int kind;
    public final MovieDetailsActivity activity;

    public WatchProgressObserver(MovieDetailsActivity movieDetailsActivity, int i) {
        this.kind = i;
        this.activity = movieDetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        DownloadProgress downloadProgress;
        MovieDetailsActivity movieDetailsActivity = this.activity;
        switch (this.kind) {
            case 0:
                DownloadProgress downloadProgress2 = (DownloadProgress) obj;
                // The loader is hidden in all three outcomes (null, mismatched or matching), so it
                // never stays up after an emission.
                if (downloadProgress2 != null) {
                    int i = MovieDetailsActivity.INIT_MARKER;
                    Objects.requireNonNull(movieDetailsActivity);
                    // A mismatch in position, user id or device id resets the bar to 0 and hides
                    // it, leaving the title and time untouched.
                    if (downloadProgress2.getPosition() == null || movieDetailsActivity.userManager.getCurrentUser().getUserId() == null || movieDetailsActivity.userManager.getCurrentUser().getUserId().intValue() != downloadProgress2.getUserId() || !downloadProgress2.getDeviceId().equals(AppUtils.getDeviceId(movieDetailsActivity))) {
                        movieDetailsActivity.binding.resumeProgressBar.setProgress(0);
                        movieDetailsActivity.binding.resumeProgressBar.setVisibility(View.GONE);
                        movieDetailsActivity.binding.resumeProgressLoader.setVisibility(View.GONE);
                    } else {
                        // Progress is the watched share in percent: 3000 of 6000 gives 3000 *
                        // 100.0 / 6000 = 50.0, which is set on the bar as 50.
                        double intValue = downloadProgress2.getPosition().intValue() * 100.0 / downloadProgress2.getDuration().intValue();
                        movieDetailsActivity.binding.resumeProgressLoader.setVisibility(View.GONE);
                        movieDetailsActivity.binding.resumeTitle.setText(movieDetailsActivity.movie.getTitle());
                        movieDetailsActivity.binding.timeRemaining.setText(AppUtils.formatDuration(q0_2.c(downloadProgress2, downloadProgress2.getDuration().intValue()), true));
                        movieDetailsActivity.binding.resumeProgressBar.setProgress((int) intValue);
                    }
                } else {
                    movieDetailsActivity.binding.resumeProgressBar.setProgress(0);
                    movieDetailsActivity.binding.resumeProgressBar.setVisibility(View.GONE);
                    movieDetailsActivity.binding.resumeProgressLoader.setVisibility(View.GONE);
                }
                if (downloadProgress2 != null) {
                    downloadProgress = downloadProgress2;
                    // Visibility is decided separately from the values set above: a stored
                    // position with a matching user id shows all three rows, and every other case,
                    // null included, falls through to hide them.
                    if (downloadProgress.getPosition() != null && movieDetailsActivity.userManager.getCurrentUser().getUserId() != null && movieDetailsActivity.userManager.getCurrentUser().getUserId().intValue() == downloadProgress.getUserId()) {
                        movieDetailsActivity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                        movieDetailsActivity.binding.timeRemaining.setVisibility(View.VISIBLE);
                        movieDetailsActivity.binding.resumeLinear.setVisibility(View.VISIBLE);
                        return;
                    }
                } else {
                    downloadProgress = downloadProgress2;
                }
                movieDetailsActivity.binding.resumeProgressBar.setVisibility(View.GONE);
                movieDetailsActivity.binding.timeRemaining.setVisibility(View.GONE);
                movieDetailsActivity.binding.resumeLinear.setVisibility(View.GONE);
                return;
            default:
                // Any kind other than 0 expects HomeContent; a value of another type fails the
                // cast.
                HomeContent content = (HomeContent) obj;
                movieDetailsActivity.commentAdapter.setComments(content.getComments(), movieDetailsActivity, movieDetailsActivity.userManager, movieDetailsActivity.serverRepo);
                // This branch only refills the adapter and notifies it; it never attaches the
                // adapter to a list itself.
                movieDetailsActivity.commentAdapter.notifyDataSetChanged();
                return;
        }
    }
}
