/*
 * Abstract binding for a grid cell, holding eight final view references assigned once in the
 * constructor. MovieGridItemBinding passes one mapped slot to each parameter, including the root
 * ConstraintLayout as rootLayout, and then reads rootLayout to clear its tag.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.branodex.util.GridItemImageView;

public abstract class BaseMovieGridItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout cardView;

    @NonNull
    public final TextView overview;

    @NonNull
    public final GridItemImageView infoSerieImage;

    @NonNull
    public final GridItemImageView movieImage;

    @NonNull
    public final TextView title;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView viewMovieRating;

    public static final int NO_ID = 0;
    public BaseMovieGridItemBinding(Object _bindingComponent, View _root, FrameLayout cardView, TextView overview, GridItemImageView infoSerieImage, GridItemImageView movieImage, TextView title, RatingBar ratingBar, ConstraintLayout rootLayout, TextView viewMovieRating) {
        // Zero observed local fields; overview and title are TextViews while infoSerieImage and
        // movieImage are GridItemImageViews, so the subclass casts must match those types.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.overview = overview;
        this.infoSerieImage = infoSerieImage;
        this.movieImage = movieImage;
        this.title = title;
        this.ratingBar = ratingBar;
        this.rootLayout = rootLayout;
        this.viewMovieRating = viewMovieRating;
    }
}
