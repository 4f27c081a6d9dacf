/*
 * Handles an AdMob interstitial load for a movie row. On success it shows the ad at once over the
 * player activity and attaches an InterstitialFullScreenCallback, which resumes the holder after
 * dismissal. A failed load does nothing.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import media.MediaItem2;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final MediaItem2 item;
    public final MoviesListAdapter.MovieViewHolder owner;

    public InterstitialLoadCallback(MoviesListAdapter.MovieViewHolder adHostHolder, MediaItem2 mediaItem) {
        this.owner = adHostHolder;
        this.item = mediaItem;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        MoviesListAdapter.MovieViewHolder adHostHolder = this.owner;
        MoviesListAdapter manager = adHostHolder.manager;
        // The adapter's appContext must be an EasyPlexMainPlayer, because show() needs an
        // Activity.
        interstitialAd.show((EasyPlexMainPlayer) manager.appContext);
        // This callback is passed along so the full-screen callback can read the same owner and
        // item.
        interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(this));
    }

    /**
     * Nothing calls onAdFinished here, so the row is not resumed when the load fails.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
