/*
 * Reacts to an AdMob rewarded ad's full-screen events for SerieDetailsActivity. When the ad is
 * dismissed it clears the activity's rewardedAd and asks for a new one; when the ad fails to show
 * it only clears the field.
 */
package app.ads.callbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.branodex.ui.seriedetails.SerieDetailsActivity;

public final class AdMobFullScreenCallback extends FullScreenContentCallback {
    public final SerieDetailsActivity activity;

    public AdMobFullScreenCallback(SerieDetailsActivity serieDetailsActivity) {
        this.activity = serieDetailsActivity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        SerieDetailsActivity serieDetailsActivity = this.activity;
        serieDetailsActivity.rewardedAd = null;
        // The ad just shown has been used up, so the field is reset before loadRewardedAd requests
        // the next one.
        serieDetailsActivity.loadRewardedAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.activity.rewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
