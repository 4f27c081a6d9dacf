/*
 * Concrete binding for a payment form rooted in a ConstraintLayout. Six view ids map to slots 1 to
 * 6; the private constructor passes five of the views (the CardInputWidget, a LinearLayout, a
 * ProgressBar, a PayPalButton and a Button) to PaymentBindingBase, then clears the root tag and
 * marks the binding dirty. executeBindings binds nothing and only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.paypal.checkout.paymentbutton.PayPalButton;
import com.stripe.android.view.CardInputWidget;

public final class PaymentFormBinding extends PaymentBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        // Each value is the view's index in the bindings array; for example loader maps to slot 6
        // and reaches the base as the ProgressBar argument.
        viewIds.put(com.branodex.R.id.form_container, 1);
        viewIds.put(com.branodex.R.id.stripe_top, 2);
        viewIds.put(com.branodex.R.id.cardInputWidget, 3);
        viewIds.put(com.branodex.R.id.sumbit_subscribe, 4);
        viewIds.put(com.branodex.R.id.paypal_method, 5);
        viewIds.put(com.branodex.R.id.loader, 6);
    }

    public PaymentFormBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus ids 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private PaymentFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters, slots 3, 1, 6, 5, 4; each cast must match the
        // layout's widget type or construction throws ClassCastException.
        super(bindingComponent, root,
                (CardInputWidget) bindings[3],
                (LinearLayout) bindings[1],
                (ProgressBar) bindings[6],
                (PayPalButton) bindings[5],
                (Button) bindings[4]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
