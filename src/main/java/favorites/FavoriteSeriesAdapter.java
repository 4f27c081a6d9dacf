package favorites;

import com.branodex.ui.seriedetails.SerieDetailsActivity;

/** The user's favourite series on a My List page; a tap opens the series details screen. */
public final class FavoriteSeriesAdapter extends FavoriteMoviesAdapter {
    @Override
    Class<?> detailsScreen() {
        return SerieDetailsActivity.class;
    }
}
