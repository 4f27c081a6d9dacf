// Stand-in for Unity Ads' BannerView (ad SDK, not rebuilt): an empty frame; a load reports loaded
// then shown to its listener, on the main looper.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** A Unity banner. */
public class BannerView extends FrameLayout {

    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onBannerLoaded(this);
                listener.onBannerShown(this);
            }
        });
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
