/*
 * Shows a Facebook interstitial for one movie as soon as it is ready and, after it closes, hands
 * control back to the movie details activity; the ad instance, flag and movie are fixed when the
 * listener is built.
 */
package detailcallbacks;

import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import media.MediaItem2;

/**
 * Facebook interstitial of the movie screen: shown as soon as it loads; once dismissed, play true
 * plays the movie and false opens its downloads dialog.
 */
public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final MovieDetailsActivity activity;
    public final InterstitialAd ad;
    public final boolean play;
    public final MediaItem2 movie;

    public FacebookInterstitialListener(MovieDetailsActivity activity, InterstitialAd ad, boolean play, MediaItem2 movie) {
        this.activity = activity;
        this.ad = ad;
        this.play = play;
        this.movie = movie;
    }

    @Override
    public void onAdLoaded(Ad loaded) {
        // Shows the stored instance rather than the callback's Ad argument.
        ad.show();
    }

    @Override
    public void onInterstitialDismissed(Ad dismissed) {
        if (play) {
            activity.playMovie(movie);
        } else {
            activity.showDownloadsDialog(movie);
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad displayed) {
    }

    /**
     * An error leaves the flow stopped: neither action runs, since only dismissal triggers one.
     */
    @Override
    public void onError(Ad failed, AdError error) {
    }

    @Override
    public void onAdClicked(Ad clicked) {
    }

    @Override
    public void onLoggingImpression(Ad shown) {
    }
}
