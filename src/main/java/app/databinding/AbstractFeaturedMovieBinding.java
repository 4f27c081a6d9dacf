/*
 * Holds the featured title's views for a subclass that fills them. These are the artwork in three
 * GridItemImageView fields, an ad container, text labels for title, genres, release, rating, live
 * and premium state, and the play, my-list and premium controls. The constructor only stores each
 * reference in its final field, in the order the parameters arrive, and sets nothing on the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.borjabravo.readmoretextview.ReadMoreTextView;

import com.branodex.util.GridItemImageView;

/**
 * Base for the home screen's featured title: backdrop, poster, labels and the
 * play, trailer and my-list controls.
 */
public abstract class AbstractFeaturedMovieBinding extends ViewDataBinding {
    /**
     * playButtonIcon is a TextView although it is named an icon, while addToListIcon is an
     * ImageView. Code that sets an icon must use the setter that fits each type.
     */
    public final TextView playButtonIcon;

    public final LinearLayout playButtonIconLinear;

    public final ImageView addToListIcon;

    public final TextView addToListText;

    public final Button btnPremuim;

    public final RelativeLayout customAdFeatured;

    public final CardView featutedMainInfo;

    public final GridItemImageView itemMovieBackground;

    public final GridItemImageView itemMovieImage;

    public final LinearLayout linearAddFavorite;

    public final TextView mgenres;

    public final GridItemImageView miniPoster;

    public final TextView moviePremuim;

    public final TextView movietitle;

    public final CardView rootLayout;

    public final TextView textMovieRelease;

    /**
     * The overview goes in a ReadMoreTextView, the only field of that type here. Text set on it is
     * handled by that library's view rather than a plain TextView.
     */
    public final ReadMoreTextView textOverviewLabel;

    public final TextView viewIslive;

    public final TextView viewMovieRating;

    public AbstractFeaturedMovieBinding(Object _bindingComponent, View _root
            , TextView playButtonIcon
            , LinearLayout playButtonIconLinear
            , ImageView addToListIcon
            , TextView addToListText
            , Button btnPremuim
            , RelativeLayout customAdFeatured
            , CardView featutedMainInfo
            , GridItemImageView itemMovieBackground
            , GridItemImageView itemMovieImage
            , LinearLayout linearAddFavorite
            , TextView mgenres
            , GridItemImageView miniPoster
            , TextView moviePremuim
            , TextView movietitle
            , CardView rootLayout
            , TextView textMovieRelease
            , ReadMoreTextView textOverviewLabel
            , TextView viewIslive
            , TextView viewMovieRating) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, so nothing is rebound
        // automatically and every view must be updated by code.
        super(_bindingComponent, _root, 0);
        this.playButtonIcon = playButtonIcon;
        this.playButtonIconLinear = playButtonIconLinear;
        this.addToListIcon = addToListIcon;
        this.addToListText = addToListText;
        this.btnPremuim = btnPremuim;
        this.customAdFeatured = customAdFeatured;
        this.featutedMainInfo = featutedMainInfo;
        this.itemMovieBackground = itemMovieBackground;
        this.itemMovieImage = itemMovieImage;
        this.linearAddFavorite = linearAddFavorite;
        this.mgenres = mgenres;
        this.miniPoster = miniPoster;
        this.moviePremuim = moviePremuim;
        this.movietitle = movietitle;
        this.rootLayout = rootLayout;
        this.textMovieRelease = textMovieRelease;
        this.textOverviewLabel = textOverviewLabel;
        this.viewIslive = viewIslive;
        this.viewMovieRating = viewMovieRating;
    }
}
