/*
 * Google Mobile Ads full-screen callback bound to an EpisodeDownloadAdapter row holder. It drops
 * the adapter's interstitial after the ad is closed or fails to show, so the next show request
 * cannot reuse a spent ad.
 */
package app.ui.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAdCallback extends FullScreenContentCallback {
   public final EpisodeDownloadAdapter.DownloadViewHolder holder;

   public InterstitialAdCallback(EpisodeDownloadAdapter.DownloadViewHolder holder) {
      super();
      this.holder = holder;
   }

   @Override
   public final void onAdDismissedFullScreenContent() {
      EpisodeDownloadAdapter adapter = this.holder.adapter;
      // Interstitial ads are single-use, so the reference is cleared before reloadAd fetches a
      // fresh one.
      adapter.interstitialAd = null;
      adapter.reloadAd();
   }

   @Override
   public final void onAdFailedToShowFullScreenContent(AdError error) {
      super.onAdFailedToShowFullScreenContent(error);
      // After a failed show the ad is dropped but no reload is requested here, unlike the
      // dismissed path.
      this.holder.adapter.interstitialAd = null;
   }

   @Override
   public final void onAdShowedFullScreenContent() {
   }
}
