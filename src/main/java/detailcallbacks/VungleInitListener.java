package detailcallbacks;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Load callback of the movie screen's Vungle rewarded ad, loaded at start-up; the ad is played later
 * by placement, so the result is not needed.
 */
public final class VungleInitListener implements LoadAdCallback {

    @Override
    public void onAdLoad(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }
}
