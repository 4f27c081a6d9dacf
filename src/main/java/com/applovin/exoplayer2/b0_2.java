package com.applovin.exoplayer2;

import android.widget.Toast;

import me.drakeet.support.toast.BadTokenListener;

import timber.log.Timber;

/**
 * App callback that the optimiser merged with others into one class (not an AppLovin class).
 * Only the case the app creates is here: 26 logs a toast that could not be shown.
 */
public final class b0_2 implements BadTokenListener {
    public final int kind;

    public b0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onBadTokenCaught(Toast toast) {
        Timber.e("Failed to toast");
    }
}
