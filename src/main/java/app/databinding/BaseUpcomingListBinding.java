/*
 * Holds the upcoming-titles page's views for a subclass: a ConstraintLayout root, a Toolbar with a
 * logo, the RecyclerView of titles with its CircleIndicator2, a ProgressBar and the no-results
 * layout. The constructor stores each reference and sets nothing, so callers decide when the
 * loader, the list or noResults is visible.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Base for the upcoming-titles page: toolbar, paged list with indicator, loader and
 * empty state.
 */
public abstract class BaseUpcomingListBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    /**
     * CircleIndicator2 draws dots for a RecyclerView and shows nothing until code attaches it to
     * recyclerViewUpcoming. This class does not attach it.
     */
    public final CircleIndicator2 indicator;

    public final ImageView logoImageTop;

    public final LinearLayout noResults;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerViewUpcoming;

    public final Toolbar toolbar;

    public BaseUpcomingListBinding(Object _bindingComponent, View _root
            , ConstraintLayout rootLayout
            , CircleIndicator2 indicator
            , ImageView logoImageTop
            , LinearLayout noResults
            , ProgressBar progressBar
            , RecyclerView recyclerViewUpcoming
            , Toolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.indicator = indicator;
        this.logoImageTop = logoImageTop;
        this.noResults = noResults;
        this.progressBar = progressBar;
        this.recyclerViewUpcoming = recyclerViewUpcoming;
        this.toolbar = toolbar;
    }
}
