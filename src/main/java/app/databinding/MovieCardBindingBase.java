/*
 * Holds the views of a title card (the card frame, the new-episodes row, the poster image, the
 * premium label and the root constraint layout) as public final fields. A subclass passes each
 * view to the constructor once, and because the fields are final they never change after that.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.branodex.util.GridItemImageView;

/**
 * Base for a small title card with a poster, premium label and new-episodes badge.
 */
public abstract class MovieCardBindingBase extends ViewDataBinding {
    public final FrameLayout cardView;

    public final LinearLayout hasNewEpisodes;

    public final GridItemImageView itemMovieImage;

    public final TextView moviePremuim;

    public final ConstraintLayout rootLayout;

    public MovieCardBindingBase(Object _bindingComponent, View _root
            , FrameLayout cardView
            , LinearLayout hasNewEpisodes
            , GridItemImageView itemMovieImage
            , TextView moviePremuim
            , ConstraintLayout rootLayout) {
        // The last argument is the number of observable local fields the binding tracks. Zero
        // means this card watches none, so change events never reach it.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.hasNewEpisodes = hasNewEpisodes;
        this.itemMovieImage = itemMovieImage;
        this.moviePremuim = moviePremuim;
        this.rootLayout = rootLayout;
    }
}
