package com.bumptech.glide.manager;

import android.app.Activity;

import com.branodex.EasyPlexApp;

/**
 * The app's injector under the name its activities call before super.onCreate (not a Glide
 * class): fills the activity's @Inject fields from the Application's singletons.
 */
public final class f_2 {

    private f_2() {
    }

    public static void E(Activity activity) {
        ((EasyPlexApp) activity.getApplication()).inject(activity);
    }
}
