/*
 * Holds the genre browser's views: start and end panels, each with a sort or category picker and
 * its title, an extra panel, the result grid and an empty-state panel. The constructor only stores
 * views that have already been located.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

/**
 * Base for the genre browser: sort and category pickers over a grid of titles.
 */
public abstract class LayoutGenresBinding extends ViewDataBinding {
    public final SmartMaterialSpinner categorySpinner;

    public final TextView categoryTitle;

    public final LinearLayout container;

    public final LinearLayout emptyView;

    public final LinearLayout endPanel;

    public final LinearLayout extraPanel;

    public final RecyclerView recyclerView;

    public final SmartMaterialSpinner sortSpinner;

    public final TextView sortTitle;

    public final LinearLayout startPanel;

    /**
     * Arguments are positional. The two SmartMaterialSpinners share a type, and so do the five
     * LinearLayouts, so a swapped order here or in LayoutGenresBindingImpl would compile and cast
     * without error but mix up the pickers or panels.
     */
    public LayoutGenresBinding(Object _bindingComponent, View _root
            , SmartMaterialSpinner categorySpinner
            , TextView categoryTitle
            , LinearLayout container
            , LinearLayout emptyView
            , LinearLayout endPanel
            , LinearLayout extraPanel
            , RecyclerView recyclerView
            , SmartMaterialSpinner sortSpinner
            , TextView sortTitle
            , LinearLayout startPanel) {
        super(_bindingComponent, _root, 0);
        this.categorySpinner = categorySpinner;
        this.categoryTitle = categoryTitle;
        this.container = container;
        this.emptyView = emptyView;
        this.endPanel = endPanel;
        this.extraPanel = extraPanel;
        this.recyclerView = recyclerView;
        this.sortSpinner = sortSpinner;
        this.sortTitle = sortTitle;
        this.startPanel = startPanel;
    }
}
