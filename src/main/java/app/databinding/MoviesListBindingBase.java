/*
 * Holds a filterable list screen's views: the root, a filter button, the genre spinner and
 * selected-genre text, a progress bar, a RecyclerView inside a pull-to-refresh container and a
 * scroll view. An empty-state block with its own messages completes the set. A subclass sets every
 * view once through the constructor. Callers switch between the list, the progress bar and the
 * empty state by reading these final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

/**
 * Base for a filterable title list: toolbar, genre spinner, pull-to-refresh list and
 * empty state.
 */
public abstract class MoviesListBindingBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final LinearLayout filterBtn;

    public final LinearLayout noMoviesFound;

    public final TextView noResults;

    /**
     * planetsSpinner is a SmartMaterialSpinner from a third-party library, not a platform Spinner.
     * Its adapter and selection calls follow that library's API.
     */
    public final SmartMaterialSpinner planetsSpinner;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final NestedScrollView scrollView;

    public final TextView selectedGenre;

    /**
     * swipeContainer is the pull-to-refresh wrapper. Its refreshing indicator is separate from
     * progressBar, so both may need resetting after a load.
     */
    public final SwipeRefreshLayout swipeContainer;

    public final TextView textViewSelectAnotherGenre;

    public MoviesListBindingBase(Object _bindingComponent, View _root
            , ConstraintLayout rootLayout
            , LinearLayout filterBtn
            , LinearLayout noMoviesFound
            , TextView noResults
            , SmartMaterialSpinner planetsSpinner
            , ProgressBar progressBar
            , RecyclerView recyclerView
            , NestedScrollView scrollView
            , TextView selectedGenre
            , SwipeRefreshLayout swipeContainer
            , TextView textViewSelectAnotherGenre) {
        // Zero observable local fields: nothing in this screen is bound to observable data.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.filterBtn = filterBtn;
        this.noMoviesFound = noMoviesFound;
        this.noResults = noResults;
        this.planetsSpinner = planetsSpinner;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.selectedGenre = selectedGenre;
        this.swipeContainer = swipeContainer;
        this.textViewSelectAnotherGenre = textViewSelectAnotherGenre;
    }
}
