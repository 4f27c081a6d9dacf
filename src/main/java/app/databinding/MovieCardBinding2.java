/*
 * Concrete binding for the movie-card layout. The constructor maps seven views into an array,
 * casts them into the seven fields of AbstractMovieCardBinding, tags the root and schedules a
 * first pass. executeBindings only clears the dirty flags, so after construction the binding just
 * holds view references and updates nothing itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.branodex.R;
import com.branodex.util.GridItemImageView;

public final class MovieCardBinding2 extends AbstractMovieCardBinding {
   public static final SparseIntArray bindingIds;

   static {
      bindingIds = new SparseIntArray();
      bindingIds.put(R.id.cardView, 1);
      bindingIds.put(R.id.itemMovieImage, 2);
      bindingIds.put(R.id.info_serie, 3);
      bindingIds.put(R.id.movietitle, 4);
      bindingIds.put(R.id.menu, 5);
      bindingIds.put(R.id.miniPlay, 6);
    };

   public long dirtyFlags = -1;
   public MovieCardBinding2(DataBindingComponent bindingComponent, View root) {
      // Size 7 covers root slot 0 plus mapped slots 1 to 6.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, bindingIds));
   }
  private MovieCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The root ConstraintLayout from slot 0 becomes rootLayout. info_serie in slot 3 is passed
      // before itemMovieImage in slot 2 because that is the base constructor's parameter order.
      super(bindingComponent, root
            , (FrameLayout) bindings[1]
            , (GridItemImageView) bindings[3]
            , (GridItemImageView) bindings[2]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
      // Clears the root's plain tag, which mapBindings no longer needs once the views are
      // collected.
      this.rootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
   }


     @Override
     public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
     }
  @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (dirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

    @Override
   public final void invalidateAll() {
       synchronized(this) {
               dirtyFlags = 0x1l;
       }
       requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable)  {
      return true;
   }


   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
