// Stand-in for Appnext's RewardedVideo (ad SDK, not rebuilt): takes its callbacks; the code never
// loads or shows it.
package com.appnext.ads.fullscreen;

import android.content.Context;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.appnext.core.callbacks.OnVideoEnded;

/** An Appnext rewarded video. */
public class RewardedVideo {

    public RewardedVideo(Context context, String placementId) {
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

    public void setOnVideoEndedCallback(OnVideoEnded callback) {
    }

    public void destroy() {
    }
}
