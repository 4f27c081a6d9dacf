/*
 * Shows a web page full screen. onCreate inflates the embed layout through data binding and hides
 * the system bars. It then turns on cookies for the web view, including third-party ones. It
 * enables JavaScript with the user agent from the injected settings and loads the URL given in the
 * intent's "link" extra.
 */
package com.branodex.ui.player.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import app.databinding.WebViewBindingBase;
import settings.SettingsProvider;
import app.ads2.AppUtils;

import com.branodex.R;

public class EmbedActivity extends AppCompatActivity {

    /**
     * Set by DataBindingUtil in onCreate; every web view call below goes through it.
     */
    public WebViewBindingBase binding;
    @Inject
    public SettingsProvider settings;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        com.bumptech.glide.manager.f_2.E(this);
        super.onCreate(savedInstanceState);
        binding = (WebViewBindingBase) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_embed);
        AppUtils.hideSystemUi(this);
        AppUtils.applyFullscreen(this, true, 0);

        // getStringExtra returns null when the intent has no "link" extra, and the value is handed
        // as is to loadUrl.
        String link = getIntent().getStringExtra("link");
        // Cookie acceptance is configured before loadUrl so the first request already uses it.
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true);


        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // settings is field-injected, so it must be filled before onCreate reaches this line or
        // the call throws NullPointerException.
        binding.webView.getSettings().setUserAgentString(settings.getSettings().getUserAgent());
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setAllowContentAccess(true);
        binding.webView.loadUrl(link);
    }
}
