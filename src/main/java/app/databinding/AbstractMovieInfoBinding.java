/*
 * Base binding for a movie info block that keeps a poster image, three text views and a container
 * layout as final fields. A subclass constructor supplies each view once and registers no observed
 * local fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractMovieInfoBinding extends ViewDataBinding {
   public static final int NO_FLAGS = 0;

   public final ImageView posterView;

   public final TextView titleView;

   public final TextView subtitleView;

   public final TextView ratingView;

   public final LinearLayout infoContainer;

   public AbstractMovieInfoBinding(Object bindingComponent, View root_, ImageView posterView,
         TextView titleView, TextView subtitleView, TextView ratingView,
         LinearLayout infoContainer) {
      super(bindingComponent, root_, 0);
      this.posterView = posterView;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.ratingView = ratingView;
      this.infoContainer = infoContainer;
   }
}
