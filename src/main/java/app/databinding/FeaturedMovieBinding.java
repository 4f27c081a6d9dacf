/*
 * Binds the featured-movie layout by having mapBindings locate twenty-four views: slot 0 is the
 * root RelativeLayout and slots 1 to 23 are looked up through bindingIds. Nineteen of those views
 * go to the base class, and the rest are only cast to check their types. executeBindings updates
 * no view and only clears the dirty flags that the constructor's invalidateAll raised, while
 * setVariable and onFieldChange keep no state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.branodex.R;
import com.branodex.util.GridItemImageView;

public final class FeaturedMovieBinding extends AbstractFeaturedMovieBinding {
   /**
    * Each id maps to a fixed slot in the array that mapBindings returns, and the private
    * constructor reads slots by these numbers. Changing one entry therefore means changing the
    * matching cast too.
    */
   public static final SparseIntArray bindingIds;

   static {
      bindingIds = new SparseIntArray();
      bindingIds.put(R.id.item_movie_background, 1);
      bindingIds.put(R.id.rootLayout, 2);
      bindingIds.put(R.id.item_movie_image, 3);
      bindingIds.put(R.id.custom_ad_featured, 4);
      bindingIds.put(R.id.selected_genre, 5);
      bindingIds.put(R.id.miniPoster, 6);
      bindingIds.put(R.id.view_islive, 7);
      bindingIds.put(R.id.btn_premuim, 8);
      bindingIds.put(R.id.movie_premuim, 9);
      bindingIds.put(R.id.blur, 10);
      bindingIds.put(R.id.movietitle, 11);
      bindingIds.put(R.id.textOverviewLabel, 12);
      bindingIds.put(R.id.linearAddFavorite, 13);
      bindingIds.put(R.id.addToFavorite, 14);
      bindingIds.put(R.id.addToFavoriteText, 15);
      bindingIds.put(R.id.PlayButtonIconLinear, 16);
      bindingIds.put(R.id.PlayButtonIcon, 17);
      bindingIds.put(R.id.linearInfoTrailer, 18);
      bindingIds.put(R.id.info_trailer, 19);
      bindingIds.put(R.id.featutedMainInfo, 20);
      bindingIds.put(R.id.view_movie_rating, 21);
      bindingIds.put(R.id.mgenres, 22);
      bindingIds.put(R.id.textMovieRelease, 23);
    };

   public long dirtyFlags = -1;
   public FeaturedMovieBinding(DataBindingComponent bindingComponent, View root) {
      // 24 is one more than the highest slot, 23, because slot 0 holds the root.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, bindingIds));
   }
  /**
   * Arguments follow the base constructor's parameter order, not slot order: slot 17 comes first
   * and slot 8 fifth.
   */
  private FeaturedMovieBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root
            , (TextView) bindings[17]
            , (LinearLayout) bindings[16]
            , (ImageView) bindings[14]
            , (TextView) bindings[15]
            , (Button) bindings[8]
            , (RelativeLayout) bindings[4]
            , (CardView) bindings[20]
            , (GridItemImageView) bindings[1]
            , (GridItemImageView) bindings[3]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[22]
            , (GridItemImageView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (CardView) bindings[2]
            , (TextView) bindings[23]
            , (ReadMoreTextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[21]
            );
      // views without a field of their own are still type-checked
      LinearLayout blurLayout = (LinearLayout) bindings[10];
      ImageView infoTrailerImage = (ImageView) bindings[19];
      LinearLayout linearInfoTrailer = (LinearLayout) bindings[18];
      TextView selectedGenre = (TextView) bindings[5];
      ((RelativeLayout) bindings[0]).setTag(null);
      // Stores this binding on the root so that DataBindingUtil.getBinding can later retrieve it
      // from the view.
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

   /**
    * Reports every id as handled without storing anything, so setting a variable here changes no
    * view.
    */
   @Override
   public final boolean setVariable(int variableId, Object variable)  {
      return true;
   }


   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
