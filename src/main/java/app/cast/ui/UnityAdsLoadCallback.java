/*
 * Shows a Unity ad as soon as one has loaded, using the controller's context and the placement id
 * from settings. It reports the stored episode as completed when the show finishes. Load failures,
 * show failures, clicks and starts are ignored, so onAdCompleted runs only through the completion
 * callback.
 */
package app.cast.ui;

import com.branodex.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.EpisodeInfo;

public final class UnityAdsLoadCallback implements IUnityAdsLoadListener {
    public final EpisodeInfo pendingAd;
    public final CommentsController.AdsDelegate owner;

    public UnityAdsLoadCallback(CommentsController.AdsDelegate owner, EpisodeInfo episodeInfo) {
        this.owner = owner;
        this.pendingAd = episodeInfo;
    }

    public final void onUnityAdsAdLoaded(String str) {
        // The cast throws if the controller's context is not a BaseActivity.
        UnityAds.show((BaseActivity) this.owner.outer.context, this.owner.outer.settingsProvider.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            public final void onUnityAdsShowClick(String str) {
            }

            // The completion state is not checked, so every state reported here unlocks the
            // episode the same way.
            public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                UnityAdsLoadCallback.this.owner.onAdCompleted(UnityAdsLoadCallback.this.pendingAd);
            }

            public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
            }

            public final void onUnityAdsShowStart(String str) {
            }
        });
    }

    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
    }
}
