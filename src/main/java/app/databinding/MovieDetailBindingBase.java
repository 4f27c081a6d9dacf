/*
 * Holds a detail page's views (the toolbar, a top logo, the poster, and the title, release date,
 * plot and mtv texts) as final fields. A subclass sets them once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a compact title detail page with a toolbar, poster, title, date and plot.
 */
public abstract class MovieDetailBindingBase extends ViewDataBinding {
    public final ImageView logoImageTop;

    public final TextView mReleaseDate;

    public final ImageView movieImage;

    public final TextView movietitle;

    public final TextView mplot;

    public final TextView mtv;

    public final Toolbar toolbar;

    public MovieDetailBindingBase(Object _bindingComponent, View _root
            , ImageView logoImageTop
            , TextView mReleaseDate
            , ImageView movieImage
            , TextView movietitle
            , TextView mplot
            , TextView mtv
            , Toolbar toolbar) {
        // Zero observable local fields: the page's views are filled by callers, not by observed
        // data.
        super(_bindingComponent, _root, 0);
        this.logoImageTop = logoImageTop;
        this.mReleaseDate = mReleaseDate;
        this.movieImage = movieImage;
        this.movietitle = movietitle;
        this.mplot = mplot;
        this.mtv = mtv;
        this.toolbar = toolbar;
    }
}
