/*
 * Handles AppLovin MAX interstitial events for one episode. Only onAdHidden acts: it calls the
 * holder's onAdCompleted with the stored season, position and context, then asks the holder
 * fragment's MaxInterstitialAd to load again. Clicks, display, display failures, loads and load
 * failures are all ignored.
 */
package app.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import episodes.Season;

public final class AppLovinAdListener implements MaxAdListener {
    public final EpisodeAdapter.EpisodeViewHolder loader;
    public final int position;
    public final Season config;
    public final Context context;

    public AppLovinAdListener(int position, Context context, Season config, EpisodeAdapter.EpisodeViewHolder loader) {
        this.loader = loader;
        this.config = config;
        this.position = position;
        this.context = context;
    }

    @Override // MaxAdListener
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override // MaxAdListener
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override // MaxAdListener
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override // MaxAdListener
    public final void onAdHidden(MaxAd maxAd) {
        EpisodeAdapter.EpisodeViewHolder holder = this.loader;

        holder.onAdCompleted(this.config, this.position, this.context);

        // The reload is requested only after onAdCompleted returns. If fragment or
        // maxInterstitialAd is null, this throws NullPointerException after the completion call
        // has already run.
        MaxInterstitialAd maxInterstitialAd = holder.fragment.maxInterstitialAd;
        maxInterstitialAd.loadAd();
    }

    @Override // MaxAdListener
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override // MaxAdListener
    public final void onAdLoaded(MaxAd maxAd) {
    }
}
