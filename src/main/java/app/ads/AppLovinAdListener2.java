/*
 * Starts the chosen episode once the AppLovin interstitial for that row is dismissed, then asks
 * for the next ad. Only onAdHidden does any work. A failed load or display therefore never starts
 * the episode from this listener.
 */
package app.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import episodes.Season;

public final class AppLovinAdListener2 implements MaxAdListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Season episode;
    public final int index;
    public final Context context;

    public AppLovinAdListener2(int index, Context context, Season episode, EpisodeAdapter.EpisodeViewHolder holder) {
        this.holder = holder;
        this.episode = episode;
        this.index = index;
        this.context = context;
    }


    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }


    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Playback comes first, so the episode starts even if the following loadAd fails. The next
        // ad is loaded into the interstitial held by the holder's manager, the same object the row
        // shows.
        holder.playEpisode(episode, index, context);
        MaxInterstitialAd appLovinAd = holder.manager.maxInterstitialAd;
        appLovinAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }
}
