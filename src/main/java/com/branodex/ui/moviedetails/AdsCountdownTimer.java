/*
 * Counts down ten seconds at one-second ticks while a dialog shows a web page before playback,
 * then closes the dialog and plays the movie. The first tick loads the page and sets the
 * activity's webViewLoaded flag, so later ticks skip the load. onFinish clears that flag for the
 * next run, then cancels and forgets the activity's adCountDownTimer.
 */
package com.branodex.ui.moviedetails;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.branodex.R;

import media.MediaItem2;

import app.ads2.PlayerSettings;

public final class AdsCountdownTimer extends CountDownTimer {
    public final MovieDetailsActivity activity;
    public final Dialog dialog;
    public final MediaItem2 movie;

    public AdsCountdownTimer(MovieDetailsActivity activity, Dialog dialog, MediaItem2 movie) {
        // A total of 10000 ms with a 1000 ms interval gives about ten onTick calls before onFinish
        // runs.
        super(10000L, 1000L);
        this.activity = activity;
        this.dialog = dialog;
        this.movie = movie;
    }

    @Override
    public final void onFinish() {
        this.dialog.dismiss();
        this.activity.playMovie(this.movie);
        // Clearing the flag makes the next timer load the page again on its first tick.
        this.activity.webViewLoaded = false;

        // The activity keeps its running timer in adCountDownTimer. Cancelling it and nulling the
        // field leaves room for a new timer.
        if (this.activity.adCountDownTimer != null) {
            this.activity.adCountDownTimer.cancel();
            this.activity.adCountDownTimer = null;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public final void onTick(long millisUntilFinished) {
        if (!this.activity.webViewLoaded) {
            WebView webView = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A configured ads URL wins. When it is null or empty, the page falls back to the
            // "webview" path under PlayerSettings.baseUrl.
            if (activity.appSettings.getSettings().getAdsWebViewUrl() != null && !this.activity.appSettings.getSettings().getAdsWebViewUrl().isEmpty()) {
                webView.loadUrl(this.activity.appSettings.getSettings().getAdsWebViewUrl());
            } else {
                webView.loadUrl(PlayerSettings.baseUrl + "webview");
            }
            this.activity.webViewLoaded = true;
        }
    }
}
