package com.applovin.exoplayer2.e.e;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

/**
 * App helper that the optimiser outlined out of the cast checks (not an ExoPlayer class).
 */
public final class g_2 {

    private g_2() {
    }

    /** The current cast session, or null when none is open. */
    public static CastSession g(Context context) {
        return CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
    }
}
