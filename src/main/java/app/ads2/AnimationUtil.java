package app.ads2;

import android.view.View;

/**
 * Entry animation of list items: the item fades in, later the further down the list it is.
 */
public final class AnimationUtil {
    private static final long DURATION = 300L;
    private static final long STEP = 100L;

    private AnimationUtil() {
    }

    /**
     * Fades view in. position is the item's place in the list, or -1 to start at once (the list
     * passes -1 once the user has scrolled); type is the adapter's animation kind, of which only
     * the fade is known.
     */
    public static void animateItem(View view, int position, int type) {
        view.setAlpha(0f);
        view.animate().alpha(1f).setStartDelay(position < 0 ? 0L : position * STEP).setDuration(DURATION).start();
    }
}
