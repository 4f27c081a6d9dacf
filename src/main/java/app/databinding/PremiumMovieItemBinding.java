/*
 * Binds a list item layout with an image, title, genres and movie_premuim texts and a button
 * inside a FrameLayout, but passes only the FrameLayout to AbstractPlayerSettingsBinding. The
 * other five views are cast into locals, so their types are checked when the binding is built, and
 * are then dropped. With no variables or observed fields, the dirty-flag methods only set and
 * clear one bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branodex.R;

@SuppressWarnings("unchecked")
public final class PremiumMovieItemBinding extends AbstractPlayerSettingsBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers differ from MovieItemBinding3 for the same ids: here R.id.mgenres is slot 2 and
    // R.id.movie_premuim slot 5, against 3 and 2 there, so slots can't be copied from one class to
    // the other.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_movie_image, 1);
    sViewsWithIds.put(R.id.mgenres, 2);
    sViewsWithIds.put(R.id.btn_premuim, 3);
    sViewsWithIds.put(R.id.movietitle, 4);
    sViewsWithIds.put(R.id.movie_premuim, 5);
  }

  /**
   * Begins with all bits set; the constructor's invalidateAll replaces that with 0x1.
   */
  public long mDirtyFlags = -1L;

  public PremiumMovieItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 is the root slot plus five id slots.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private PremiumMovieItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only slot 0 reaches the base; a root that is not a FrameLayout throws ClassCastException
    // here.
    super(bindingComponent, root
        , (android.widget.FrameLayout) bindings[0]
        );
    // views the base binding does not keep, still checked for their types
    Button premiumButton = (Button) bindings[3];
    ImageView movieImage = (ImageView) bindings[1];
    TextView genresText = (TextView) bindings[2];
    TextView premiumText = (TextView) bindings[5];
    TextView titleText = (TextView) bindings[4];
    ((FrameLayout) this.rootLayout).setTag(null);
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

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and keeps nothing.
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
    // No views are updated; this just clears the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
