/*
 * Binds layout_genres, which has no variables. The library walks the inflated tree into a ten-slot
 * array using the id table, and the private constructor casts the slots into the base fields. The
 * dirty flags mark a rebind that only resets them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branodex.R;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

/**
 * Binding for layout_genres; it has no variables.
 */
public final class LayoutGenresBindingImpl extends LayoutGenresBinding {
    /**
     * Slots 1 to 9 come from these ids, and slot 0 is the root LinearLayout, passed on as
     * container. For example, R.id.recyclerView maps to 8, which the constructor casts to
     * RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_panel, 1);
        sViewsWithIds.put(R.id.sort_title, 2);
        sViewsWithIds.put(R.id.sort_spinner, 3);
        sViewsWithIds.put(R.id.end_panel, 4);
        sViewsWithIds.put(R.id.category_title, 5);
        sViewsWithIds.put(R.id.category_spinner, 6);
        sViewsWithIds.put(R.id.extra_panel, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.empty_view, 9);
    }

    public long mDirtyFlags = -1;

    public LayoutGenresBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots cover the root plus the nine mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private LayoutGenresBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. Slot 6 goes
        // first as categorySpinner and slot 1 goes last as startPanel.
        super(bindingComponent, root
            , (SmartMaterialSpinner) bindings[6]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[8]
            , (SmartMaterialSpinner) bindings[3]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for every id, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all there is to bind. It ends the pending state that
        // hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
