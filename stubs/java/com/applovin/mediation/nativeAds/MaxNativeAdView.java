// Stand-in for AppLovin MAX's MaxNativeAdView (ad SDK, not rebuilt): an empty frame.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

/** The view of a MAX native ad. */
public class MaxNativeAdView extends FrameLayout {

    public MaxNativeAdView(Context context) {
        super(context);
    }
}
