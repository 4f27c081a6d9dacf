package com.applovin.exoplayer2;

import com.appnext.core.callbacks.OnVideoEnded;

import io.reactivex.functions.Predicate;

/**
 * App callbacks that the optimiser merged with others into one class (not an AppLovin class).
 * Only the cases the app creates are here: 17, 19 and 20 are the end of an Appnext rewarded video
 * (the reward comes through the closed callback, so nothing is done here); 18 lets a typed search
 * query through only when it holds more than blanks.
 */
public final class m0_2 implements OnVideoEnded, Predicate<String> {
    public final int kind;

    public m0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void videoEnded() {
        // Nothing to do when the video ends.
    }

    @Override
    public boolean test(String query) {
        return !query.trim().isEmpty();
    }
}
