/*
 * Runs after an AdMob interstitial loaded by AdMobLoadCallbackOuter is dismissed, and resumes the
 * episode flow. It checks that the holder's fragment is non-null, logs, and then passes the
 * season, position and context held by the load callback to the holder's onAdCompleted. The shown
 * event only logs.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;
import java.util.Objects;

public final class AdMobFullScreenCallbackOuter extends FullScreenContentCallback {
    public final AdMobLoadCallbackOuter loadCallback;

    public AdMobFullScreenCallbackOuter(AdMobLoadCallbackOuter adMobLoadCallbackOuter) {
        this.loadCallback = adMobLoadCallbackOuter;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        // requireNonNull throws NullPointerException on a null fragment, before logging or resuming.
        Objects.requireNonNull(this.loadCallback.loader.fragment);
        Timber.d("The ad was dismissed.");

        // These values come from the load callback rather than from this object, so the two
        // callbacks share one season, position and context.
        AdMobLoadCallbackOuter adMobLoadCallbackOuter = this.loadCallback;
        int position = adMobLoadCallbackOuter.position;
        Context context = adMobLoadCallbackOuter.context;
        adMobLoadCallbackOuter.loader.onAdCompleted(adMobLoadCallbackOuter.config, position, context);
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        Timber.d("The ad was shown.");
    }

}
