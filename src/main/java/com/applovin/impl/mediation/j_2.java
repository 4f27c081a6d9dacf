package com.applovin.impl.mediation;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

/**
 * App helper that the optimiser outlined out of the dialog code (not an AppLovin class): paints
 * a dialog window's background and hands back fresh layout params for it.
 */
public final class j_2 {

    private j_2() {
    }

    /** Sets the window background to the colour (0 is transparent) and returns new params. */
    public static WindowManager.LayoutParams d(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        return new WindowManager.LayoutParams();
    }
}
