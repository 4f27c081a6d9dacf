/*
 * Binds a payment-success layout. The constructor fills a 4-slot array by id, gives the
 * FrameLayout root in slot 0 to the parent, and casts the image, title and close views only to
 * check their types. Construction sets the dirty flag and requests a rebind. executeBindings just
 * clears the flag, so this class sets no view content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branodex.R;

public final class PaymentSuccessBinding extends PaymentSuccessBaseBinding {
  /**
   * Three ids take slots 1 to 3 after the root's slot 0, which is why 4 is passed to mapBindings.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.movie_image, 1);
    viewIdMap.put(R.id.movietitle, 2);
    viewIdMap.put(R.id.close_payment_success, 3);
  }

  public PaymentSuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private PaymentSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[0]
            );
    // The remaining views are only type-checked, not kept.
    ImageView closeButton = (ImageView) bindings[3];
    // A null slot casts without error, so a missing id goes unnoticed; a view of another class
    // throws ClassCastException.
    ImageView movieImage = (ImageView) bindings[1];
    TextView movieTitle = (TextView) bindings[2];
    // Clears the layout tag that mapBindings used to find the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings report true.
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
    // Reports every variableId as set without keeping the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
