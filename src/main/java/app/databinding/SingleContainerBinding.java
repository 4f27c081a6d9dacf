/*
 * Wraps a layout whose only typed view is one LinearLayout, which a subclass stores once and which
 * is never reassigned; no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SingleContainerBinding extends ViewDataBinding {

    public final LinearLayout containerLayout;

    public SingleContainerBinding(Object _bindingComponent, View _root
        , LinearLayout containerLayout) {
        super(_bindingComponent, _root, 0);
        this.containerLayout = containerLayout;
    }

}
