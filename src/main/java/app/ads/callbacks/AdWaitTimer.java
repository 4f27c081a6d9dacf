/*
 * Counts down a ten-second wait while a dialog shows a web page, then closes the dialog and hands
 * the episode to the item holder. The adapter's shared isLoaded flag decides which tick loads the
 * page: the first tick that finds it false sets up the dialog's WebView, loads one page and sets
 * the flag so later ticks skip the load. On finish the flag is cleared again, so the next timer
 * loads the page afresh, and any timer stored on the adapter is cancelled and released.
 */
package app.ads.callbacks;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ads2.PlayerSettings;

import com.branodex.R;

import episodes.Season;

public final class AdWaitTimer extends CountDownTimer {
    public final EpisodeAdapter.AnimeAdItemHolder holder;
    public final Dialog dialog;
    public final Season item;
    public final int position;

    public AdWaitTimer(EpisodeAdapter.AnimeAdItemHolder holder, Dialog dialog, Season item, int position) {
        // 10000 ms in total with a tick every 1000 ms, so about ten ticks reach onTick before
        // onFinish runs.
        super(10000, 1000);
        this.holder = holder;
        this.dialog = dialog;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        // The holder continues with the same season and position this timer was built with.
        holder.onAdFinished(item, position);
        // Clearing the shared flag lets the first tick of the next wait load the page again.
        holder.episodeAdapter.isLoaded = false;
        if (holder.episodeAdapter.countDownTimer != null) {
            holder.episodeAdapter.countDownTimer.cancel();
            holder.episodeAdapter.countDownTimer = null;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public void onTick(long millisUntilFinished) {
        // isLoaded lives on the adapter, so only one tick per wait loads the page.
        if(!holder.episodeAdapter.isLoaded){
            WebView mWebView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            mWebView.getSettings().setJavaScriptEnabled(true);
            // A plain WebViewClient keeps link navigation inside this WebView instead of passing
            // it to another app.
            mWebView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = mWebView.getSettings();
            // New windows are blocked both from the page and from scripts.
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A non-empty configured web URL wins; otherwise the page under
            // PlayerSettings.baseUrl is loaded.
            if (holder.episodeAdapter.settingsProvider.getSettings().getWebUrl() != null && !holder.episodeAdapter.settingsProvider.getSettings().getWebUrl().isEmpty()){
                mWebView.loadUrl(holder.episodeAdapter.settingsProvider.getSettings().getWebUrl());
            }else {
                mWebView.loadUrl(PlayerSettings.baseUrl + "webview");
            }
            holder.episodeAdapter.isLoaded = true;
        }
    }
}
