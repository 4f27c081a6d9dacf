/*
 * Binds a dialog with a CardView root, a close button, a download message text and a get-code
 * button. A four-slot view array is built once by the public constructor and handed to the private
 * one, which tags the root and queues the first bind. Nothing is observed, so binding only resets
 * a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.branodex.R;
import com.branodex.ui.player.views.CloseStateImageButton;

public final class CodeDialogWithMessageBinding extends BaseContainerBinding {

    /**
     * Slot numbers come from this map, not from the order the views are read below: the message is
     * slot 2 and the get-code button slot 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_close, 1);
        sViewsWithIds.put(R.id.download_message, 2);
        sViewsWithIds.put(R.id.bt_getcode, 3);
    }

    public CodeDialogWithMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four entries: the root at index 0 plus the three ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private CodeDialogWithMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // These views have no fields; the casts only check their types.
        CloseStateImageButton closeButton = (CloseStateImageButton) bindings[1];
        MaterialRippleLayout getCodeButton = (MaterialRippleLayout) bindings[3];
        TextView downloadMessage = (TextView) bindings[2];
        ((CardView) bindings[0]).setTag(null);
        // The root (slot 0) loses its plain tag just before; setRootTag attaches this binding to
        // it.
        this.setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start value with 0x1 and schedules executeBindings through
            // requestRebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Holds the lock while reading so a concurrent invalidateAll or executeBindings is not
            // seen halfway.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change report is declined and causes no rebind.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flags and updates no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
