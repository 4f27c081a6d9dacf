/*
 * The live TV counterpart of AdMobFullScreenCallback. When an interstitial loaded by
 * AdMobLoadCallbackSecondary is dismissed, it passes that callback's LiveTvAdapter and MediaItem2
 * to LiveTvAdapter.playChannel. The shown event only logs.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;
import java.util.Objects;

public final class AdMobFullScreenCallbackSecondary extends FullScreenContentCallback {
    public final AdMobLoadCallbackSecondary loadCallback;

    public AdMobFullScreenCallbackSecondary(AdMobLoadCallbackSecondary adMobLoadCallbackSecondary) {
        this.loadCallback = adMobLoadCallbackSecondary;
    }

    @Override // FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {

        AdMobLoadCallbackSecondary callback = this.loadCallback;

        // requireNonNull throws NullPointerException on a null adapter, before logging or playback.
        Objects.requireNonNull(callback.manager);
        Timber.d("The ad was dismissed.");

        // This runs after the null check above, so playChannel always gets a non-null adapter.
        LiveTvAdapter.playChannel(callback.manager, callback.details);
    }

    @Override // FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {

        Timber.d("The ad was shown.");
    }
}
