/*
 * Unity Ads load listener for an episode row. Once the ad loads, it shows the reward placement
 * from the adapter's current settings, casting the adapter context to BaseActivity. When the show
 * completes, a "serie" type opens play options for the item and position, and any other type loads
 * the item's sources. Load failures, show failures, show start and clicks do nothing, so the
 * episode does not continue in those cases.
 */
package app.ui;

import com.branodex.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import episodes.EpisodeItem;

public final class UnityAdsLoadListener implements IUnityAdsLoadListener {
    public final EpisodeAdapter.EpisodeViewHolder parent;
    public final String adType;
    public final EpisodeItem item;
    public final int position;

    /**
     * Parameter order is position, item, holder, adType, unlike the field order.
     */
    public UnityAdsLoadListener(int i, EpisodeItem mediaItem2, EpisodeAdapter.EpisodeViewHolder episodeViewHolder, String str) {
        this.parent = episodeViewHolder;
        this.adType = str;
        this.item = mediaItem2;
        this.position = i;
    }

    @Override
    public final void onUnityAdsAdLoaded(String str) {
        EpisodeAdapter episodeAdapter = this.parent.adapter;
        // The show listener is an inner class, so it reads adType, item, position and parent from
        // this instance when the ad finishes.
        UnityAds.show((BaseActivity) episodeAdapter.context, episodeAdapter.settingsManager.getSettings().getUnityRewardId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowClick(String str2) {
            }

            @Override
            public final void onUnityAdsShowComplete(String str2, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                UnityAdsLoadListener unityAdsLoadListener = UnityAdsLoadListener.this;
                // adType must be non-null because equals is called on it.
                if (unityAdsLoadListener.adType.equals("serie")) {
                    EpisodeAdapter.EpisodeViewHolder episodeViewHolder = unityAdsLoadListener.parent;
                    EpisodeItem mediaItem2 = unityAdsLoadListener.item;
                    int i = unityAdsLoadListener.position;
                    int i2 = EpisodeAdapter.EpisodeViewHolder.viewType;
                    episodeViewHolder.showPlayOptions(mediaItem2, i);
                } else {
                    EpisodeAdapter.EpisodeViewHolder episodeViewHolder = unityAdsLoadListener.parent;
                    EpisodeItem mediaItem2 = unityAdsLoadListener.item;
                    int i2 = EpisodeAdapter.EpisodeViewHolder.viewType;
                    episodeViewHolder.loadSources(mediaItem2);
                }
            }

            @Override
            public final void onUnityAdsShowFailure(String str2, UnityAds.UnityAdsShowError unityAdsShowError, String str3) {
            }

            @Override
            public final void onUnityAdsShowStart(String str2) {
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
    }
}
