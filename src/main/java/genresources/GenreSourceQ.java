/*
 * Each requested page becomes a getMoviesByViews call, and the API token is read from settings
 * anew for every page.
 */
package genresources;

import app.api.ApiService;
import data.paging.PagedCallSource;
import settings.SettingsProvider;

/** The paged list of movies by views. */
public final class GenreSourceQ extends PagedCallSource.Factory {

    public GenreSourceQ(ApiService apiService, SettingsProvider settings) {
        super(page -> apiService.getMoviesByViews(settings.getSettings().apiToken, page));
    }
}
