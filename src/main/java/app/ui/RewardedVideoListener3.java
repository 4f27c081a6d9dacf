/*
 * Forwards an ironSource LevelPlay reward to the episode view holder, passing the episode and, for
 * a series, its list position. Only onAdRewarded acts; availability, open, close, click and
 * show-failure events are ignored, so nothing is granted unless a reward arrives.
 */
package app.ui;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import episodes.EpisodeItem;

public final class RewardedVideoListener3 implements LevelPlayRewardedVideoListener {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final String type;
    public final EpisodeItem item;
    public final int position;

    /**
     * The constructor takes the position first, in a different order from the fields.
     */
    public RewardedVideoListener3(int position, EpisodeItem item, EpisodeAdapter.EpisodeViewHolder owner, String type) {
        this.owner = owner;
        this.type = type;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // type must not be null. Exactly "serie" goes to onSerieRewarded with the position; any
        // other value goes to onRewarded with the item alone.
        if (this.type.equals("serie")) {
            this.owner.onSerieRewarded(this.item, this.position);
        } else {
            this.owner.onRewarded(this.item);
        }
    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public void onAdUnavailable() {
    }
}
