/*
 * AppLovin MAX rewarded-ad listener that unlocks one media item when the rewarded video completes,
 * by mapping the content type to a load call on the owning EpisodeListHolder. All other callbacks
 * are empty except onAdDisplayed, which only reads the owner adapter's rewarded ad into a local.
 * Loading is tied to video completion, not to onUserRewarded.
 */
package app.ui;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import media.MediaItem2;
import java.util.Objects;

public final class RewardedAdListener implements MaxRewardedAdListener {
    public final ChannelsAdapter.EpisodeListHolder owner;
    public final String contentType;
    public final MediaItem2 item;

    public RewardedAdListener(MediaItem2 item, ChannelsAdapter.EpisodeListHolder owner, String contentType) {
        this.owner = owner;
        this.contentType = contentType;
        this.item = item;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        // The value is kept only in this local; the read throws NullPointerException if owner is
        // null.
        MaxRewardedAd maxRewardedAd = this.owner.outer.maxRewardedAd;
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        // A type that matches none of the names, or is cased differently, reaches index -1 and
        // throws, for example "Serie" gives "Unexpected value: Serie".
        Objects.requireNonNull(contentType);
        int index = -1;
        switch (contentType) {
            case "streaming":
                index = 0;
                break;
            case "anime":
                index = 1;
                break;
            case "movie":
                index = 2;
                break;
            case "serie":
                index = 3;
                break;
            default:
                break;
        }
        ChannelsAdapter.EpisodeListHolder episodeListHolder = this.owner;
        switch (index) {
            case 0:
                episodeListHolder.loadStreaming(item);
                return;
            case 1:
                episodeListHolder.loadAnime(item);
                return;
            case 2:
                episodeListHolder.loadMovie(item);
                return;
            case 3:
                episodeListHolder.loadSerie(item);
                return;
            default:
                throw new IllegalStateException("Unexpected value: " + contentType);
        }
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    /**
     * Empty, so the reward grant itself changes nothing; content loads once the video completes,
     * whether or not this fires.
     */
    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }
}
