package overlays;

import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.cast.framework.IntroductoryOverlay;

/**
 * Shows the movie screen's one-time introduction of the cast button (kind 13, the one kind its
 * caller uses); the screen forgets the overlay once it is dismissed.
 */
public final class ShowOverlayRunnable implements Runnable {
    public final MovieDetailsActivity activity;
    public final int kind;

    public ShowOverlayRunnable(MovieDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.castOverlay = new IntroductoryOverlay.Builder(activity, activity.castMenuItem)
                .setSingleTime()
                .setOnOverlayDismissedListener(() -> activity.castOverlay = null)
                .build();
        activity.castOverlay.show();
    }
}
