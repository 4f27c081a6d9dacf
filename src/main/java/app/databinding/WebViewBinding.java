/*
 * Binds a layout of a NestedWebView inside a LinearLayout root, and hands the web view to
 * WebViewBindingBase. The root is looked up only so its tag can be cleared. Nothing is observed
 * and no variables are held, so invalidateAll marks bit 0x1, hasPendingBindings reports it and
 * executeBindings clears it without touching the web view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branodex.R;

@SuppressWarnings("unchecked")
public final class WebViewBinding extends WebViewBindingBase {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the web view has an id, at slot 1; slot 0 is the root.
    sViewsWithIds.put(R.id.webView, 1);
  }

  /**
   * Set to all ones, then to 0x1 by invalidateAll before the constructor returns.
   */
  public long mDirtyFlags = -1L;

  public WebViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root and the web view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 must be a NestedWebView, or this cast throws ClassCastException.
    super(bindingComponent, root
        , (com.branodex.ui.downloadmanager.ui.customview.NestedWebView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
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

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clears the dirty bit only; the web view's content is never changed here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
