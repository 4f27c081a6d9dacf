/*
 * Concrete binding for a payment card layout. The public constructor maps the inflated views into
 * four slots and forwards them to a private constructor. That constructor passes the image and the
 * ripple layout to RippleImageBinding and then flags the binding dirty. No variables or observable
 * fields are bound, so executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.branodex.R;

public final class PaymentCardBinding extends RippleImageBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * -1 keeps hasPendingBindings true until the first executeBindings resets the value to 0.
   */
  public long mDirtyFlags = -1;

  @SuppressWarnings("unchecked")
  public PaymentCardBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Java needs the super call first, so mapping happens inside this(...). The helper constructor
    // then lets the mapped array feed super's arguments.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private PaymentCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[3], (MaterialRippleLayout) bindings[1]);
    // Only type-checked; the base binding keeps no reference to this view.
    CardView cardviewPayment = (CardView) bindings[2];
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags to 1 and calls requestRebind, which schedules executeBindings.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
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
	static{
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lyt_parent, 1);
    sViewsWithIds.put(R.id.cardview_payment, 2);
    sViewsWithIds.put(R.id.image, 3);
  }
}
