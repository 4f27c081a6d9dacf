// Stand-in for Appnext's SDK entry class (ad SDK, not rebuilt): initialising does nothing.
package com.appnext.base;

import android.content.Context;

/** The Appnext SDK. */
public final class Appnext {

    private Appnext() {
    }

    public static void init(Context context) {
    }
}
