/*
 * Binds a plan card layout whose views have no binding expressions, so its rebind cycle only
 * clears a flag. The static id table and mapBindings collect the card and its three text views
 * into a four-slot array, and the private constructor passes them to the parent in the order the
 * parent expects. invalidateAll then marks the binding dirty so the first rebind runs.
 * hasPendingBindings reports true until executeBindings has set the flag to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branodex.R;

public final class CardPlanBinding  extends AbstractPlanBinding  {

    /**
     * Maps each named view id to its slot in the bindings array. Slot 0, cast to CardView below,
     * is not listed here and holds the layout's root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.planName, 1);
        sViewsWithIds.put(R.id.plan_price, 2);
        sViewsWithIds.put(R.id.plan_description, 3);
    }

    /**
     * A value of -1 sets every bit, so a binding is pending from construction until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;


    public CardPlanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, CardPlanBinding.bindings(bindingComponent, root));
    }

    private CardPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 3, the description, is passed before slots
        // 1 and 2.
        super(bindingComponent, root,  
            (CardView) bindings[0]
            ,(TextView) bindings[3]
            ,(TextView) bindings[1]
            ,(TextView) bindings[2]
            );
        // The root card's tag is reset to null once mapping is done, and setRootTag then links the
        // root view to this binding.
        this.planCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {  
        // No variable id is checked, so any id is reported as accepted and the value is dropped.
        boolean variableSet = true;

            return variableSet;
    }

        @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

        @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private static Object[] bindings(DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count: the root plus the three mapped ids, with no included layouts.
        return ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
    }


}
