/*
 * Shows a Unity interstitial as soon as it has loaded, then plays the chosen item through the
 * channel card. onUnityAdsAdLoaded shows the ad with the placement id from the repository settings
 * and the adapter's context. The show listener's completion callback then calls one of the
 * holder's play methods, picked by the type string given at construction. Load failures and show
 * failures do nothing, so in those cases nothing plays.
 */
package app.ui;

import com.branodex.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.MediaItem2;

public final class AdLoadListener implements IUnityAdsLoadListener {

    public final ChannelsAdapter.EpisodeListHolder handler;
    public final MediaItem2 item;
    public final String type;

    public AdLoadListener(MediaItem2 mediaItem, ChannelsAdapter.EpisodeListHolder episodeListHolder, String type) {
        this.handler = episodeListHolder;
        this.type = type;
        item = mediaItem;
    }

    @Override
    public void onUnityAdsAdLoaded(String s) {
        // The adapter's context must be a BaseActivity, or this cast throws ClassCastException
        // before any ad is shown.
        UnityAds.show((BaseActivity) handler.adapter.context, handler.adapter.repository.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {

            }

            @Override
            public void onUnityAdsShowStart(String s) {

            }

            @Override
            public void onUnityAdsShowClick(String s) {

            }

            @Override
            public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                // The completion state is ignored, so a skipped ad plays the item just as a
                // finished one does. "anime" maps to playItem, and any other string, such as
                // "music", throws IllegalStateException inside the ad callback.
                switch (type) {
                    case "streaming" -> handler.playStreaming(item);
                    case "movie" -> handler.playMovie(item);
                    case "serie" -> handler.playSerie(item);
                    case "anime" -> handler.playItem(item);
                    default -> throw new IllegalStateException("Unexpected value: " + type);
                }
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {

    }
}
