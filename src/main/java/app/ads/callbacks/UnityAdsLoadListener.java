package app.ads.callbacks;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import episodes.Season;

/**
 * Unity rewarded ad of the series episode menu: shown once loaded; the episode plays when the show
 * completes. Load and show failures do nothing, so the episode does not play.
 */
public final class UnityAdsLoadListener implements IUnityAdsLoadListener {
    public final EpisodeAdapter.AnimeAdItemHolder handler;
    public final Season episode;
    public final int link;

    public UnityAdsLoadListener(EpisodeAdapter.AnimeAdItemHolder handler, Season episode, int link) {
        this.handler = handler;
        this.episode = episode;
        this.link = link;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show((Activity) handler.dialogs.context, placementId, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowComplete(String shownId, UnityAds.UnityAdsShowCompletionState state) {
                handler.playEpisode(episode, link);
            }

            @Override
            public void onUnityAdsShowFailure(String shownId, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public void onUnityAdsShowStart(String shownId) {
            }

            @Override
            public void onUnityAdsShowClick(String shownId) {
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
