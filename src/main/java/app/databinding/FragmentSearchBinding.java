/*
 * Holds the search screen's views for the data binding library. These are a toolbar with the query
 * box and clear button, a loader and error text, and a results block with its title, list and
 * divider. The rest are a no-results panel and idle content with suggestions, genres, history and
 * a hint. FragmentSearchBindingImpl finds the views and hands them to the constructor, which also
 * stores three of them under a second name.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the search screen: the query box, results, suggestions and the genre grid.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
    public final ImageView clearButton;

    public final TextView errorView;

    public final TextView genresHeader;

    public final RecyclerView genresList;

    public final ProgressBar loader;

    public final LinearLayout noResultsLayout;

    public final LinearLayout resultsLayout;

    public final TextView resultsTitle;

    /**
     * The outermost LinearLayout of the layout, which FragmentSearchBindingImpl passes from slot
     * 0.
     */
    public final LinearLayout rootLayout;

    public final EditText searchInput;

    public final RecyclerView searchList;

    public final TextView suggestionsHeader;

    public final RecyclerView suggestionsList;

    public final Toolbar toolbar;

    public final LinearLayout topContainer;

    public final LinearLayout contentLayout;

    public final LinearLayout idleLayout;

    public final LinearLayout historyLayout;

    public final LinearLayout hintLayout;

    public final View resultsDivider;

    /** The hint under the name the query watcher uses (the same view as hintLayout). */
    public final LinearLayout searchHint;

    /** The results header under the name the result observer uses (the same view as resultsLayout). */
    public final LinearLayout resultsHeader;

    /** The results list under the name the result observer uses (the same view as searchList). */
    public final RecyclerView resultsList;

    /**
     * Arguments are positional, and many share a type: eight LinearLayouts, four TextViews and
     * three RecyclerViews. Swapping two of the same type here or in FragmentSearchBindingImpl
     * would compile and cast without error but wire the wrong view.
     */
    public FragmentSearchBinding(Object _bindingComponent, View _root
            , ImageView clearButton
            , TextView errorView
            , TextView genresHeader
            , RecyclerView genresList
            , ProgressBar loader
            , LinearLayout noResultsLayout
            , LinearLayout resultsLayout
            , TextView resultsTitle
            , LinearLayout rootLayout
            , EditText searchInput
            , RecyclerView searchList
            , TextView suggestionsHeader
            , RecyclerView suggestionsList
            , Toolbar toolbar
            , LinearLayout topContainer
            , LinearLayout contentLayout
            , LinearLayout idleLayout
            , LinearLayout historyLayout
            , LinearLayout hintLayout
            , View resultsDivider) {
        // The 0 registers no observable fields, so no field change schedules a rebind.
        super(_bindingComponent, _root, 0);
        this.clearButton = clearButton;
        this.errorView = errorView;
        this.genresHeader = genresHeader;
        this.genresList = genresList;
        this.loader = loader;
        this.noResultsLayout = noResultsLayout;
        this.resultsLayout = resultsLayout;
        this.resultsTitle = resultsTitle;
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.searchList = searchList;
        this.suggestionsHeader = suggestionsHeader;
        this.suggestionsList = suggestionsList;
        this.toolbar = toolbar;
        this.topContainer = topContainer;
        this.contentLayout = contentLayout;
        this.idleLayout = idleLayout;
        this.historyLayout = historyLayout;
        this.hintLayout = hintLayout;
        this.resultsDivider = resultsDivider;
        // Each alias holds the same object as its original, so hiding searchHint also hides
        // hintLayout. Code using either name must agree on that view's state.
        this.searchHint = hintLayout;
        this.resultsHeader = resultsLayout;
        this.resultsList = searchList;
    }
}
