package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the toolbar layout that other screens include: the toolbar and its logo.
 */
public abstract class IncludedToolbarBinding extends ViewDataBinding {
    public final ImageView headerView;

    public final Toolbar toolbar;

    public IncludedToolbarBinding(Object _bindingComponent, View _root
            , ImageView headerView
            , Toolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.headerView = headerView;
        this.toolbar = toolbar;
    }
}
