// Stand-in for ironSource's IronSourceBannerLayout (ad SDK, not rebuilt): an empty frame.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.widget.FrameLayout;

/** An ironSource banner. */
public class IronSourceBannerLayout extends FrameLayout {

    public IronSourceBannerLayout(Context context) {
        super(context);
    }

    public void removeBannerListener() {
    }
}
