/*
 * Binds a small row layout with a round avatar image and a name text inside a LinearLayout, and
 * hands all three views to AbstractUserAvatarBinding. The constructor looks the views up once
 * through mapBindings and then marks the binding dirty. The binding observes nothing and holds no
 * variables, so a rebind only clears mDirtyFlags and updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branodex.R;

@SuppressWarnings("unchecked")
public final class CastItemBinding2 extends AbstractUserAvatarBinding {

  /**
   * Maps each view id to its slot in the bindings array; only slots 1 and 2 come from ids, and
   * slot 0 holds the LinearLayout container.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageCast, 1);
    sViewsWithIds.put(R.id.castName, 2);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x1
   * before construction finishes.
   */
  public long mDirtyFlags = -1L;

  public CastItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 sizes the bindings array for slots 0 to 2; null means the layout has no included
    // layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  /**
   * Arguments go to the base in its parameter order (text, image, container), so slot 2 is passed
   * first and slot 0 last; a view of the wrong type throws ClassCastException here.
   */
  private CastItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[2]
        , (com.mikhaellopez.circularimageview.CircularImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    this.avatarContainer.setTag(null);
    // Stores this binding on the root view so it can later be found from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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

  /**
   * Stores nothing and reports true for every variable id.
   */
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * No view is updated; clearing the flags under the lock is what makes hasPendingBindings return
   * false afterwards.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
