/*
 * When the user earns the reward from a rewarded ad, passes the captured episode and its row
 * position to the EpisodeListAdapter view holder to play.
 */
package app.ui;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.episodes.LatestEpisode;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
   public final int position;
   public final EpisodeListAdapter.EpisodeViewHolder owner;
   public final LatestEpisode movie;

   public RewardEarnedListener(EpisodeListAdapter.EpisodeViewHolder owner, LatestEpisode movie, int position) {
      this.owner = owner;
      this.movie = movie;
      this.position = position;
   }

   @Override
   public final void onUserEarnedReward(RewardItem item) {
      // The reward item itself is not consulted.
      owner.playEpisode(movie, position);
   }
}
