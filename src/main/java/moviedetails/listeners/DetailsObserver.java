/*
 * Observes two kinds of data for the movie details screen, chosen by the kind given at
 * construction. Kind 0 takes a saved playback position and fills or hides the resume row (title,
 * time remaining, progress bar), showing it only when the entry belongs to the signed-in user on
 * this device. Any other kind takes home content and binds the related-titles list into a
 * horizontal recycler, with an empty-state label when it has no items.
 */
package moviedetails.listeners;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AppUtils;
import app.ads2.SpacingDecoration;
import app.model.stream.HomeContent;
import com.applovin.exoplayer2.callbacks.q0_2;
import com.branodex.ui.moviedetails.MovieDetailsActivity;
import downloads.DownloadProgress;
import license.LicenseCheck;

public final class DetailsObserver implements Observer {
    /**
     * 0 selects the playback-progress branch; every other value selects the related-titles branch,
     * which casts the value to HomeContent.
     */
    public final int kind;
    public final MovieDetailsActivity activity;

    public DetailsObserver(MovieDetailsActivity movieDetailsActivity, int i) {
        this.kind = i;
        this.activity = movieDetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int intValue;
        MovieDetailsActivity movieDetailsActivity = this.activity;
        switch (this.kind) {
            case 0:
                DownloadProgress downloadProgress = (DownloadProgress) obj;
                // A null value means nothing is saved; that case is handled at the end of this
                // branch by hiding the whole resume row and the loader.
                if (downloadProgress != null) {
                    // Any non-null value ends loading, whichever way the checks below go.
                    movieDetailsActivity.binding.resumeProgressLoader.setVisibility(View.GONE);
                    // The entry counts only if it has a position, the current user has an id equal
                    // to the entry's user id, and its device id equals this device's id; failing
                    // any one resets the bar to 0 and hides it.
                    if (downloadProgress.getPosition() == null || movieDetailsActivity.userManager.getCurrentUser().getUserId() == null || movieDetailsActivity.userManager.getCurrentUser().getUserId().intValue() != downloadProgress.getUserId() || !downloadProgress.getDeviceId().equals(AppUtils.getDeviceId(movieDetailsActivity))) {
                        movieDetailsActivity.binding.resumeProgressBar.setProgress(0);
                        movieDetailsActivity.binding.resumeProgressBar.setVisibility(View.GONE);
                    } else {
                        // Percent watched: a position of 1800 with a duration of 7200 gives 1800 *
                        // 100.0 / 7200 = 25.0, and the bar is set to 25 after truncation.
                        double intValue2 = downloadProgress.getPosition().intValue() * 100.0 / downloadProgress.getDuration().intValue();
                        movieDetailsActivity.binding.resumeTitle.setText(movieDetailsActivity.movie.getTitle());
                        movieDetailsActivity.binding.timeRemaining.setText(AppUtils.formatDuration(q0_2.c(downloadProgress, downloadProgress.getDuration().intValue()), true));
                        movieDetailsActivity.binding.resumeProgressBar.setProgress((int) intValue2);
                    }
                    // This check matches the one above, so the rows are shown only for an
                    // entry whose progress was set.
                    if (downloadProgress.getPosition() == null || movieDetailsActivity.userManager.getCurrentUser().getUserId() == null || movieDetailsActivity.userManager.getCurrentUser().getUserId().intValue() != downloadProgress.getUserId() || !downloadProgress.getDeviceId().equals(AppUtils.getDeviceId(movieDetailsActivity))) {
                        movieDetailsActivity.binding.resumeProgressBar.setVisibility(View.GONE);
                        movieDetailsActivity.binding.timeRemaining.setVisibility(View.GONE);
                        movieDetailsActivity.binding.resumeLinear.setVisibility(View.GONE);
                        return;
                    }
                    movieDetailsActivity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                    movieDetailsActivity.binding.timeRemaining.setVisibility(View.VISIBLE);
                    movieDetailsActivity.binding.resumeLinear.setVisibility(View.VISIBLE);
                    return;
                }
                movieDetailsActivity.binding.resumeProgressBar.setVisibility(View.GONE);
                movieDetailsActivity.binding.timeRemaining.setVisibility(View.GONE);
                movieDetailsActivity.binding.resumeLinear.setVisibility(View.GONE);
                movieDetailsActivity.binding.resumeProgressLoader.setVisibility(View.GONE);
                return;
            default:
                HomeContent homeContent = (HomeContent) obj;
                // The related items are handed to the adapter before it is attached below, so the
                // first bind already sees them.
                movieDetailsActivity.adHelper.items = homeContent.getRelateds();
                movieDetailsActivity.adHelper.notifyDataSetChanged();
                // Closes the app while the stored value still equals the default one
                if (movieDetailsActivity.preferences.getString(LicenseCheck.getKey(), LicenseCheck.getDefaultValue()).equals(LicenseCheck.getDefaultValue())) {
                    // There is no return after this, so the rest of the list setup still runs in
                    // the same call.
                    movieDetailsActivity.finishAffinity();
                }
                movieDetailsActivity.binding.recyclerViewRelateds.setAdapter(movieDetailsActivity.adHelper);
                movieDetailsActivity.binding.recyclerViewRelateds.setHasFixedSize(true);
                movieDetailsActivity.binding.recyclerViewRelateds.setNestedScrollingEnabled(false);
                movieDetailsActivity.binding.recyclerViewRelateds.setLayoutManager(new LinearLayoutManager(movieDetailsActivity, RecyclerView.HORIZONTAL, false));
                // Checking the count keeps repeated emissions from stacking another spacing
                // decoration on each update.
                if (movieDetailsActivity.binding.recyclerViewRelateds.getItemDecorationCount() == 0) {
                    movieDetailsActivity.binding.recyclerViewRelateds.addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(movieDetailsActivity, 0)));
                }
                intValue = movieDetailsActivity.adHelper.getItemCount();
                if (intValue == 0) {
                    movieDetailsActivity.binding.noRelatedsFound.setVisibility(View.VISIBLE);
                    return;
                }
                movieDetailsActivity.binding.noRelatedsFound.setVisibility(View.GONE);
                return;
        }
    }
}
