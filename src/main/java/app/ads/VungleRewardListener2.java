package app.ads;

import com.vungle.warren.Vungle;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import media.MediaItem2;

/**
 * Plays the movie when a Vungle ad ends through the three-argument onAdEnd, then loads the next
 * Vungle ad. All other callbacks do nothing, including errors, so playback
 * follows only a completed ad.
 */
public final class VungleRewardListener2 implements PlayAdCallback {
    public final MovieListAdapter.MovieViewHolder host;
    public final MediaItem2 item;

    public VungleRewardListener2(MovieListAdapter.MovieViewHolder host, MediaItem2 item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdEnd(String id) {
    }

    @Override
    public void onAdEnd(String id, boolean watchedFullView, boolean isCTAClicked) {
        // Playback starts whether or not the ad was fully watched or its call-to-action was
        // clicked.
        MovieListAdapter.playMovie(host.adapter, item);
        Vungle.loadAd(host.adapter.settingsProvider.getConfig().getVunglePlacementId(),
        new LoadAdCallback() {
            @Override
            public void onAdLoad(String placementId) {
            }

            @Override
            public void onError(String placementId, VungleException exception) {
            }
        });
    }

    @Override
    public void onAdClick(String id) {
    }

    @Override
    public void onAdLeftApplication(String id) {
    }

    @Override
    public void onAdRewarded(String id) {
    }

    @Override
    public void onAdStart(String id) {
    }

    @Override
    public void onAdViewed(String id) {
    }

    @Override
    public void onError(String s, VungleException e) {

    }
}
