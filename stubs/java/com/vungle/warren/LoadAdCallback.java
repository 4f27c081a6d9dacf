// Stand-in for Vungle 6's LoadAdCallback (ad SDK, not rebuilt).
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

/** Receives the result of a Vungle load. */
public interface LoadAdCallback {

    void onAdLoad(String placementId);

    void onError(String placementId, VungleException exception);
}
