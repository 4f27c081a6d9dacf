/*
 * Full-screen ad callback that reaches the player and the pending media item through its parent
 * InterstitialLoadCallback.
 */
package app.player.callbacks;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdFullScreenCallback extends FullScreenContentCallback {

    public final InterstitialLoadCallback parent;

    public AdFullScreenCallback(InterstitialLoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The ad is cleared from the player first, then the item captured by the parent is
        // launched, so playback resumes only once the ad is dismissed.
        parent.player.interstitialAd = null;
        timber.log.Timber.d("The ad was dismissed.");
        parent.player.launchPlayer(parent.item);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        timber.log.Timber.d("The ad was shown.");
    }
}
