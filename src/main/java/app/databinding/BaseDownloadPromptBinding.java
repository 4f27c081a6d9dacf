/*
 * Abstract data-binding base with no view fields, extended by DownloadPromptBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDownloadPromptBinding extends ViewDataBinding {
    public BaseDownloadPromptBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    /**
     * Registers zero observed local fields, like the two-argument form, whatever localFieldCount
     * holds.
     */
    public BaseDownloadPromptBinding(Object _bindingComponent, View _root, int localFieldCount) {
        super(_bindingComponent, _root, 0);
    }
}
