/*
 * Shows a pre-roll ad for a series episode during a ten-second countdown with one-second ticks,
 * then plays the episode. The adapter's initialized flag makes the WebView setup and page load run
 * on one tick only. onFinish clears that flag and the adapter's stored timer, so the next
 * countdown starts fresh.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ads2.PlayerSettings;
import app.episodes.LatestEpisode;

import com.branodex.R;

public final class SerieAdCountdownTimer extends CountDownTimer {
    public final EpisodeListAdapter.EpisodeViewHolder holder;
    public final Dialog dialog;
    public final LatestEpisode item;
    public final int position;

    public SerieAdCountdownTimer(EpisodeListAdapter.EpisodeViewHolder holder, Dialog dialog, LatestEpisode item, int position) {
        super(10000L, 1000L);
        this.holder = holder;
        this.dialog = dialog;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onFinish() {
        // The dialog goes first, then the holder plays the episode at position.
        dialog.dismiss();
        EpisodeListAdapter.EpisodeViewHolder viewHolder = holder;
        viewHolder.playEpisode(item, position);
        EpisodeListAdapter adapter = viewHolder.adapter;
        // Resetting the flag lets the next countdown load the ad page again.
        adapter.initialized = false;
        CountDownTimer countDownTimer = adapter.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            viewHolder.adapter.countDownTimer = null;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public final void onTick(long millisUntilFinished) {
        EpisodeListAdapter.EpisodeViewHolder viewHolder = holder;
        if (!viewHolder.adapter.initialized) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            WebSettings webSettings0 = webView.getSettings();
            // JavaScript is switched on for the ad page, while new windows stay blocked.
            webSettings0.setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings1 = webView.getSettings();
            webSettings1.setSupportMultipleWindows(false);
            webSettings1.setJavaScriptCanOpenWindowsAutomatically(false);
            // Uses the session provider's ad URL when it is non-null and non-empty; otherwise it
            // loads the base URL with webview appended.
            if (viewHolder.adapter.sessionProvider.getSettings().getAdWebViewUrl() != null && !viewHolder.adapter.sessionProvider.getSettings().getAdWebViewUrl().isEmpty()) {
                webView.loadUrl(viewHolder.adapter.sessionProvider.getSettings().getAdWebViewUrl());
            } else {
                webView.loadUrl(PlayerSettings.baseUrl + "webview");
            }
            viewHolder.adapter.initialized = true;
        }
    }
}
