/*
 * AdMob rewarded-ad load callback that writes the load result into the anime details activity's
 * rewardedAd field. A successful load stores the ad, and a failure stores null, so the field is
 * null whenever no loaded ad is available.
 */
package app.ui.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.branodex.ui.animes.AnimeDetailsActivity;

public final class AnimeRewardedAdLoadCallback extends RewardedAdLoadCallback {
  public final AnimeDetailsActivity activity;

  public AnimeRewardedAdLoadCallback(AnimeDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAdFailedToLoad(LoadAdError adError) {
    this.activity.rewardedAd = null;
  }

  @Override
  public void onAdLoaded(RewardedAd rewardedAd) {
    this.activity.rewardedAd = rewardedAd;
  }
}
