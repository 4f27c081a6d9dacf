// Stand-in for Google Mobile Ads' MediaView (ad SDK, not rebuilt): an empty frame.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Shows a native ad's media; the stand-in shows nothing. */
public class MediaView extends FrameLayout {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(MediaContent content) {
    }
}
