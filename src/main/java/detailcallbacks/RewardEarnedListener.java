package detailcallbacks;

import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import media.MediaItem2;

/**
 * AdMob reward of the movie screen: play true plays the movie and false opens its downloads dialog.
 */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final MovieDetailsActivity activity;
    public final boolean play;
    public final MediaItem2 movie;

    public RewardEarnedListener(MovieDetailsActivity activity, boolean play, MediaItem2 movie) {
        this.activity = activity;
        this.play = play;
        this.movie = movie;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        if (play) {
            activity.playMovie(movie);
        } else {
            activity.showDownloadsDialog(movie);
        }
    }
}
