/*
 * Handles full-screen events of an AdMob interstitial shown before a movie. Showing only logs;
 * dismissal logs and then asks the loader's list adapter to play the movie item the loader holds.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;
import java.util.Objects;

public final class AdMobDismissCallback extends FullScreenContentCallback {
    public final AdMobInterstitialLoader host;

    public AdMobDismissCallback(AdMobInterstitialLoader host) {
        this.host = host;

    }

    @Override
    public void onAdDismissedFullScreenContent() {
// Called when fullscreen content is dismissed.
        String string = "The ad was dismissed.";
        Object[] objects = new Object[0];
        // Fails with NullPointerException before anything is logged if the loader has no adapter.
        Objects.requireNonNull(host.manager);
        Timber.d(string, objects);
        // Playback starts only here, after the user closes the ad.
        host.manager.playMovie(host.adUnit);


    }

    @Override
    public void onAdShowedFullScreenContent() {
        String string = "The ad was shown.";
        Timber.d(string);


    }
}
