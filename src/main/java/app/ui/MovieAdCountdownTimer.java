/*
 * Runs a ten-second countdown around a pre-roll ad dialog. On the first tick while the adapter's
 * adShowing flag is clear, it loads the ad page into the dialog's WebView and sets the flag. When
 * the countdown finishes, it dismisses the dialog, loads the movie into the list holder, and
 * clears the shared flag and timer.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ads2.PlayerSettings;
import media.MediaItem2;

import com.branodex.R;

public final class MovieAdCountdownTimer extends CountDownTimer {
    public final EpisodeLoadCallback host;
    public final Dialog dialog;
    public final MediaItem2 item;

    public MovieAdCountdownTimer(EpisodeLoadCallback host, Dialog dialog, MediaItem2 item) {
        // 10000 ms in total at 1000 ms intervals gives roughly ten onTick calls before onFinish.
        super(10000L, 1000L);
        this.host = host;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onTick(long millisUntilFinished) {
        EpisodeLoadCallback callback = host;
        // The flag lives on the adapter, so later ticks skip the setup and the page loads once per
        // countdown.
        if (!callback.host.adapter.adShowing) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            if (callback.host.adapter.settings.getSettings().getAdWebViewUrl() != null && !callback.host.adapter.settings.getSettings().getAdWebViewUrl().isEmpty()) {
                webView.loadUrl(callback.host.adapter.settings.getSettings().getAdWebViewUrl());
            } else {
                // When the configured URL is null or empty, the base URL with webview appended is
                // loaded instead.
                webView.loadUrl(PlayerSettings.baseUrl + "webview");
            }
            callback.host.adapter.adShowing = true;
        }
    }

    @Override
    public final void onFinish() {
        dialog.dismiss();
        EpisodeLoadCallback callback = host;
        ChannelsAdapter.EpisodeListHolder listHolder = callback.host;
        ChannelsAdapter adapter = listHolder.adapter;
        int holderType = ChannelsAdapter.EpisodeListHolder.defaultType;
        listHolder.loadItem(item);
        // Clearing the flag here lets the next countdown load the ad page again.
        adapter.adShowing = false;
        CountDownTimer countDownTimer = adapter.countDownTimer;
        // Cancels whatever timer the adapter stores, which may be this one, and drops the
        // reference.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            callback.host.adapter.countDownTimer = null;
        }
    }
}
