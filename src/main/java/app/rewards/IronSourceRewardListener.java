/*
 * Waits for ironSource LevelPlay to grant a rewarded video's reward, then calls the activity's
 * playAfterReward with the stored item; the six other callbacks are empty.
 */
package app.rewards;

import com.branodex.ui.streaming.StreamingetailsActivity;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import media.MediaItem2;

/** Plays the live channel once its ironSource rewarded video has rewarded the user. */
public final class IronSourceRewardListener implements LevelPlayRewardedVideoListener {
    public final StreamingetailsActivity activity;
    public final MediaItem2 item;

    public IronSourceRewardListener(StreamingetailsActivity activity, MediaItem2 item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // Placement and AdInfo are not read, so every reward event plays the same item.
        activity.playAfterReward(item);
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public void onAdUnavailable() {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    /**
     * A show failure is dropped, which leaves the channel unplayed by this listener.
     */
    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    /**
     * Closing before the reward is granted starts nothing, because only onAdRewarded triggers
     * playback.
     */
    @Override
    public void onAdClosed(AdInfo adInfo) {
    }
}
