// Stand-in for the Cast SDK's IntroductoryOverlay (a device, not rebuilt): the overlay that points
// at the cast button; the stand-in draws nothing and counts as dismissed when removed.
package com.google.android.gms.cast.framework;

import android.app.Activity;
import android.view.MenuItem;

/** A one-time hint that introduces the cast button. */
public class IntroductoryOverlay {

    /** Told when the overlay goes away. */
    public interface OnOverlayDismissedListener {

        void onOverlayDismissed();
    }

    private final OnOverlayDismissedListener listener;
    private boolean showing;

    IntroductoryOverlay(OnOverlayDismissedListener listener) {
        this.listener = listener;
    }

    public void show() {
        showing = true;
    }

    public void remove() {
        if (showing) {
            showing = false;
            if (listener != null) {
                listener.onOverlayDismissed();
            }
        }
    }

    /** Collects the overlay's anchor, title and dismiss listener. */
    public static class Builder {

        private OnOverlayDismissedListener listener;

        public Builder(Activity activity, MenuItem menuItem) {
        }

        public Builder setTitleText(String title) {
            return this;
        }

        public Builder setSingleTime() {
            return this;
        }

        public Builder setOnOverlayDismissedListener(OnOverlayDismissedListener listener) {
            this.listener = listener;
            return this;
        }

        public IntroductoryOverlay build() {
            return new IntroductoryOverlay(listener);
        }
    }
}
