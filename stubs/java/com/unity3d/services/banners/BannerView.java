// Stand-in for Unity Ads' BannerView (ad SDK, not rebuilt): an empty frame.
package com.unity3d.services.banners;

import android.content.Context;
import android.widget.FrameLayout;

/** A Unity banner. */
public class BannerView extends FrameLayout {

    public BannerView(Context context) {
        super(context);
    }

    public void destroy() {
    }

    /** Receives the events of a banner. */
    public interface IListener {

        void onBannerLoaded(BannerView banner);

        void onBannerShown(BannerView banner);

        void onBannerClick(BannerView banner);

        void onBannerFailedToLoad(BannerView banner, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView banner);
    }
}
