/*
 * Carries one episode choice through an AdMob rewarded ad: once the user earns the reward, the
 * stored holder plays the stored season at the stored index.
 */
package app.ads.callbacks;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class AdMobRewardListener implements OnUserEarnedRewardListener {
    public final EpisodeAdapter.AnimeAdItemHolder handler;
    public final boolean rewarded;
    public final episodes.Season episode;
    public final int index;

    public AdMobRewardListener(EpisodeAdapter.AnimeAdItemHolder episodeActionHandler, episodes.Season season, int index) {
        this.handler = episodeActionHandler;
        // The only constructor sets this to true, so onUserEarnedReward always takes the
        // playEpisode branch.
        this.rewarded = true;
        this.episode = season;
        this.index = index;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        EpisodeAdapter.AnimeAdItemHolder episodeActionHandler = this.handler;
        boolean isRewarded = this.rewarded;
        episodes.Season season = this.episode;
        if (isRewarded) {
            // The RewardItem's type and amount are never read, so any earned reward starts
            // playback.
            episodeActionHandler.playEpisode(season, this.index);
        } else {
            EpisodeAdapter.openEpisode(episodeActionHandler.dialogs, season);
        }
    }
}
