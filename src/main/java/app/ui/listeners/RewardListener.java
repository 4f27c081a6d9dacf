/*
 * Runs when a rewarded ad reports that the user earned the reward. With the flag set, it plays the
 * stored episode at the stored index through the owning view holder; otherwise it downloads the
 * episode through the holder's outer adapter. The reward item itself is never read.
 */
package app.ui.listeners;

import episodes.Episode;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardListener implements OnUserEarnedRewardListener {
    public final int index;
    public final boolean flag;
    public final Episode item;
    public final EpisodeDownloadAdapter.DownloadViewHolder owner;

    public RewardListener(EpisodeDownloadAdapter.DownloadViewHolder downloadViewHolder, boolean resume, Episode item, int index) {
        this.owner = downloadViewHolder;
        this.flag = resume;
        this.item = item;
        this.index = index;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        if (this.flag) {
            this.owner.playEpisode(this.item, this.index);
        } else {
            EpisodeDownloadAdapter.downloadEpisode(this.owner.outer, this.item);
        }
    }
}
