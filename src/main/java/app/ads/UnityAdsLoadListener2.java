/*
 * Episode-side Unity Ads load listener. Once an ad loads, it is shown over the stored context,
 * which must be an EasyPlexMainPlayer, using the Unity placement id from the holder fragment's
 * settings. The anonymous show listener calls the holder's onAdCompleted with the captured season,
 * position and context when showing completes, whatever the completion state. Load failure, show
 * failure, click and start events do nothing.
 */
package app.ads;

import android.content.Context;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import episodes.Season;

public final class UnityAdsLoadListener2 implements IUnityAdsLoadListener {
    public final Context context;
    public final Season config;
    public final EpisodeAdapter.EpisodeViewHolder loader;
    public final int position;

    public UnityAdsLoadListener2(int i, Context context, Season season, EpisodeAdapter.EpisodeViewHolder bannerHolder) {
        this.loader = bannerHolder;
        this.context = context;
        this.config = season;
        this.position = i;
    }

    @Override
    public final void onUnityAdsFailedToLoad(
            String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
    }

    @Override
    public final void onUnityAdsAdLoaded(String str) {
        // The placement id is read from settings at show time, not taken from the loaded-ad
        // argument. A null fragment or a null settings object throws NullPointerException before
        // the show.
        UnityAds.show((EasyPlexMainPlayer) this.context, this.loader.fragment.settingsProvider.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {

            @Override
            public final void onUnityAdsShowClick(String str) {
            }

            @Override
            public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                UnityAdsLoadListener2 unityAdsLoadListener2 = UnityAdsLoadListener2.this;
                int state = EpisodeAdapter.EpisodeViewHolder.adState;

                // This runs for skipped and completed shows alike, because the state argument is
                // not checked.
                unityAdsLoadListener2.loader.onAdCompleted(unityAdsLoadListener2.config, unityAdsLoadListener2.position, unityAdsLoadListener2.context);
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
