/*
 * Unity Ads load listener for one episode row. When an ad loads it is shown at once using the
 * placement id from the adapter's settings. When the show completes, the row either downloads the
 * given season at the stored position or saves the episode, depending on isFinalStep. If loading
 * or showing fails, neither action happens.
 */
package app.ui.listeners;

import com.branodex.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import episodes.Season;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {
   public final EpisodeDownloadAdapter.DownloadViewHolder listener;
   public final boolean isFinalStep;
   public final Season item;
   public final int position;

   public UnityAdLoadListener(EpisodeDownloadAdapter.DownloadViewHolder listener, boolean isFinalStep, Season item, int position) {
      this.listener = listener;
      this.isFinalStep = isFinalStep;
      this.item = item;
      this.position = position;
   }

   @Override
   public final void onUnityAdsAdLoaded(String placementId) {
      EpisodeDownloadAdapter adapter = this.listener.adapter;
      // The adapter's activity must be an AnimeDetailsActivity, or this cast throws
      // ClassCastException.
      UnityAds.show((AnimeDetailsActivity)adapter.activity, adapter.preferences.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
         @Override
         public final void onUnityAdsShowClick(String placementId) {
         }

         @Override
         public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            // This runs on any completion state, whether the ad was skipped or finished, because
            // the state argument is never checked.
            if (UnityAdLoadListener.this.isFinalStep) {
               EpisodeDownloadAdapter.DownloadViewHolder holder = UnityAdLoadListener.this.listener;
               Season item = UnityAdLoadListener.this.item;
               int position = UnityAdLoadListener.this.position;
               int requestCode = EpisodeDownloadAdapter.DownloadViewHolder.REQUEST_CODE;
               // When isFinalStep is true, the download goes through the row holder with the
               // stored season and position.
               holder.downloadEpisode(item, position);
            } else {
               EpisodeDownloadAdapter downloadAdapter = UnityAdLoadListener.this.listener.adapter;
               Season item = UnityAdLoadListener.this.item;
               // When isFinalStep is false, the season is only saved through the adapter's static
               // helper and no download starts.
               EpisodeDownloadAdapter.saveEpisode(downloadAdapter, item);
            }
         }

         @Override
         public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
         }

         @Override
         public final void onUnityAdsShowStart(String placementId) {
         }
      });
   }

   @Override
   public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
   }
}
