/*
 * Abstract data-binding base with no view fields, extended by ContainerBinding2.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseContainerBinding extends ViewDataBinding {
    public BaseContainerBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    /**
     * Registers zero observed local fields, like the two-argument form, whatever localFieldCount
     * holds.
     */
    public BaseContainerBinding(Object _bindingComponent, View _root, int localFieldCount) {
        super(_bindingComponent, _root, 0);
    }
}
