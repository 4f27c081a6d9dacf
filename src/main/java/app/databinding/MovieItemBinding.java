/*
 * Abstract data-binding base for a movie grid item. It keeps the poster, the title, year, genres
 * and views texts, the rating bar and the layouts that hold them, all supplied once by a concrete
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.branodex.util.GridItemImageView;

public abstract class MovieItemBinding extends ViewDataBinding {

  public static final int DEFAULT_INDEX = 0;

  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final LinearLayout infoLayout;
  @NonNull
  public final FrameLayout frame;
  @NonNull
  public final GridItemImageView poster;
  @NonNull
  public final TextView genresText;
  @NonNull
  public final RatingBar ratingBar;
  @NonNull
  public final TextView viewsText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView yearText;

  /**
   * Parameters come in a different order from the field declarations. A subclass must match this
   * list by position: frame, infoLayout, poster, titleText, yearText, ratingBar, container,
   * genresText, viewsText.
   */
  public MovieItemBinding(Object _bindingComponent, View _root,
      FrameLayout frame, LinearLayout infoLayout, GridItemImageView poster, TextView titleText,
      TextView yearText, RatingBar ratingBar, ConstraintLayout container, TextView genresText,
      TextView viewsText) {
    super(_bindingComponent, _root, 0);
    this.frame = frame;
    this.infoLayout = infoLayout;
    this.poster = poster;
    this.titleText = titleText;
    this.yearText = yearText;
    this.ratingBar = ratingBar;
    this.container = container;
    this.genresText = genresText;
    this.viewsText = viewsText;
  }
}
