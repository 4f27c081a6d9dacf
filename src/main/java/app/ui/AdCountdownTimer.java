/*
 * Runs a ten-second countdown while a dialog shows a web page before an episode plays. On the
 * first tick that finds the adapter's adsShown flag false, it sets up the dialog's WebView, loads
 * the configured URL or a fallback built from PlayerSettings.baseUrl, and raises the flag so later
 * ticks leave the page alone. When the countdown ends it closes the dialog, passes the media item
 * to the episode holder's onAdFinished, clears the flag, and cancels and drops the timer the
 * adapter keeps.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.branodex.R;

import app.ads2.PlayerSettings;

import media.MediaItem2;

public final class AdCountdownTimer extends CountDownTimer {

    public final MediaObserver owner;
    public final MediaItem2 media;
    public final Dialog dialog;

    public AdCountdownTimer(MediaObserver owner, Dialog dialog, MediaItem2 mediaItem) {
        // 10000 ms in total with a 1000 ms interval, so onTick runs about once a second before
        // onFinish.
        super(10000L, 1000L);
        this.owner = owner;
        this.dialog = dialog;
        this.media = mediaItem;
    }

    @Override
    public final void onFinish() {
        dialog.dismiss();
        MediaObserver observer = owner;
        ChannelsAdapter.EpisodeListHolder holder = observer.parent;
        int defaultIndex = ChannelsAdapter.EpisodeListHolder.DEFAULT_INDEX;
        holder.onAdFinished(media);
        ChannelsAdapter channelsAdapter = observer.parent.adapter;

        // Clearing the flag lets the next countdown load the page again on its first tick.
        channelsAdapter.adsShown = false;
        CountDownTimer timer = channelsAdapter.countDownTimer;
        if (timer != null) {
            timer.cancel();
            observer.parent.adapter.countDownTimer = null;
        }
    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public final void onTick(long millisUntilFinished) {
        MediaObserver observer = owner;
        ChannelsAdapter channelsAdapter = observer.parent.adapter;
        // The shared flag means the page loads once per countdown, not on every tick.
        if (!channelsAdapter.adsShown) {
            WebView webView = (WebView) dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            ChannelsAdapter currentAdapter = observer.parent.adapter;
            // A null or empty configured URL falls back to the base URL with "webview" appended.
            if (currentAdapter.configHolder.get().getWebViewUrl() != null && !currentAdapter.configHolder.get().getWebViewUrl().isEmpty()) {
                webView.loadUrl(currentAdapter.configHolder.get().getWebViewUrl());
            } else {
                webView.loadUrl(PlayerSettings.baseUrl + "webview");
            }
            observer.parent.adapter.adsShown = true;
        }
    }
}
