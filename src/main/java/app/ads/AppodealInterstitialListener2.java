/*
 * Chains an Appodeal interstitial into playback for one movie row. When the ad finishes loading,
 * it is shown over the hosting player activity. Once the user closes it, the stored media item
 * goes to the holder's playAfterAd. Load failures, show failures and clicks do nothing, so this
 * listener starts playback only from a close.
 */
package app.ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import media.MediaItem2;

public final class AppodealInterstitialListener2 implements InterstitialCallbacks {
    public final MoviesListAdapter.MovieViewHolder holder;
    public final MediaItem2 media;

    public AppodealInterstitialListener2(MoviesListAdapter.MovieViewHolder mediaViewHolder, MediaItem2 mediaItem) {
        this.holder = mediaViewHolder;
        this.media = mediaItem;
    }

    @Override
    public final void onInterstitialClicked() {
    }

    @Override
    public final void onInterstitialClosed() {
        MediaItem2 mediaItem = this.media;
        this.holder.playAfterAd(mediaItem);
    }

    @Override
    public final void onInterstitialExpired() {
    }

    @Override
    public final void onInterstitialFailedToLoad() {
    }

    @Override
    public final void onInterstitialLoaded(boolean isPrecache) {
        // The cast needs the holder's outer appContext to be the EasyPlexMainPlayer activity; any
        // other Context throws ClassCastException.
        Appodeal.show((EasyPlexMainPlayer) this.holder.outer.appContext, Appodeal.INTERSTITIAL);
    }

    @Override
    public final void onInterstitialShowFailed() {
    }

    @Override
    public final void onInterstitialShown() {
    }
}
