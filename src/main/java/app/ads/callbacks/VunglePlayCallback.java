/*
 * Handles Vungle play events for one episode request. Only the three-argument onAdEnd acts: it
 * loads streams through the series details activity with the stored episode info and media item.
 * The completed and isCTAClicked values make no difference, so an ad that ends early also leads to
 * loading. Start, click, reward, error and the one-argument end are ignored.
 */
package app.ads.callbacks;

import com.branodex.ui.seriedetails.SerieDetailsActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import media.EpisodeInfo;
import media.MediaItem2;

/**
 * Vungle Play Callback
 */
public final class VunglePlayCallback implements PlayAdCallback {

    public final EpisodeInfo presenter;
    public final MediaItem2 request;
    public final SerieDetailsActivity activity;

    public VunglePlayCallback(EpisodeInfo presenter, MediaItem2 request, SerieDetailsActivity activity) {
        this.activity = activity;
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public void onAdStart(String id) {

    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
        // Both flags are ignored here; for example, completed set to false still loads streams.
        activity.loadStreams(presenter, request);

    }

    @Override
    public void onAdEnd(String id) {

    }

    @Override
    public void onAdClick(String id) {

    }

    @Override
    public void onAdLeftApplication(String id) {

    }

    @Override
    public void onError(String id, VungleException exception) {

    }

    @Override
    public void onAdViewed (String id) {


    }

    @Override
    public void onAdRewarded(String id) {

    }

    @Override
    public void creativeId(String id) {

    }
}
