/*
 * Binds a card layout holding a close button and a get-code button, with no variables to set. The
 * constructor maps three slots but passes none of the buttons on. Only the root CardView in slot 0
 * is used, and only to clear its tag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.branodex.R;

public final class CloseCardBinding extends BaseContainerBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_close, 1);
        sViewsWithIds.put(R.id.bt_getcode, 2);
    }

    public CloseCardBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private CloseCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // BaseContainerBinding takes only the component and the root, so slots 1 and 2 are dropped
        // with the local array.
        super(bindingComponent, root);

        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty mark to 1 and schedules a rebind, which executeBindings answers by
        // clearing it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1;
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
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing it.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
