/*
 * Turns each page number into a getMoviesByRating call, with the API token read from settings at
 * that call.
 */
package genresources;

import app.api.ApiService;
import data.paging.PagedCallSource;
import settings.SettingsProvider;

/** The paged list of movies by rating. */
public final class GenreSourceI extends PagedCallSource.Factory {

    public GenreSourceI(ApiService apiService, SettingsProvider settings) {
        super(page -> apiService.getMoviesByRating(settings.getSettings().apiToken, page));
    }
}
