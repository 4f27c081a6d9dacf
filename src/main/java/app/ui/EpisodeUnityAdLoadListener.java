/*
 * Plays an episode only after a Unity Ads video has been shown for it. Once the ad loads, it is
 * shown over the adapter's activity. The show-complete callback then calls playEpisode on the
 * owning view holder with the stored media and index, whatever completion state is reported. A
 * failed load or a failed show reaches only empty callbacks, so the episode is not started in
 * those cases.
 */
package app.ui;

import com.branodex.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.MediaItem2;

public final class EpisodeUnityAdLoadListener implements IUnityAdsLoadListener {
    public final EpisodeListAdapter.EpisodeViewHolder owner;
    public final MediaItem2 media;
    public final int index;

    public EpisodeUnityAdLoadListener(EpisodeListAdapter.EpisodeViewHolder owner, MediaItem2 media, int index) {
        this.owner = owner;
        this.media = media;
        this.index = index;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        EpisodeListAdapter adapter = owner.outer;
        // The adapter's context is cast to BaseActivity, so the adapter must live in one. The
        // session's Unity game id is what gets shown, not the placementId that just loaded.
        UnityAds.show((BaseActivity) adapter.context, adapter.sessionProvider.getSession().getUnityGameId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                EpisodeUnityAdLoadListener listener = EpisodeUnityAdLoadListener.this;
                EpisodeListAdapter.EpisodeViewHolder owner = listener.owner;
                MediaItem2 media = listener.media;
                int index = listener.index;
                owner.playEpisode(media, index);
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }

}
