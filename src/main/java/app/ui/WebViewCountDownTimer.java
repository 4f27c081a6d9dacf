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

/**
 * A CountDownTimer for web-based advertisement.
 */
public final class WebViewCountDownTimer extends CountDownTimer {

    /**
     * The parent dialog container for the web view
     */
    public final Dialog dialog;

    /**
     * The parent builder containing the timer management
     */
    public final Dialogs.DialogCallbacks owner;

    /**
     * The movie item associated with the web view
     */
    public final MediaItem2 movie;

    /**
     * Constructor for WebViewCountDownTimer
     *
     * @param builder The parent dialog callback
     * @param dialog The dialog container for WebView
     * @param movie The associated movie item
     */
    public WebViewCountDownTimer(Dialogs.DialogCallbacks builder, Dialog dialog, MediaItem2 movie) {
        // Runs for ten seconds with one-second ticks. CountDownTimer delivers the first tick right
        // after start, so the page loads almost at once.
        super(10000L, 1000L); // 10 seconds with 1-second intervals
        this.owner = builder;
        this.dialog = dialog;
        this.movie = movie;
    }

    /**
     * Called when timer completes
     * Dismisses dialog, plays the video, and cleans up resources
     */
    @Override
    public final void onFinish() {
        // The dialog is dismissed before playback starts. The webLoaded reset lets the next
        // countdown load the page again.
        dialog.dismiss();

        owner.playEpisode(movie);
        owner.outer.webLoaded = false;

        // Clears the shared timer reference so a later dialog can start a new countdown.
        CountDownTimer counter = owner.outer.timer;
        if (counter != null) {
            counter.cancel();
            owner.outer.timer = null;
        }
    }

    /**
     * Called on each tick of the timer
     * Loads the WebView content if not already loaded
     * 
     * @param millisUntilFinished Milliseconds remaining until timer finishes
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onTick(long millisUntilFinished) {
        // The webLoaded guard makes the page load once per countdown, not on every one-second
        // tick.
        if (!owner.outer.webLoaded) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            WebSettings webViewSettings = webView.getSettings();
            webViewSettings.setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            
            // Keep the page from opening new windows
            webViewSettings = webView.getSettings();
            webViewSettings.setSupportMultipleWindows(false);
            webViewSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            
            // Load URL with fallback options
            String customUrl = owner.outer.prefs.getSettings().getWebviewUrl();
            // A null or empty configured URL falls back to the base URL plus "webview".
            if (customUrl != null && !customUrl.isEmpty()) {
                webView.loadUrl(customUrl);
            } else {
                webView.loadUrl(PlayerSettings.baseUrl + "webview");
            }

            owner.outer.webLoaded = true;
        }
    }
}
