/*
 * Shows an IronSource interstitial as soon as one is ready, then plays the Live TV channel when
 * the ad closes. If loading or showing fails, the callbacks are empty and the channel does not
 * start from here.
 */
package app.ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import media.MediaItem2;

public final class IronSourceAdListener implements LevelPlayInterstitialListener {
    public final LiveTvAdapter.LiveTvViewHolder host;
    public final MediaItem2 item;

    public IronSourceAdListener(LiveTvAdapter.LiveTvViewHolder host, MediaItem2 item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public void onAdClicked(AdInfo info) {
    }

    @Override
    public void onAdClosed(AdInfo info) {
        // Channel playback is tied to closing, so it begins only after an ad was actually shown
        // and dismissed.
        LiveTvAdapter.playChannel(host.adapter, item);
    }

    @Override
    public void onAdLoadFailed(IronSourceError error) {
    }

    @Override
    public void onAdOpened(AdInfo info) {
    }

    @Override
    public void onAdReady(AdInfo info) {
        // showInterstitial is static and shows whatever interstitial IronSource has ready. Each
        // ready event shows an ad at once.
        IronSource.showInterstitial();
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo info) {
    }

    @Override
    public void onAdShowSucceeded(AdInfo info) {
    }
}
