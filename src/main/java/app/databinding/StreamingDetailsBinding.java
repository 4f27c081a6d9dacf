package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the live channel details screen; holds the ad slots the ad listeners hide.
 */
public abstract class StreamingDetailsBinding extends ViewDataBinding {
    public final FrameLayout adContainer;

    public final FrameLayout bannerContainer;

    public final FrameLayout nativeAdContainer;

    public StreamingDetailsBinding(Object _bindingComponent, View _root
            , FrameLayout adContainer
            , FrameLayout bannerContainer
            , FrameLayout nativeAdContainer) {
        super(_bindingComponent, _root, 0);
        this.adContainer = adContainer;
        this.bannerContainer = bannerContainer;
        this.nativeAdContainer = nativeAdContainer;
    }
}
