/*
 * Handles full-screen events of an AdMob interstitial shown before an episode. When the ad is
 * dismissed, it starts the episode that the owning load callback stored.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;
import java.util.Objects;

public final class AdMobDismissRetryCallback extends FullScreenContentCallback {
    public final AdMobLoadCallback host;

    public AdMobDismissRetryCallback(AdMobLoadCallback host) {
        this.host = host;

    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Fails fast if the view holder behind the load callback has no adapter.
        Objects.requireNonNull(host.host.adapter);
        String string = "The ad was dismissed.";
        Timber.d(string);


        // Reuses the season, position and context captured by the load callback, so the episode
        // played is the one that was tapped.
        host.host.playEpisode(host.mediaSource, host.position, host.context);
    }


    @Override
    public void onAdShowedFullScreenContent() {
        String string = "The ad was shown.";
        Timber.d(string);

    }
}
