/*
 * Google Mobile Ads reward callback for an episode row. Once the user earns the reward, a "serie"
 * item opens play options at its stored position, and any other type loads the item's sources
 * directly, both on the owning EpisodeAdapter.EpisodeViewHolder.
 */
package app.ui;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import episodes.EpisodeItem;
import java.util.Objects;

public final class RewardListener implements OnUserEarnedRewardListener {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final String contentType;
    public final EpisodeItem item;
    public final int position;

    public RewardListener(int position, EpisodeItem item, EpisodeAdapter.EpisodeViewHolder owner, String contentType) {
        this.owner = owner;
        this.contentType = contentType;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        EpisodeAdapter.EpisodeViewHolder episodeViewHolder = this.owner;
        Objects.requireNonNull(episodeViewHolder);
        // A null contentType throws NullPointerException here, after the owner check; matching is
        // exact, so "Serie" takes the load-sources path.
        boolean equals = this.contentType.equals("serie");
        EpisodeItem episode = this.item;
        if (equals) {
            episodeViewHolder.showPlayOptions(episode, this.position);
        } else {
            episodeViewHolder.loadSources(episode);
        }
    }
}
