/*
 * Holds a list page's container, its RecyclerView and the empty-state layout. The constructor only
 * stores them, so the subclass or caller decides when emptyView is shown in place of the list.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a plain list page with an empty state.
 */
public abstract class AbstractMovieListBinding extends ViewDataBinding {
    public final ConstraintLayout container;

    public final LinearLayout emptyView;

    public final RecyclerView recyclerView;

    public AbstractMovieListBinding(Object _bindingComponent, View _root
            , ConstraintLayout container
            , LinearLayout emptyView
            , RecyclerView recyclerView) {
        // With 0 observed fields, nothing toggles emptyView or the list on its own.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }
}
