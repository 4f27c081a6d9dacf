package util;

import android.animation.AnimatorListenerAdapter;

/** An animator listener that reacts to nothing; the unlock button's slide-in needs no callback. */
public final class SimpleAnimatorListener extends AnimatorListenerAdapter {
}
