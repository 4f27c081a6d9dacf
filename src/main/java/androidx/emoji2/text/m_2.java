package androidx.emoji2.text;

import android.view.View;

import com.branodex.ui.moviedetails.MovieDetailsActivity;

/**
 * Task posted once the movie screen is bound (an app dispatcher, not an emoji class; kind 12, the
 * one kind its caller uses): the loader gives way to the details and their buttons.
 */
public final class m_2 implements Runnable {
    public final Object target;
    public final int kind;

    public m_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MovieDetailsActivity activity = (MovieDetailsActivity) this.target;
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.itemDetailContainer.setVisibility(View.VISIBLE);
        activity.binding.actionsLayout.setVisibility(View.VISIBLE);
        activity.binding.detailsLayout.setVisibility(View.VISIBLE);
    }
}
