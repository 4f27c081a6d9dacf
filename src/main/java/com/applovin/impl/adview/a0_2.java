package com.applovin.impl.adview;

import android.app.Dialog;
import android.view.Window;

/**
 * App helper that the optimiser outlined out of the dialog code (not an AppLovin class): the
 * window feature, content layout and cancelable flag of a dialog, in the order Android needs.
 */
public final class a0_2 {

    private a0_2() {
    }

    /** Requests the feature (1 is no title), sets the layout and the flag; returns the window. */
    public static Window c(Dialog dialog, int feature, int layout, boolean cancelable) {
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }
}
