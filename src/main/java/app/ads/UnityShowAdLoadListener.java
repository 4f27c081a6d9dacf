/*
 * Shows a Unity Ads interstitial once it has loaded, using the activity and placement id held by
 * the adapter behind the movie row's outer reference, and when the showing completes passes the
 * stored item to the row's bind method. Load and show failures are ignored, so in those cases bind
 * is never called through this listener.
 */
package app.ads;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.MediaItem2;

public final class UnityShowAdLoadListener implements IUnityAdsLoadListener
{

    public final MoviesListAdapter.MovieViewHolder listener;
    public final MediaItem2 movie;

    public UnityShowAdLoadListener(MoviesListAdapter.MovieViewHolder listener, MediaItem2 movieSource)
    {
        this.listener = listener;
        this.movie = movieSource;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId)
    {
        UnityAds.show((EasyPlexMainPlayer) listener.outer.appContext, listener.outer.settingsProvider.getSettings().getUnityInterstitialPlacementId(), new IUnityAdsShowListener()
        {
            // play the movie once the ad has finished
            @Override
            public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state)
            {
                // Called for every completion state, skipped included, so the ad need not be
                // watched to the end.
                listener.bind(movie);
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
            public final void onUnityAdsShowClick(String p0)
            {
                // no-op
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message)
    {
        // no-op
    }
}
