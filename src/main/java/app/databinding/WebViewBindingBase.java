/*
 * Abstract binding base that keeps the layout's NestedWebView in one final field and observes no
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.branodex.ui.downloadmanager.ui.customview.NestedWebView;

abstract public class WebViewBindingBase extends ViewDataBinding {
    @NonNull
    public final NestedWebView webView;

    public WebViewBindingBase(Object _bindingComponent, View _root
    , NestedWebView webView) {
        // The 0 local field count leaves no observer slots, so no data change can mark this
        // binding dirty.
        super(_bindingComponent, _root, 0);
        this.webView = webView;
    }

}
