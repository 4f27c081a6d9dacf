/*
 * Binds a tabbed screen: a CoordinatorLayout root holding an app bar that contains an included
 * toolbar layout, plus a TabLayout and a ViewPager2, all passed to MainTabsBindingBase. The
 * toolbar has its own binding, so the main steps here are forwarded to it. invalidateAll
 * invalidates it, hasPendingBindings asks it, setLifecycleOwner gives it the same owner and
 * executeBindings runs it. Changes the toolbar binding reports come back through onFieldChange and
 * set a dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.branodex.R;

@SuppressWarnings("unchecked")
public final class MainTabsBinding extends MainTabsBindingBase {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Five slots. The include entry says the view in slot 1, the app bar, holds the
    // main_toolbar_others layout, and that layout's binding lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, new String[] { "main_toolbar_others"},
            new int[] { 2 },
            new int[] { R.layout.main_toolbar_others});
    // The tab layout and the pager are found by id into slots 3 and 4; slot 0 is the
    // CoordinatorLayout root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 3);
    sViewsWithIds.put(R.id.view_pager, 4);
  }

  public long mDirtyFlags = -1L;

  public MainTabsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MainTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (IncludedToolbarBinding) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
    this.appBar.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    // Registers the toolbar binding as a child of this one, so a rebind it requests is passed up
    // to this binding.
    setContainedBinding(this.toolbarLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 records a full invalidate; bit 0x1 is set only by onChangeToolbarLayout.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the toolbar binding too, so both are redone on the same rebind pass.
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar counts as pending here even when this binding's own
    // flags are 0.
    if (toolbarLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included toolbar gets the same owner, so both stop and resume together.
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is handled as the toolbar binding; any other id falls through and returns
      // false.
      case 0 :
        return onChangeToolbarLayout((IncludedToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarLayout(IncludedToolbarBinding ToolbarLayout, int fieldId) {
    // Only field id 0 marks a change. For example, after invalidateAll the flags are 0x2, and a
    // report with fieldId 0 makes them 0x3; any other fieldId returns false and leaves them as
    // they are.
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The flags are cleared first under the lock, then the toolbar's bindings run; this binding
    // has no views of its own to update.
    ViewDataBinding.executeBindingsOn(toolbarLayout);
  }
}
