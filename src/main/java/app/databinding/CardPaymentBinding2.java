/*
 * Binds a card payment layout that has no variables. The constructor walks the view tree once to
 * collect the views listed in sViewsWithIds, hands four of them to CardPaymentBinding, and then
 * marks the binding dirty. executeBindings only clears that mark, so a rebind updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.branodex.R;

public final class CardPaymentBinding2 extends CardPaymentBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.form_container, 1);
        sViewsWithIds.put(R.id.stripe_top, 2);
        sViewsWithIds.put(R.id.cardInputWidget, 3);
        sViewsWithIds.put(R.id.sumbit_subscribe, 4);
        sViewsWithIds.put(R.id.loader, 5);
    }

    public CardPaymentBinding2(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // Six slots: the root at 0 and the five mapped ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CardPaymentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take slots out of id order; for example, the card input widget from slot 3 is
        // the first argument. A view of another type at that id throws ClassCastException here.
        super(bindingComponent, root
            , (com.stripe.android.view.CardInputWidget) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.Button) bindings[4]
            );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // The field initializer has already run once super returned, so this replaces the all-ones
        // start value with 1 and asks for a rebind.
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

    /**
     * Starts with every bit set; while it is nonzero, hasPendingBindings reports true.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
