package com.applovin.exoplayer2;

import com.appnext.core.callbacks.OnVideoEnded;

/**
 * App callback that the optimiser merged with others into one class (not an AppLovin class).
 * Only the case the app creates is here: 15 is the end of an Appnext rewarded video on the serie
 * screen (the reward comes through the closed callback, so nothing is done here).
 */
public final class g0_2 implements OnVideoEnded {
    public final int kind;

    public g0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void videoEnded() {
        // Nothing to do when the video ends.
    }
}
