package com.branodex.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** A WebView that takes part in nested scrolling, so a collapsing toolbar above it scrolls away. */
public class NestedWebView extends WebView {

    public NestedWebView(Context context) {
        super(context);
        setNestedScrollingEnabled(true);
    }

    public NestedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }
}
