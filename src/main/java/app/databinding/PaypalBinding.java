/*
 * Binds a payment screen with a ConstraintLayout root, a payment button and a loader into
 * BasePayPalBinding. The public constructor maps three slots. The private one hands the loader and
 * button to the base class and queues a first bind. Nothing is observed, so binding only clears
 * one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.paypal.checkout.paymentbutton.PayPalButton;
import com.branodex.R;

public final class PaypalBinding extends BasePayPalBinding {

    /**
     * The button goes to slot 1 and the loader to slot 2; slot 0 stays for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paypal_method, 1);
        sViewsWithIds.put(R.id.loader, 2);
    }

    public PaypalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three entries: the root at 0 and the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private PaypalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the progress bar before the button, the reverse of their slot
        // numbers 2 and 1.
        super(bindingComponent, root,
            (ProgressBar) bindings[2], (PayPalButton) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The ConstraintLayout root (slot 0) has its plain tag cleared first, then gets this
        // binding recorded on it.
        this.setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Narrows the all-ones start value to 0x1 and schedules executeBindings.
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
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Declines every change report, so observed data never forces a rebind here.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Zeroes the flag; the views are left as they are.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
