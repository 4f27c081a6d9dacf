package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the layout the home screen includes; it keeps no views of its own.
 */
public abstract class IncludedItemBinding extends ViewDataBinding {
    public IncludedItemBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
