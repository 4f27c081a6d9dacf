package com.stripe.android.paymentsheet.ui;

import android.view.View;
import android.view.ViewTreeObserver;

import com.branodex.ui.moviedetails.MovieDetailsActivity;

/**
 * Scroll listener of the movie screen (an app dispatcher, not a Stripe class; kind 2, the one kind
 * its caller uses): the title shows in the top bar once the header has scrolled away (256 px, the
 * threshold of the other detail screens).
 */
public final class e_2 implements ViewTreeObserver.OnScrollChangedListener {
    public final Object target;
    public final int kind;

    public e_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onScrollChanged() {
        MovieDetailsActivity activity = (MovieDetailsActivity) this.target;
        int scrollY = activity.binding.itemDetailContainer.getScrollY();
        activity.binding.toolbarTitle.setVisibility(scrollY >= 256 ? View.VISIBLE : View.INVISIBLE);
    }
}
