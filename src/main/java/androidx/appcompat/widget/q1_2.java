package androidx.appcompat.widget;

import android.view.View;

import com.branodex.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.cast.framework.IntroductoryOverlay;

/**
 * Task posted to a view or handler (an app dispatcher, not an appcompat class); {@code kind}
 * selects it. Kind 3 shows the download manager's fetch progress; any other kind (16) introduces
 * the serie screen's cast button once.
 */
public final class q1_2 implements Runnable {
    public final Object target;
    public final int kind;

    public q1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                ((View) this.target).setVisibility(View.VISIBLE);
                return;
            default: {
                // The screen forgets the overlay once it is dismissed, so the next one can show.
                SerieDetailsActivity activity = (SerieDetailsActivity) this.target;
                activity.castOverlay = new IntroductoryOverlay.Builder(activity, activity.mediaRouteMenuItem)
                        .setSingleTime()
                        .setOnOverlayDismissedListener(() -> activity.castOverlay = null)
                        .build();
                activity.castOverlay.show();
                return;
            }
        }
    }
}
