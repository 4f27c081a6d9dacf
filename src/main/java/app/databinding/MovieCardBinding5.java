/*
 * Binds a movie-card layout. The constructor fills a 6-slot view array by id and passes five of
 * the found views, plus the ConstraintLayout root, to the parent, which holds them. Construction
 * sets the dirty flag and requests a rebind. executeBindings only clears the flag, and setVariable
 * and onFieldChange never set it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branodex.R;

public final class MovieCardBinding5 extends BaseItemBinding {
  /**
   * Five ids take slots 1 to 5 after the root's slot 0, which is why 6 is passed to mapBindings.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.cardView, 1);
    viewIdMap.put(R.id.itemMovieImage, 2);
    viewIdMap.put(R.id.mgenres, 3);
    viewIdMap.put(R.id.movietitle, 4);
    viewIdMap.put(R.id.releaseShowCard, 5);
  }

  public MovieCardBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  private MovieCardBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must match the parent constructor: card frame from slot 1, image from
    // slot 2, three TextViews from slots 3 to 5, and the root from slot 0. Swapping two of the
    // TextViews still compiles but wires the wrong view.
    super(bindingComponent, root, (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            );
    // Clears the root's layout tag, which was only needed while mapBindings located it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Any nonzero value counts as pending.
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
    // Accepts every variableId without keeping the value.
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
