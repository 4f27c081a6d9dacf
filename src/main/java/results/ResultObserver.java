package results;

import androidx.lifecycle.Observer;

import com.branodex.ui.moviedetails.MovieDetailsActivity;

import app.credits.CreditsResponse;

/**
 * An app observer of the movie screen (kind 16, the one kind its caller uses): the movie's cast
 * from the movie database fills the screen's cast list.
 */
public final class ResultObserver implements Observer<Object> {
    public final MovieDetailsActivity activity;
    public final int kind;

    public ResultObserver(MovieDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        CreditsResponse credits = (CreditsResponse) value;
        activity.castListAdapter.setCast(credits.getCast());
        activity.binding.castRecyclerView.setAdapter(activity.castListAdapter);
    }
}
