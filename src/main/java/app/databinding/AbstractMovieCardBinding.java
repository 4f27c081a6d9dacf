package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.branodex.util.GridItemImageView;

/**
 * Base binding for a movie card. infoSerieImage and itemMovieImage share a type, so swapping them
 * in a subclass call would still compile but fill the wrong view.
 */
public abstract class AbstractMovieCardBinding extends ViewDataBinding {
   public static final int NO_FLAGS = 0;

   public final FrameLayout cardView;

   public final GridItemImageView infoSerieImage;

   public final GridItemImageView itemMovieImage;

   public final TextView movieTitle;

   public final ConstraintLayout rootLayout;

   public AbstractMovieCardBinding(Object bindingComponent, View root_, FrameLayout cardView,
         GridItemImageView infoSerieImage, GridItemImageView itemMovieImage, TextView movieTitle,
         ConstraintLayout rootLayout) {
      super(bindingComponent, root_, 0);
      this.cardView = cardView;
      this.infoSerieImage = infoSerieImage;
      this.itemMovieImage = itemMovieImage;
      this.movieTitle = movieTitle;
      this.rootLayout = rootLayout;
   }
}
