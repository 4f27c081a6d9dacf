package app.ads2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

/**
 * This is a custom implementation of the MaxAdViewAdListener interface for AppLovin banner ads.
 * It provides empty callbacks for the ad events, such as when an ad is loaded, displayed,
 * clicked, or failed to load.
 */
public final class AppLovinBannerListener implements MaxAdViewAdListener {
    /**
     * Every callback is empty, including load and display failures, so a failed banner leaves its
     * container unchanged and nothing is logged.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String unitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }
}
