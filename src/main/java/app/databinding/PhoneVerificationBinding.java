/*
 * Concrete binding for a phone verification layout with countryCode and phone inputs, btnSend and
 * btnVerify buttons, and smsResend and timeOut views. The public constructor maps nine slots from
 * the inflated layout. Through a private constructor it hands six of those views to
 * PhoneBindingBase. Afterwards the binding is marked dirty, and executeBindings just clears that
 * mark, since no variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branodex.R;

public final class PhoneVerificationBinding extends PhoneBindingBase {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1;

  @SuppressWarnings("unchecked")
  public PhoneVerificationBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Nine slots: index 0 is the root LinearLayout, and the static table places toolbar through
    // smsResend at indexes 1 to 8.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private PhoneVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots passed to the base, in order: btnSend 6, btnVerify 7, countryCode 4, phone 5,
    // smsResend 8, timeOut 2. Changing an index in the static table means changing the matching
    // cast here too.
    super(bindingComponent, root,
        (LinearLayout) bindings[6],
        (LinearLayout) bindings[7],
        (EditText) bindings[4],
        (EditText) bindings[5],
        (TextView) bindings[8],
        (TextView) bindings[2]);
    // Only type-checked; the base binding keeps no reference to these views.
    LinearLayout phoneVerificationLinear = (LinearLayout) bindings[3];
    Toolbar toolbar = (Toolbar) bindings[1];
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // The flag is written under the lock that hasPendingBindings and executeBindings also take, so
    // they see the latest value.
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
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(com.branodex.R.id.timeOut, 2);
    sViewsWithIds.put(com.branodex.R.id.phoneVerificationLinear, 3);
    sViewsWithIds.put(com.branodex.R.id.countryCode, 4);
    sViewsWithIds.put(com.branodex.R.id.phone, 5);
    sViewsWithIds.put(com.branodex.R.id.btnSend, 6);
    sViewsWithIds.put(com.branodex.R.id.btnVerify, 7);
    sViewsWithIds.put(com.branodex.R.id.smsResend, 8);
  }
}
