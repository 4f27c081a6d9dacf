/*
 * Binds a detail screen layout of eleven views: a FrameLayout root, an app bar, a toolbar, two
 * images, a loading view inside a LinearLayout, and four text views. Seven of them go to
 * MovieDetailBindingBase, the root is kept here as rootView, and three others are only cast, so a
 * layout with different view types fails at construction. With no variables and no observed
 * fields, the flag methods only set, test and clear one invalidate bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.branodex.R;
import com.tubitv.ui.TubiLoadingView;

@SuppressWarnings("unchecked")
public final class MovieDetailBinding extends MovieDetailBindingBase {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Ids map to slots 1 to 10. For example, R.id.movietitle is slot 7, which is passed fourth to
    // the base constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.logo_image_top, 3);
    sViewsWithIds.put(R.id.movie_image, 4);
    sViewsWithIds.put(R.id.lyt_progress, 5);
    sViewsWithIds.put(R.id.progress_bar, 6);
    sViewsWithIds.put(R.id.movietitle, 7);
    sViewsWithIds.put(R.id.mReleaseDate, 8);
    sViewsWithIds.put(R.id.mplot, 9);
    sViewsWithIds.put(R.id.mtv, 10);
  }
  // views
  @NonNull
  public final android.widget.FrameLayout rootView;

  /**
   * Begins as all ones, but invalidateAll in the constructor sets it to 0x1 before the object is
   * used.
   */
  public long mDirtyFlags = -1L;

  public MovieDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 11 covers slot 0 for the root plus the ten id slots; null means there are no included
    // layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private MovieDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base's parameter order differs from slot order and takes slots 3, 8, 4, 7, 9, 10 and 2
    // in that sequence.
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    // views the base binding does not keep, still checked for their types
    AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
    LinearLayout progressLayout = (LinearLayout) bindings[5];
    TubiLoadingView loadingView = (TubiLoadingView) bindings[6];
    // Slot 0 is the root; if the layout's root is not a FrameLayout, this cast throws
    // ClassCastException.
    this.rootView = (android.widget.FrameLayout) bindings[0];
    this.rootView.setTag(null);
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
        // Stores nothing and returns true whatever the id.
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
    // Only resets the flags; no view text or image is set by this binding.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
