package com.applovin.exoplayer2;

import android.widget.Toast;

import com.appnext.core.callbacks.OnVideoEnded;

import me.drakeet.support.toast.BadTokenListener;

import timber.log.Timber;

/**
 * App callbacks that the optimiser merged with others into one class (not an AppLovin class).
 * Only the cases the app creates are here: 22 and 23 are the end of an Appnext rewarded video on
 * the movie and episode screens (the reward comes through the closed callback, so nothing is done
 * here), 24 logs a toast that could not be shown.
 */
public final class c0_2 implements OnVideoEnded, BadTokenListener {
    public final int kind;

    public c0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void videoEnded() {
        // Nothing to do when the video ends.
    }

    @Override
    public void onBadTokenCaught(Toast toast) {
        Timber.e("Failed to toast");
    }
}
