/*
 * Load callback for an interstitial requested before an episode plays. It keeps the player, item
 * and position so FullScreenAdCallback can resume playback later. A failed load only clears the
 * player's interstitialAd reference, so nothing here starts playback in that case. A successful
 * load stores the ad on the player, shows it at once, then registers a FullScreenAdCallback built
 * from this loader.
 */
package app.player.callbacks;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import app.model.stream.HomeContent;

public final class InterstitialAdLoader extends InterstitialAdLoadCallback {
    public final EasyPlexMainPlayer player;
    public final HomeContent item;
    public final int position;

    public InterstitialAdLoader(EasyPlexMainPlayer player, HomeContent item, int position) {
        this.player = player;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.player.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd objInterstitialAd) {
        InterstitialAd onInterstitialAdLoadedVal = objInterstitialAd;
        this.player.interstitialAd = onInterstitialAdLoadedVal;
        onInterstitialAdLoadedVal.show(this.player);
        onInterstitialAdLoadedVal.setFullScreenContentCallback(new FullScreenAdCallback(this));
    }
}
