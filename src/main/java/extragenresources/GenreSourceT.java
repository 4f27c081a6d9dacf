/*
 * Supplies paged lists of animes ordered by year.
 */
package extragenresources;

import app.api.ApiService;
import data.paging.PagedCallSource;
import settings.SettingsProvider;

/** The paged list of animes by year. */
public final class GenreSourceT extends PagedCallSource.Factory {

    public GenreSourceT(ApiService apiService, SettingsProvider settings) {
        // The token is fetched inside the lambda, on every page request.
        super(page -> apiService.getAnimesByYear(settings.getSettings().apiToken, page));
    }
}
