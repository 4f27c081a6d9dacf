/*
 * Bridges IronSource LevelPlay interstitial events to the episode list. The ad is shown as soon as
 * it is ready, and only closing it resumes the flow. Load failures, show failures, opens, show
 * successes and clicks are ignored.
 */
package app.ads;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import episodes.Season;

/**
 * Interstitial listener that keeps the season, index and context so it can hand them back to the
 * EpisodeViewHolder.
 */
public final class LevelPlayAdCallback implements LevelPlayInterstitialListener {

    public final int index;
    public final Context context;
    public final Season item;
    /**
     * Receives onAdFinished with the three stored values when the ad closes.
     */
    public final EpisodeAdapter.EpisodeViewHolder callback;

    public LevelPlayAdCallback(int index, Context context, Season item, EpisodeAdapter.EpisodeViewHolder callback) {
        this.callback = callback;
        this.item = item;
        this.index = index;
        this.context = context;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        // Shows the interstitial loaded by the IronSource SDK through its static API; this
        // listener holds no ad reference.
        IronSource.showInterstitial();
    }

    /**
     * No fallback runs here, so on a load failure the holder's onAdFinished is not called.
     */
    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        // Passes the stored arguments back in the same order the holder expects.
        callback.onAdFinished(item, index, context);
    }
}
