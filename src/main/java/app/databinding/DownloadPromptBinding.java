/*
 * Concrete binding for a prompt layout whose root is a CardView. A static table maps three view
 * ids to slots 1 to 3; construction collects the views, clears the root tag and marks the binding
 * dirty, and executeBindings only clears the flag because no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

public final class DownloadPromptBinding extends BaseDownloadPromptBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        // Slots start at 1 because slot 0 holds the root; for example bt_getcode lands in
        // bindings[3].
        viewIds.put(com.branodex.R.id.bt_close, 1);
        viewIds.put(com.branodex.R.id.download_message, 2);
        viewIds.put(com.branodex.R.id.bt_getcode, 3);
    }

    public DownloadPromptBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids above; a slot number at or above the array size
        // would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private DownloadPromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
