/*
 * Base binding for a movie card that holds seven views as final fields, each filled once by a
 * subclass constructor. A static inflate builds a binding from the item_episodes_genres layout
 * through the data binding library's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branodex.R;
import com.branodex.util.GridItemImageView;

public abstract class AbstractMovieCardBinding extends ViewDataBinding {
   public static final int NO_FLAGS = 0;

   public final FrameLayout cardView;

   public final GridItemImageView infoSerieImage;

   public final GridItemImageView itemMovieImage;

   public final TextView movieTitle;

   public final ConstraintLayout rootLayout;

   public final View menuAnchor;

   public final ImageView playButton;

   public AbstractMovieCardBinding(Object bindingComponent, View root_, FrameLayout cardView,
         GridItemImageView infoSerieImage, GridItemImageView itemMovieImage, TextView movieTitle,
         ConstraintLayout rootLayout, View menuAnchor, ImageView playButton) {
      // The 0 tells ViewDataBinding there are no observed local fields to track for this binding.
      super(bindingComponent, root_, 0);
      this.cardView = cardView;
      this.infoSerieImage = infoSerieImage;
      this.itemMovieImage = itemMovieImage;
      this.movieTitle = movieTitle;
      this.rootLayout = rootLayout;
      this.menuAnchor = menuAnchor;
      this.playButton = playButton;
   }

   /**
    * The return type comes only from inference, so if the class the library generates for that
    * layout did not extend this one, the call site would fail with a ClassCastException.
    */
   public static AbstractMovieCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
       return ViewDataBinding.inflateInternal(inflater, R.layout.item_episodes_genres, root, attachToRoot,
               DataBindingUtil.getDefaultComponent());
   }
}
