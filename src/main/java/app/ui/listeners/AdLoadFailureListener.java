/*
 * AdMob listener that overrides only the load-failure callback, with an empty body, so a failed
 * load leads to no action here.
 */
package app.ui.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public final class AdLoadFailureListener extends AdListener {

    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError e) {
    }
}
