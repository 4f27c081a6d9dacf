/*
 * Concrete binding for a movie item with an image, a name label and a LinearLayout root. The
 * constructor fetches them from a three-slot array, passes them to AbstractMovieItemBinding and
 * schedules one pass, which only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.branodex.R;

public final class MovieItemBinding2 extends AbstractMovieItemBinding {
   public static final SparseIntArray bindingIds;

   static {
      bindingIds = new SparseIntArray();
      bindingIds.put(R.id.imageMovie, 1);
      bindingIds.put(R.id.movieName, 2);
    };

   public long dirtyFlags = -1;
   public MovieItemBinding2(DataBindingComponent bindingComponent, View root) {
      // Size 3 covers the root in slot 0 plus imageMovie and movieName in slots 1 and 2.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, bindingIds));
   }
  private MovieItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            );
      // itemLayout is the slot 0 root, so clearing its tag clears the root's tag without needing a
      // separate cast.
      this.itemLayout.setTag(null);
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
