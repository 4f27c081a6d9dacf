/*
 * Binds a dialog whose root is a CardView holding a close button and a get-code button. The public
 * constructor walks the view tree once into a three-slot array. The private constructor receives
 * that array, tags the root and queues a first bind. With no variables or observed fields, each
 * bind pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.branodex.R;
import com.branodex.ui.player.views.CloseStateImageButton;

public final class CodeDialogBinding extends BaseDownloadPromptBinding {

    /**
     * Maps layout ids to array slots for mapBindings; slot 0 holds the root, which the private
     * constructor reads as a CardView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_close, 1);
        sViewsWithIds.put(R.id.bt_getcode, 2);
    }

    public CodeDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the tree under root and returns a 3-entry array filled at the
        // indexes given by sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private CodeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // These views have no fields; the casts only check their types.
        CloseStateImageButton closeButton = (CloseStateImageButton) bindings[1];
        MaterialRippleLayout getCodeButton = (MaterialRippleLayout) bindings[2];
        ((CardView) bindings[0]).setTag(null);
        // The root's plain tag is cleared first; setRootTag then records this binding on the root
        // view so it can be looked up from that view.
        this.setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // On its first call the flags drop from the all-ones start value to 0x1.
            // executeBindings later resets them to 0, and from then on hasPendingBindings returns
            // false.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never leads the base class to request a rebind.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flags and touches no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
