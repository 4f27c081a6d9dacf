/*
 * Logs an interstitial's full-screen lifecycle and, once the ad is dismissed, hands the media item
 * back to the holder that asked for the ad.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;

public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback loadCallback;

    public InterstitialFullScreenCallback(InterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        MoviesListAdapter.MovieViewHolder adHostHolder = loadCallback.owner;
        Timber.d("The ad was dismissed.");
        // Resuming on dismissal rather than on show keeps playback from starting while the ad
        // still covers the screen.
        adHostHolder.onAdFinished(loadCallback.item);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Timber.d("The ad was shown.");
    }
}
