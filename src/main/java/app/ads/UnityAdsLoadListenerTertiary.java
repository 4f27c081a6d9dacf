/*
 * Live TV Unity Ads load listener. A loaded ad is shown over the LiveTvAdapter's context, which
 * must be an EasyPlexMainPlayer, with the placement id from the adapter's settings. When showing
 * completes, in any completion state, the anonymous show listener passes the stored adapter and
 * item to LiveTvAdapter.playChannel. Load failures, show failures, clicks and start events do
 * nothing.
 */
package app.ads;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.MediaItem2;

public final class UnityAdsLoadListenerTertiary implements IUnityAdsLoadListener {
    public final MediaItem2 details;
    public final LiveTvAdapter manager;

    public UnityAdsLoadListenerTertiary(LiveTvAdapter liveTvAdapter, MediaItem2 mediaItem2) {
        this.manager = liveTvAdapter;
        this.details = mediaItem2;
    }

    @Override
    public final void onUnityAdsFailedToLoad(
            String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
    }

    @Override
    public final void onUnityAdsAdLoaded(String str) {
        LiveTvAdapter liveTvAdapter = this.manager;
        // The argument of onUnityAdsAdLoaded is not passed to show. The settings value is used
        // instead, read afresh on each load.
        UnityAds.show((EasyPlexMainPlayer) liveTvAdapter.context, liveTvAdapter.settingsProvider.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {

            @Override
            public final void onUnityAdsShowClick(String str) {
            }

            @Override
            public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                // Skipped and completed shows both reach playChannel, because the completion state
                // is not inspected.
                LiveTvAdapter.playChannel(UnityAdsLoadListenerTertiary.this.manager, UnityAdsLoadListenerTertiary.this.details);
            }

            @Override
            public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
            }

            @Override
            public final void onUnityAdsShowStart(String str) {
            }
        });
    }
}
