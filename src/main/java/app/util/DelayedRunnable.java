package app.util;

import android.view.View;

import com.branodex.ui.seriedetails.SerieDetailsActivity;

/**
 * A task posted on the main looper by the series details screen once its details and seasons are
 * in: kind 14 hides the loading view and shows the content.
 */
public final class DelayedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        SerieDetailsActivity activity = (SerieDetailsActivity) target;
        // The screen may be gone when the task runs.
        if (activity.binding == null) {
            return;
        }
        activity.binding.loadingProgress.setVisibility(View.GONE);
        activity.binding.scrollContainer.setVisibility(View.VISIBLE);
    }
}
