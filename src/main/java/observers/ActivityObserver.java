package observers;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.branodex.ui.casts.CastDetailsActivity;

import app.ui2.SeriesListAdapter;

/**
 * Observer that a screen registers on its own paged list; kind 12 hands each page of a cast
 * member's filmography to the row that shows it.
 */
public final class ActivityObserver implements Observer<PagedList> {
    public final CastDetailsActivity activity;
    public final int kind;

    public ActivityObserver(CastDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(PagedList page) {
        ((SeriesListAdapter) activity.binding.filmographyList.getAdapter()).submitList(page);
    }
}
