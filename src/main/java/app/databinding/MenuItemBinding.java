/*
 * Concrete binding for a menu item row with name, url and menu views. The constructor maps the
 * inflated views into slots and then marks the binding dirty. Nothing is bound to the views, so
 * executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branodex.R;

public final class MenuItemBinding extends BaseContainerBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, so hasPendingBindings is true even before the constructor's invalidateAll runs;
   * 0 means there is no pending work.
   */
  public long mDirtyFlags = -1;

  @SuppressWarnings("unchecked")
  public MenuItemBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    super(bindingComponent, root, 0);
    // Four slots: index 0 is the root, and sViewsWithIds places name, url and menu at indexes 1 to
    // 3.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
    // Only type-checked; the base binding keeps no reference to these views.
    ImageButton menu = (ImageButton) bindings[3];
    TextView name = (TextView) bindings[1];
    TextView url = (TextView) bindings[2];
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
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
    // Takes the same lock as invalidateAll, so the reset can't interleave with a write from
    // another thread.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
	static{
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name, 1);
    sViewsWithIds.put(R.id.url, 2);
    sViewsWithIds.put(R.id.menu, 3);
  }
}
