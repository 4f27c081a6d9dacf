/*
 * Holds the views of a ranked row: a card frame, an info column, the poster, the rank view,
 * premium and description texts, a rating bar, a subtitle and a rating count. A subclass passes
 * them in once as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.branodex.util.GridItemImageView;
import com.branodex.util.Outline;

/**
 * Base for a top-ten row: rank, poster, title, labels and rating.
 */
public abstract class MovieDetailBaseBinding extends ViewDataBinding {
    public final FrameLayout cardView;

    public final LinearLayout infoLayout;

    public final GridItemImageView posterImage;

    /**
     * rankText is an Outline from the util package, not a TextView. Code that sets the rank must
     * use that type's own methods.
     */
    public final Outline rankText;

    public final TextView premiumText;

    public final TextView descriptionText;

    public final RatingBar ratingBar;

    public final ConstraintLayout rootLayout;

    public final TextView subtitleText;

    public final TextView ratingCountText;

    public MovieDetailBaseBinding(Object _bindingComponent, View _root
            , FrameLayout cardView
            , LinearLayout infoLayout
            , GridItemImageView posterImage
            , Outline rankText
            , TextView premiumText
            , TextView descriptionText
            , RatingBar ratingBar
            , ConstraintLayout rootLayout
            , TextView subtitleText
            , TextView ratingCountText) {
        // Unlike the card bases, this passes 1, which reserves one slot for an observable local
        // field. That lets the subclass's onFieldChange receive change events for it.
        super(_bindingComponent, _root, 1);
        this.cardView = cardView;
        this.infoLayout = infoLayout;
        this.posterImage = posterImage;
        this.rankText = rankText;
        this.premiumText = premiumText;
        this.descriptionText = descriptionText;
        this.ratingBar = ratingBar;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.ratingCountText = ratingCountText;
    }
}
