// Stand-in for Appnext's Interstitial (ad SDK, not rebuilt): no network; a load reports loaded, a
// show reports opened then closed, each on the main looper, to the callbacks set then.
package com.appnext.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;

/** An Appnext interstitial that is always available and closes as soon as it is shown. */
public class Interstitial {

    private final String placementId;
    private OnAdLoaded loaded;
    private OnAdOpened opened;
    private OnAdClosed closed;

    public Interstitial(Context context, String placementId) {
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
            if (closed != null) {
                closed.onAdClosed();
            }
        });
    }
}
