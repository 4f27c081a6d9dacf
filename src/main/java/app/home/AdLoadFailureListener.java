/*
 * Ad listener that ignores load failures; every other callback keeps AdListener's default
 * behavior.
 */
package app.home;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public final class AdLoadFailureListener extends AdListener {
    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {
    }
}
