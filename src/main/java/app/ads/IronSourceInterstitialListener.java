/*
 * Gates playback of one episode behind an ironSource LevelPlay interstitial. When the ad is ready,
 * it is shown at the placement name from the adapter's settings. When the ad closes, the stored
 * season, position and context go to the holder's playEpisodeAfterAd. Load and show failures are
 * ignored here.
 */
package app.ads;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import episodes.Season;

public final class IronSourceInterstitialListener implements LevelPlayInterstitialListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Season season;
    /**
     * Passed through unchanged to playEpisodeAfterAd, together with the season and the context.
     */
    public final int position;
    public final Context context;

    public IronSourceInterstitialListener(int position, Context context, Season season, EpisodeAdapter.EpisodeViewHolder bannerHolder) {
        this.holder = bannerHolder;
        this.season = season;
        this.position = position;
        this.context = context;
    }

    @Override
    public final void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
        this.holder.playEpisodeAfterAd(this.season, this.position, this.context);
    }

    @Override
    public final void onAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdReady(AdInfo adInfo) {
        // The placement is read at show time, so a settings change made after this listener was
        // created still applies.
        IronSource.showInterstitial(this.holder.outer.settingsProvider.getSettings().getIronSourcePlacement());
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public final void onAdShowSucceeded(AdInfo adInfo) {
    }
}
