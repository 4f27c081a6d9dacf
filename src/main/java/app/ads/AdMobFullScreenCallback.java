/*
 * Runs after an AdMob interstitial, loaded and shown by AdMobLoadCallback2, is dismissed: it
 * passes that load callback's MovieListAdapter and MediaItem2 to MovieListAdapter.playMovie. The
 * shown event only logs.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;
import java.util.Objects;

public final class AdMobFullScreenCallback extends FullScreenContentCallback {
    public final AdMobLoadCallback2 loadCallback;

    public AdMobFullScreenCallback(AdMobLoadCallback2 adMobLoadCallback2) {
        this.loadCallback = adMobLoadCallback2;
    }

    @Override // FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {

        AdMobLoadCallback2 callback = this.loadCallback;

        // requireNonNull throws NullPointerException on a null adapter, before anything is logged.
        Objects.requireNonNull(callback.manager);
        Timber.d("The ad was dismissed.");

        // The adapter and item are read from the load callback at dismissal time, so both
        // callbacks work from one shared pair of values.
        MovieListAdapter.playMovie(callback.manager, callback.details);
    }

    @Override // FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {

        Timber.d("The ad was shown.");
    }
}
