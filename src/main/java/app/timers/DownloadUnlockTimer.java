package app.timers;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.branodex.R;
import com.branodex.ui.moviedetails.MovieDetailsActivity;

import app.ads2.PlayerSettings;
import media.MediaItem2;

/**
 * Keeps the web ad up for a fixed time before a movie's download unlocks, then opens the
 * download sheet; the movie's play counterpart is AdsCountdownTimer.
 */
public final class DownloadUnlockTimer extends CountDownTimer {
    public final MovieDetailsActivity activity;
    public final Dialog dialog;
    public final MediaItem2 movie;

    public DownloadUnlockTimer(MovieDetailsActivity activity, Dialog dialog, MediaItem2 movie) {
        // 10000 ms with a tick every 1000 ms, as the play timer runs.
        super(10000L, 1000L);
        this.activity = activity;
        this.dialog = dialog;
        this.movie = movie;
    }

    @Override
    public final void onFinish() {
        dialog.dismiss();
        activity.startDownload(movie);
        activity.webViewLoaded = false;
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
            activity.countDownTimer = null;
        }
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public final void onTick(long millisUntilFinished) {
        // Only the first tick loads the page.
        if (!activity.webViewLoaded) {
            WebView webView = (WebView) dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            String url = activity.appSettings.getSettings().getAdsWebViewUrl();
            webView.loadUrl(url != null && !url.isEmpty() ? url : PlayerSettings.baseUrl + "webview");
            activity.webViewLoaded = true;
        }
    }
}
