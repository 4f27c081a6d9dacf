package androidx.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * App helper that the optimiser outlined out of the external-player launchers (not an activity
 * class): opens a store page when the player is not installed.
 */
public final class f_2 {

    private f_2() {
    }

    /** Sets url as the data of intent and starts target from context. */
    public static void j(String url, Intent intent, Context context, Intent target) {
        intent.setData(Uri.parse(url));
        context.startActivity(target);
    }
}
