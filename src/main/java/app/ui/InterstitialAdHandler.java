/*
 * Shows an Audience Network interstitial as soon as it loads. Once the user dismisses it, the
 * stored MediaItem2 opens through the holder method that matches adType. Load errors, clicks and
 * impressions are ignored, so content opens only after a dismissal.
 */
package app.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import media.MediaItem2;

public final class InterstitialAdHandler implements InterstitialAdListener {
    public final ChannelsAdapter.EpisodeListHolder holder;
    public final InterstitialAd ad;
    public final String adType;
    public final MediaItem2 item;

    public InterstitialAdHandler(ChannelsAdapter.EpisodeListHolder holder, InterstitialAd ad,
                                 String adType, MediaItem2 item) {
        this.holder = holder;
        this.ad = ad;
        this.adType = adType;
        this.item = item;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the stored ad rather than the one passed to the callback.
        this.ad.show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        String type = this.adType;
        switch (type) {
            case "streaming":
                this.holder.openStreaming(this.item);
                break;
            case "anime":
                this.holder.openAnime(this.item);
                break;
            case "movie":
                this.holder.openMovie(this.item);
                break;
            case "serie":
                this.holder.openSerie(this.item);
                break;
            default:
                // adType must be one of the four strings: any other value throws here after the ad
                // has closed, and a null adType throws NullPointerException at the switch.
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
