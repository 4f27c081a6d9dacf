// Stand-in for Vungle 6's PlayAdCallback (ad SDK, not rebuilt).
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

/** Receives the events of {@link Vungle#playAd}. */
public interface PlayAdCallback {

    void creativeId(String creativeId);

    void onAdStart(String placementId);

    void onAdEnd(String placementId, boolean completed, boolean isCTAClicked);

    void onAdEnd(String placementId);

    void onAdClick(String placementId);

    void onAdRewarded(String placementId);

    void onAdLeftApplication(String placementId);

    void onError(String placementId, VungleException exception);

    void onAdViewed(String placementId);
}
