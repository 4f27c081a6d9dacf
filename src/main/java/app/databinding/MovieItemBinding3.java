/*
 * Binds a list item layout of an image, three text views and a LinearLayout container, and passes
 * all five to AbstractMovieInfoBinding. The views are looked up once in the constructor. Since
 * there are no variables or observed fields, invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear one dirty bit.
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
public final class MovieItemBinding3 extends AbstractMovieInfoBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 4 come from these ids; slot 0 is the container.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_movie_image, 1);
    sViewsWithIds.put(R.id.movie_premuim, 2);
    sViewsWithIds.put(R.id.mgenres, 3);
    sViewsWithIds.put(R.id.movietitle, 4);
  }

  /**
   * All bits are set at first, then overwritten with 0x1 by the constructor's invalidateAll call.
   */
  public long mDirtyFlags = -1L;

  public MovieItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 is the root slot plus the four id slots.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private MovieItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base order is slots 1, 3, 2, 4, 0, so the R.id.mgenres view goes second and the
    // R.id.movie_premuim view third.
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Reads the container back through the base field that super has just set.
    this.infoContainer.setTag(null);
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
        // Returns true for any id without keeping the value.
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
    // Clearing the flags is the whole rebind, since no view depends on data here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
