/*
 * Each page the list asks for becomes a getMoviesByYear call carrying the API token current at
 * that moment.
 */
package genresources;

import app.api.ApiService;
import data.paging.PagedCallSource;
import settings.SettingsProvider;

/** The paged list of movies by year. */
public final class GenreSourceP extends PagedCallSource.Factory {

    public GenreSourceP(ApiService apiService, SettingsProvider settings) {
        super(page -> apiService.getMoviesByYear(settings.getSettings().apiToken, page));
    }
}
