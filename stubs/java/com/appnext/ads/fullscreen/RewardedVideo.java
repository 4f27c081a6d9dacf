// Stand-in for Appnext's RewardedVideo (ad SDK, not rebuilt): no network; a load reports loaded, a
// show reports opened, the video's end, then closed, each on the main looper, to the callbacks set
// then.
package com.appnext.ads.fullscreen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.appnext.core.callbacks.OnVideoEnded;

/** An Appnext rewarded video that is always available and plays to its end at once. */
public class RewardedVideo {

    private final String placementId;
    private OnAdLoaded loaded;
    private OnAdOpened opened;
    private OnAdClosed closed;
    private OnVideoEnded ended;

    public RewardedVideo(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
        loaded = callback;
    }

    public void setOnAdOpenedCallback(OnAdOpened callback) {
        opened = callback;
    }

    public void setOnAdClickedCallback(OnAdClicked callback) {
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
        closed = callback;
    }

    public void setOnAdErrorCallback(OnAdError callback) {
    }

    public void setOnVideoEndedCallback(OnVideoEnded callback) {
        ended = callback;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loaded != null) {
                loaded.adLoaded(placementId, null);
            }
        });
    }

    public void showAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (opened != null) {
                opened.adOpened();
            }
            if (ended != null) {
                ended.videoEnded();
            }
            if (closed != null) {
                closed.onAdClosed();
            }
        });
    }

    public void destroy() {
    }
}
