/*
 * Holds direct references to a watch-history card's views: the poster, the title, the rating, the
 * resume progress row and its remaining-time text, plus a delete icon and an info image. A
 * subclass finds each view and passes it to the constructor once. Callers then read the final
 * fields to fill the card.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.branodex.util.GridItemImageView;

/**
 * Base for a watch-history card: poster, title, rating and the resume progress row.
 */
public abstract class MovieCardBindingBase2 extends ViewDataBinding {
    public final FrameLayout cardView;

    public final ImageView deleteFromHistory;

    /**
     * infoHistory and itemMovieImage have the same type, so swapping these two constructor
     * arguments would still compile. The subclass's argument order must match the parameter order
     * exactly.
     */
    public final GridItemImageView infoHistory;

    public final GridItemImageView itemMovieImage;

    public final LinearLayout progressLayout;

    public final FrameLayout mostrarTop10;

    public final TextView movietitle;

    public final RatingBar ratingBar;

    public final ProgressBar progressBar;

    public final ConstraintLayout rootLayout;

    public final TextView timeRemaining;

    public final TextView viewMovieRating;

    public MovieCardBindingBase2(Object _bindingComponent, View _root
            , FrameLayout cardView
            , ImageView deleteFromHistory
            , GridItemImageView infoHistory
            , GridItemImageView itemMovieImage
            , LinearLayout progressLayout
            , FrameLayout mostrarTop10
            , TextView movietitle
            , RatingBar ratingBar
            , ProgressBar progressBar
            , ConstraintLayout rootLayout
            , TextView timeRemaining
            , TextView viewMovieRating) {
        // Zero observable local fields: this binding tracks no observables, so nothing here reacts
        // to data changes by itself.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.deleteFromHistory = deleteFromHistory;
        this.infoHistory = infoHistory;
        this.itemMovieImage = itemMovieImage;
        this.progressLayout = progressLayout;
        this.mostrarTop10 = mostrarTop10;
        this.movietitle = movietitle;
        this.ratingBar = ratingBar;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.timeRemaining = timeRemaining;
        this.viewMovieRating = viewMovieRating;
    }
}
