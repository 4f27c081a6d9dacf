/*
 * Serves two unrelated screens through untyped fields whose real types depend on the mode. In mode
 * 0 the context is the home fragment and the extra is a RecyclerView, and a non-null paged list is
 * shown as a three-column grid through the fragment's grid adapter. In mode 2 the context is a
 * series details activity and the extra an EpisodeInfo. The observed DownloadProgress then shows
 * or hides a resume bar with a percentage and a formatted time. Any other mode does nothing.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AppUtils;
import app.ads2.SpacingDecoration;
import downloads.DownloadProgress;
import media.EpisodeInfo;
import com.applovin.exoplayer2.callbacks.q0_2;
import com.branodex.ui.seriedetails.SerieDetailsActivity;
import android.view.View;

public final class MultiSectionObserver implements Observer {
    /**
     * Must agree with the objects passed as context and extra, since each branch casts them
     * without checking.
     */
    public final int mode;
    /**
     * The home fragment in mode 0, the series details activity in mode 2.
     */
    public final Object context;
    public final Object extra;

    public MultiSectionObserver(int mode, Object context, Object extra) {
        this.mode = mode;
        this.context = context;
        this.extra = extra;
    }

    @Override
    public final void onChanged(Object object) {
        int mode = this.mode;
        final Object extra = this.extra;
        final Object context = this.context;
        // There is no case 1 and no default, so an instance in any mode but 0 or 2 ignores every
        // change.
        switch (mode) {
            case 0:
                final RecyclerView recyclerView = (RecyclerView) extra;
                final androidx.paging.PagedList pagedList = (androidx.paging.PagedList) object;
                final int state = HomeFragment2.DEFAULT_STATE;
                // A null list leaves the recycler view untouched.
                if (pagedList != null) {
                    recyclerView.setLayoutManager(new GridLayoutManager(((HomeFragment2)context).requireActivity(), 3));
                    recyclerView.addItemDecoration(new SpacingDecoration(3, AppUtils.dpToPx(((HomeFragment2)context).requireActivity(), 0)));
                    ((HomeFragment2)context).gridAdapter.submitList(pagedList);
                    recyclerView.setAdapter(((HomeFragment2)context).gridAdapter);
                }
                return;
            case 2:
                final SerieDetailsActivity activity = (SerieDetailsActivity) context;
                final DownloadProgress progress = (DownloadProgress) object;
                // A null progress hides the whole footer, the same as progress recorded for
                // another episode or user.
                if (progress != null) {
                    final int detailsState = SerieDetailsActivity.DEFAULT_STATE;
                    // The activity is told that progress has loaded before the match is checked,
                    // so this runs even when the bar ends up hidden.
                    activity.onWatchProgressLoaded();
                    // Show the resume bar only for this episode and the current user
                    if (progress.getEpisodeId() != null && progress.getPosition() != null
                            && progress.getEpisodeId().equals(((EpisodeInfo) extra).episodeId)
                            && AppUtils.getUserId(activity).equals(progress.getUserId())) {
                        // The 100.0 literal forces floating-point division. Example: position 450
                        // and duration 1800 give 450 * 100.0 / 1800 = 25.0.
                        final double percent = progress.getPosition() * 100.0 / progress.getDuration();
                        activity.binding.footerLayout.setVisibility(View.VISIBLE);
                        activity.binding.progressBar.setVisibility(View.VISIBLE);
                        activity.binding.progressText.setVisibility(View.VISIBLE);
                        // The cast to int drops the fraction, so 25.9 percent shows as 25.
                        activity.binding.progressBar.setProgress((int) percent);
                        activity.binding.progressText.setText(AppUtils.formatDuration(q0_2.c(progress, progress.getDuration()), true));
                    } else {
                        // The bar is reset to 0 as well as hidden, so it carries no value from an
                        // earlier emission.
                        activity.binding.progressBar.setProgress(0);
                        activity.binding.progressBar.setVisibility(View.GONE);
                        activity.binding.progressText.setVisibility(View.GONE);
                        activity.binding.footerLayout.setVisibility(View.GONE);
                    }
                } else {
                    activity.binding.progressBar.setProgress(0);
                    activity.binding.progressBar.setVisibility(View.GONE);
                    activity.binding.progressText.setVisibility(View.GONE);
                    activity.binding.footerLayout.setVisibility(View.GONE);
                }
                return;
        }
    }
}
