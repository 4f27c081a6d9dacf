package app.ui;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * AdMob full-screen callback for the detail fragment's interstitial.
 */
public final class FullScreenCallback extends FullScreenContentCallback {
    public final ChannelsAdapter.EpisodeListHolder holder;

    public FullScreenCallback(ChannelsAdapter.EpisodeListHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        ChannelsAdapter.EpisodeListHolder router = this.holder;
        // The reference is cleared before resuming, so a shown interstitial is never reused.
        // Content resumes only after dismissal or a show failure.
        router.fragment.admobInterstitial = null;
        router.resumeAfterAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // A show failure clears the ad as well, then resumes the content.
        this.holder.fragment.admobInterstitial = null;
        this.holder.resumeAfterAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
