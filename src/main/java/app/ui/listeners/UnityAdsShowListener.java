/*
 * Unity Ads show listener for the anime details screen that keeps the episode and media chosen
 * before the ad. Only completion acts on them; the click, start and failure callbacks are empty.
 */
package app.ui.listeners;

import com.branodex.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.EpisodeInfo;
import media.MediaItem2;

public final class UnityAdsShowListener implements IUnityAdsShowListener {

  public final AnimeDetailsActivity activity;
  public final EpisodeInfo episodeInfo;
  public final MediaItem2 mediaItem;

  public UnityAdsShowListener(EpisodeInfo episodeInfo, MediaItem2 mediaItem, AnimeDetailsActivity activity) {
      this.activity = activity;
      this.episodeInfo = episodeInfo;
      this.mediaItem = mediaItem;
  }

  @Override
  public void onUnityAdsShowClick(String s) {
  }

  @Override
  public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
    // Runs for every completion state, so a skipped ad also leads to playAfterAd.
    int index = AnimeDetailsActivity.DEFAULT_INDEX;
    activity.playAfterAd(episodeInfo, mediaItem);
  }

  @Override
  public void onUnityAdsShowFailure(
      String placementId, UnityAds.UnityAdsShowError error, String message) {
  }

  @Override
  public void onUnityAdsShowStart(String s) {
  }
}
