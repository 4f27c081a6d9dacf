/*
 * Binds fragment_search, which has no variables. A static table maps 19 view ids to array slots,
 * the library walks the tree once to fill a 20-slot array, and the private constructor casts each
 * slot into the base class's fields. Dirty flags record whether a rebind is pending; with nothing
 * to bind, executeBindings only clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branodex.R;

/**
 * Binding for fragment_search; it has no variables.
 */
public final class FragmentSearchBindingImpl extends FragmentSearchBinding {
    /**
     * Maps each view id to its slot. Slot 0 is not listed because the library stores the tagged
     * root LinearLayout there. For example, R.id.search_input maps to 3, so bindings[3] is cast to
     * EditText and becomes searchInput.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.top_container, 2);
        sViewsWithIds.put(R.id.search_input, 3);
        sViewsWithIds.put(R.id.clear_button, 4);
        sViewsWithIds.put(R.id.loader, 5);
        sViewsWithIds.put(R.id.error_view, 6);
        sViewsWithIds.put(R.id.results_layout, 7);
        sViewsWithIds.put(R.id.results_title, 8);
        sViewsWithIds.put(R.id.search_list, 9);
        sViewsWithIds.put(R.id.no_results_layout, 10);
        sViewsWithIds.put(R.id.suggestions_header, 11);
        sViewsWithIds.put(R.id.suggestions_list, 12);
        sViewsWithIds.put(R.id.genres_header, 13);
        sViewsWithIds.put(R.id.genres_list, 14);
        sViewsWithIds.put(R.id.content_layout, 15);
        sViewsWithIds.put(R.id.idle_layout, 16);
        sViewsWithIds.put(R.id.history_layout, 17);
        sViewsWithIds.put(R.id.hint_layout, 18);
        sViewsWithIds.put(R.id.results_divider, 19);
    }

    /**
     * Starts nonzero, so hasPendingBindings already reports true before the constructor's
     * invalidateAll. Any nonzero value means a rebind is due.
     */
    public long mDirtyFlags = -1;

    public FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 is the array length: one slot for the root plus the 19 mapped ids. It must stay above
        // the largest slot number, 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (RecyclerView) bindings[14]
            , (ProgressBar) bindings[5]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[0]
            , (EditText) bindings[3]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[11]
            , (RecyclerView) bindings[12]
            , (Toolbar) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (View) bindings[19]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Clearing the root's layout tag and then setting the root tag lets the library find this
        // binding again from the root view.
        setRootTag(root);
        // Marks the binding dirty so that executeBindings runs once for the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Reads and writes of the flags all happen under the instance lock, so invalidateAll,
            // hasPendingBindings and executeBindings see a consistent value across threads.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
