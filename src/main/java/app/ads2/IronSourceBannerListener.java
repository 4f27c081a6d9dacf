package app.ads2;

import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

/**
 * This class implements the LevelPlayBannerListener interface and is used as a listener for
 * IronSource banner ads. It provides callback methods for various events related to the ad,
 * including loading, clicking, displaying, and leaving the application. When the user leaves the
 * application, the listener is removed from the held IronSourceBannerLayout.
 */
public final class IronSourceBannerListener implements LevelPlayBannerListener {

    public final IronSourceBannerLayout bannerLayout;

    public IronSourceBannerListener(IronSourceBannerLayout bannerLayout) {
        this.bannerLayout = bannerLayout;
    }

    /**
     * Every callback except onAdLeftApplication does nothing, so loads, failures and clicks leave
     * the layout unchanged.
     */
    @Override
    public void onAdLoaded(AdInfo adInfo) {
    }

    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public void onAdScreenPresented(AdInfo adInfo) {
    }

    @Override
    public void onAdScreenDismissed(AdInfo adInfo) {
    }

    @Override
    public void onAdLeftApplication(AdInfo adInfo) {
        // Only the listener is detached; the banner layout itself is not destroyed and stops
        // sending events to this object.
        bannerLayout.removeBannerListener();
    }
}
