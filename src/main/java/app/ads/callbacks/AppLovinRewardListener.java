/*
 * Receives rewarded-ad events from the AppLovin MAX SDK for one episode request and acts only on a
 * completed rewarded video. When that callback fires, it asks the series details activity to load
 * streams with the episode info and media item captured at construction. Every other event is
 * ignored, including load and display failures, so a failure loads no streams from here.
 */
package app.ads.callbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.branodex.ui.seriedetails.SerieDetailsActivity;

import media.EpisodeInfo;
import media.MediaItem2;

public final class AppLovinRewardListener implements MaxRewardedAdListener {

    public final EpisodeInfo presenter;
    public final MediaItem2 request;
    public final SerieDetailsActivity activity;

    public AppLovinRewardListener(EpisodeInfo presenter, MediaItem2 request, SerieDetailsActivity activity) {
        this.activity = activity;
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // Streams load when the video completes, not in onUserRewarded, which does nothing here.
        activity.loadStreams(presenter, request);
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError errorCode) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError errorCode) {

    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }
}
