// Stand-in for Appnext's Interstitial (ad SDK, not rebuilt): takes its callbacks; the code never
// loads or shows it.
package com.appnext.ads.interstitial;

import android.content.Context;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;

/** An Appnext interstitial. */
public class Interstitial {

    public Interstitial(Context context, String placementId) {
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
    }

    public void setOnAdOpenedCallback(OnAdOpened callback) {
    }

    public void setOnAdClickedCallback(OnAdClicked callback) {
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
    }

    public void setOnAdErrorCallback(OnAdError callback) {
    }
}
