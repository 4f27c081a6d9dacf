/*
 * Loads a Unity Ads interstitial in front of a movie. Once loaded, the ad is shown on the player
 * activity at the placement from the app settings, and the stored item is played when the show
 * completes.
 */
package app.ads;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.MediaItem2;

public final class UnityInterstitialLoader implements IUnityAdsLoadListener {


    public final MoviesListAdapter2 manager;
    public final MediaItem2 adUnit;

    public UnityInterstitialLoader(MoviesListAdapter2 manager, MediaItem2 adUnit) {

        this.manager = manager;
        this.adUnit = adUnit;


    }

    @Override
    public void onUnityAdsAdLoaded(final String s) {
// Show the ad:
        UnityAds.show((EasyPlexMainPlayer) manager.context, manager.appConfig.getSettings().getUnityPlacement(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(final String s, final UnityAds.UnityAdsShowError unityAdsShowError, final String s2) {
            }

            @Override
            public void onUnityAdsShowStart(final String s) {
            }

            @Override
            public void onUnityAdsShowClick(final String s) {
            }

            @Override
            public void onUnityAdsShowComplete(final String s, final UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {

                // Runs for every completion state, skipped or completed, so the movie always
                // follows a finished show; a show failure starts nothing.
                manager.playMovie(adUnit);
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(final String s, final UnityAds.UnityAdsLoadError unityAdsLoadError, final String s2) {
    }
}
