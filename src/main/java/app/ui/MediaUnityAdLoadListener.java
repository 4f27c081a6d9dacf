/*
 * Gates playback of a whole media item behind a Unity Ads video. A loaded ad is shown over the
 * adapter's context, cast to BaseActivity, using the session's Unity game id. Its show-complete
 * callback then hands the stored media to the holder's playMedia.
 */
package app.ui;

import com.branodex.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.MediaItem2;

public final class MediaUnityAdLoadListener implements IUnityAdsLoadListener {
    public final EpisodeListAdapter2.EpisodeViewHolder owner;
    public final MediaItem2 media;

    public MediaUnityAdLoadListener(EpisodeListAdapter2.EpisodeViewHolder owner, MediaItem2 media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        EpisodeListAdapter2 adapter = owner.outer;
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

            // The completion state is not checked, so playback starts whatever state the finished
            // show reports.
            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                MediaUnityAdLoadListener listener = MediaUnityAdLoadListener.this;
                EpisodeListAdapter2.EpisodeViewHolder owner = listener.owner;
                MediaItem2 media = listener.media;
                owner.playMedia(media);
            }
        });
    }

    /**
     * A load failure is ignored: no message appears and playMedia never runs for this tap.
     */
    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
