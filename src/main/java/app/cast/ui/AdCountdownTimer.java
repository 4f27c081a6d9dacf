/*
 * Runs a ten-second countdown behind a pre-roll dialog. The first tick loads the configured
 * video-before-ads page into the dialog's WebView. The finish closes the dialog and reports the
 * pending episode to the ads delegate as completed. Loading is guarded by webViewLoaded on the
 * delegate's outer controller, and onFinish resets that flag so the next countdown loads the page
 * again.
 */
package app.cast.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.branodex.R;

import media.EpisodeInfo;

public final class AdCountdownTimer extends CountDownTimer {
    public final Dialog dialog;
    public final EpisodeInfo pendingAd;
    public final CommentsController.AdsDelegate owner;

    public AdCountdownTimer(CommentsController.AdsDelegate owner, Dialog dialog, EpisodeInfo episode) {
        // The countdown lasts 10000 ms in 1000 ms steps. Only a tick that finds webViewLoaded
        // false does any work, so the page loads once per countdown.
        super(10000, 1000);
        this.owner = owner;
        this.dialog = dialog;
        this.pendingAd = episode;
    }

    public final void onFinish() {
        this.dialog.dismiss();
        this.owner.onAdCompleted(this.pendingAd);
        CommentsController p = this.owner.outer;
        p.webViewLoaded = false;
        if (p.countDownTimer != null) {
            p.countDownTimer.cancel();
            this.owner.outer.countDownTimer = null;
        }
    }

    @SuppressLint("SetTextI18n")
    public final void onTick(long j) {
        if (!this.owner.outer.webViewLoaded) {
            WebView webView = this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            webView.loadUrl(this.owner.outer.settingsProvider.getSettings().getVideoBeforeAdsUrl());
            this.owner.outer.webViewLoaded = true;
        }
    }
}
