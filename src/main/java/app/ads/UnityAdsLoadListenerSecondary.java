/*
 * Movie-side Unity Ads load listener. After an ad loads, it is shown over the MovieListAdapter's
 * context with the Unity placement id from the adapter's settings. An anonymous show listener then
 * passes the stored adapter and item to MovieListAdapter.playMovie when showing completes. Failed
 * loads and failed shows do nothing, so playMovie is reached only through onUnityAdsShowComplete.
 */
package app.ads;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.MediaItem2;

public final class UnityAdsLoadListenerSecondary implements IUnityAdsLoadListener {
    public final MediaItem2 details;
    public final MovieListAdapter manager;

    public UnityAdsLoadListenerSecondary(MovieListAdapter movieListAdapter, MediaItem2 mediaItem2) {
        this.manager = movieListAdapter;
        this.details = mediaItem2;
    }

    @Override // IUnityAdsLoadListener
    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
    }

    @Override // IUnityAdsLoadListener
    public final void onUnityAdsAdLoaded(String str) {

        MovieListAdapter adapter = this.manager;
        // The context cast needs an EasyPlexMainPlayer. The placement id comes from the settings
        // as read at this moment, not from the str argument.
        UnityAds.show(((EasyPlexMainPlayer) adapter.context), adapter.settingsProvider.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowClick(String str) {
            }

            @Override
            public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                // The fields are read through the outer instance. The completion state is ignored,
                // so a skipped show also leads to playMovie.
                MovieListAdapter.playMovie(UnityAdsLoadListenerSecondary.this.manager, UnityAdsLoadListenerSecondary.this.details);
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
