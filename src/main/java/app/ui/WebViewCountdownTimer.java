/*
 * Shows a web page in a dialog for ten seconds before opening an anime item. The first tick loads
 * the page once, guarded by the webViewAdShown flag. onFinish closes the dialog, opens the item
 * and resets that state. The flag and adTimer live on the ChannelsAdapter reached through the
 * observer, so they are shared with other code using that adapter.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.branodex.R;

import media.MediaItem2;
import app.ads2.PlayerSettings;

public final class WebViewCountdownTimer extends CountDownTimer {
    public final RequestClickListener.Callback observer;
    public final Dialog dialog;
    public final MediaItem2 item;

    public WebViewCountdownTimer(RequestClickListener.Callback observer, Dialog dialog, MediaItem2 item) {
        // 10000 ms in total with a tick every 1000 ms, so about ten onTick calls come before
        // onFinish.
        super(10000L, 1000L);
        this.observer = observer;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onFinish() {
        this.dialog.dismiss();
        RequestClickListener.Callback callback = this.observer;
        ChannelsAdapter.EpisodeListHolder router = callback.parent.router;
        router.openAnime(this.item);
        ChannelsAdapter fragment = callback.parent.router.fragment;
        // Clearing the flag lets the next countdown load the page again.
        fragment.webViewAdShown = false;
        CountDownTimer timer = fragment.adTimer;
        if (timer != null) {
            timer.cancel();
            callback.parent.router.fragment.adTimer = null;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onTick(long millisUntilFinished) {
        RequestClickListener.Callback callback = this.observer;
        // The flag makes the page load once per countdown rather than on every tick.
        if (!callback.parent.router.fragment.webViewAdShown) {
            WebView webView = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            // The page may not open extra windows, whether by itself or through JavaScript.
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty configured URL falls back to the player base URL with webview
            // appended.
            if (callback.parent.router.fragment.settingsProvider.getSettings().getAdWebviewUrl() == null || callback.parent.router.fragment.settingsProvider.getSettings().getAdWebviewUrl().isEmpty()) {
                String url = PlayerSettings.baseUrl + "webview";
                webView.loadUrl(url);
            } else {
                webView.loadUrl(callback.parent.router.fragment.settingsProvider.getSettings().getAdWebviewUrl());
            }
            callback.parent.router.fragment.webViewAdShown = true;
        }
    }
}
