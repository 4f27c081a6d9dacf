/*
 * Binds a layout holding a spinner and a list. The constructor resolves the root FrameLayout, the
 * spinner and the RecyclerView and passes them to SpinnerListBinding. The remaining methods run a
 * rebind cycle that sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.branodex.R;

public final class SpinnerListBinding2 extends SpinnerListBinding  {

    /**
     * Slots 3 and 4 are resolved by mapBindings but never handed to the base class, so this
     * binding has no field for those two views.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        viewIdMap.put(R.id.planets_spinner, 1);
        viewIdMap.put(R.id.recyclerView, 2);
        viewIdMap.put(R.id.noMoviesFound, 3);
        viewIdMap.put(R.id.noResults, 4);
    }

    public SpinnerListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private SpinnerListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the layout holds a different view class under
        // that id.
        super(bindingComponent, root, (FrameLayout) bindings[0],
        (SmartMaterialSpinner) bindings[1],
        (RecyclerView) bindings[2]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit. It keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as set without checking or storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is all a rebind does, since no view value is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
