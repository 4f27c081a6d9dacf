/*
 * Concrete binding for a movie list screen built from four views returned by mapBindings. The root
 * ConstraintLayout, the RecyclerView and an empty-result layout go to AbstractMovieListBinding,
 * and the noResults text is only cast. The first requested pass merely clears the dirty flags, and
 * no variable or observable is tracked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.branodex.R;

public final class MovieListBinding extends AbstractMovieListBinding {
   public static final SparseIntArray bindingIds;

   static {
      bindingIds = new SparseIntArray();
      bindingIds.put(R.id.recyclerView, 1);
      bindingIds.put(R.id.noMoviesFound, 2);
      bindingIds.put(R.id.noResults, 3);
    };

   public long dirtyFlags = -1;
   public MovieListBinding(DataBindingComponent bindingComponent, View root) {
      // There are four slots: the root at 0 and the three ids from bindingIds at 1 to 3. An id
      // missing from the layout leaves its slot null, and the matching field then stays null.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, bindingIds));
   }
  private MovieListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[1]
            );
      // views without a field of their own are still type-checked
      TextView noResultsText = (TextView) bindings[3];
      // container is the root passed from slot 0, so clearing its tag clears the root's tag.
      this.container.setTag(null);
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
