/*
 * Shows a Unity Ads interstitial once one has loaded and, when the showing completes, plays the
 * entry at the stored position of the stored Season through the episode row's playEpisode. The
 * placement id comes from the settings of the adapter reached through the row's outer reference,
 * and the stored context is cast to EasyPlexMainPlayer to show the ad. A failed load or a failed
 * showing does nothing, so in those cases this listener does not play the episode.
 */
package app.ads;

import android.content.Context;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import episodes.Season;

public final class UnityInterstitialLoadListener implements IUnityAdsLoadListener
{

    public final EpisodeAdapter.EpisodeViewHolder callback;
    public final Context context;
    public final Season movie;
    public final int position;

    public UnityInterstitialLoadListener(int position, Context context, Season movie, EpisodeAdapter.EpisodeViewHolder callback)
    {
        this.callback = callback;
        this.context = context;
        this.movie = movie;
        this.position = position;
    }

    @Override
    public final void onUnityAdsAdLoaded(String s)
    {
        UnityAds.show((EasyPlexMainPlayer) context, callback.outer.settings.getSettings().getUnityInterstitialPlacementId(), new IUnityAdsShowListener()
        {
            // play the episode once the ad has finished
            @Override
            public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state)
            {
               // Runs for any completion state, skipped included, so the episode plays whether or
               // not the ad was watched to the end.
               callback.playEpisode(movie, position, context);
            }

            @Override
            public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message)
            {
                // no-op
            }

            @Override
            public final void onUnityAdsShowStart(String placementId)
            {
                // no-op
            }

            @Override
            public final void onUnityAdsShowClick(String placementId)
            {
                // no-op
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1)
    {
        // no-op
    }
}
