/*
 * Plays a Live TV channel once the AppLovin interstitial closes, then reloads the adapter's
 * interstitial. All other callbacks are empty, so load or display failures leave the channel
 * unplayed.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import media.MediaItem2;

public final class AppLovinHiddenListenerB implements MaxAdListener {

    public final LiveTvAdapter.LiveTvViewHolder host;
    public final MediaItem2 item;

    public AppLovinHiddenListenerB(LiveTvAdapter.LiveTvViewHolder host, MediaItem2 item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // The channel comes from the item captured at construction, not from whatever the holder
        // shows now, and the adapter comes from host.adapter.
        LiveTvAdapter.playChannel(host.adapter, this.item);
        MaxInterstitialAd maxInterstitialAd = host.adapter.maxInterstitialAd;
        maxInterstitialAd.loadAd();

    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

}
