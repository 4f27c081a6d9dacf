/*
 * Keeps the episode adapter's Google Mobile Ads interstitial current. After dismissal the used ad
 * is cleared and a new load is started; after a failed show it is only cleared. The adapter is
 * reached through the holder's dialogs field.
 */
package app.ads.callbacks;

public final class ItemFullScreenCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public final EpisodeAdapter.AnimeAdItemHolder handler;

    public ItemFullScreenCallback(EpisodeAdapter.AnimeAdItemHolder handler) {
        super();
        this.handler = handler;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        EpisodeAdapter current = this.handler.dialogs;
        current.interstitialAd = null;
        current.loadInterstitialAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.handler.dialogs.interstitialAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
