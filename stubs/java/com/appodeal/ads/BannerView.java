// Stand-in for Appodeal's BannerView (ad SDK, not rebuilt): an empty frame.
package com.appodeal.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The view an Appodeal banner is shown in. */
public class BannerView extends FrameLayout {

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
