/*
 * Holds the movie list screen's views: the root, filter button, empty-state views, genre spinner,
 * progress bar, recycler, scroll view, swipe container and genre texts. The constructor maps 15
 * slots through the id table, passes eleven to the base class, tags the root and invalidates. With
 * no variables, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.branodex.R;

public final class MoviesListBindingImpl extends MoviesListBindingBase {

    /**
     * Slot numbers for the mapped view ids, with the root in slot 0.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.logo_image_top, 3);
        sViewsWithIds.put(R.id.main_content, 4);
        sViewsWithIds.put(R.id.swipe_container, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.planets_spinner, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.noMoviesFound, 9);
        sViewsWithIds.put(R.id.noResults, 10);
        sViewsWithIds.put(R.id.text_view_select_another_genre, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.filter_btn, 13);
        sViewsWithIds.put(R.id.selected_genre, 14);
    }

    /**
     * -1 leaves every bit set until the first executeBindings.
     */
    public long dirtyFlags = -1;

    public MoviesListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is slot 14 plus one; a new table entry needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private MoviesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow MoviesListBindingBase's parameter order with the root first. Slots 1 to
        // 4 (app bar, toolbar, logo, main content) are located but not passed on.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[7]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        // rootLayout is slot 0, the root, so this clears its tag before setRootTag attaches the
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this class uses.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id while keeping nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The rebind is only this reset.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
