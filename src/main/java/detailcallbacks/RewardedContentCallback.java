package detailcallbacks;

import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Drops the movie screen's AdMob rewarded ad once it has been shown, and loads the next one after a
 * dismissal, since an AdMob ad shows once.
 */
public final class RewardedContentCallback extends FullScreenContentCallback {
    public final MovieDetailsActivity activity;

    public RewardedContentCallback(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.rewardedAd = null;
        activity.loadRewardedAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        activity.rewardedAd = null;
    }
}
