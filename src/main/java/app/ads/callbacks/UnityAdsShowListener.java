/*
 * After a Unity Ads show completes, calls SerieDetailsActivity.loadStreams with the EpisodeInfo
 * and MediaItem2 given at construction. Clicks, starts and failures are ignored.
 */
package app.ads.callbacks;

import com.branodex.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.EpisodeInfo;
import media.MediaItem2;

public final class UnityAdsShowListener implements IUnityAdsShowListener {
    public final SerieDetailsActivity activity;
    public final EpisodeInfo pendingAction;
    public final MediaItem2 pendingItem;

    /**
     * Arguments come in the order episode info, stream item, activity.
     */
    public UnityAdsShowListener(EpisodeInfo episodeInfo, MediaItem2 streamItem, SerieDetailsActivity serieDetailsActivity) {
        this.activity = serieDetailsActivity;
        this.pendingAction = episodeInfo;
        this.pendingItem = streamItem;
    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        int defaultFlag = SerieDetailsActivity.DEFAULT_FLAG;
        // The completion state is not checked, so a skipped ad loads the streams just as a
        // completed one does.
        this.activity.loadStreams(this.pendingAction, this.pendingItem);
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
    }
}
