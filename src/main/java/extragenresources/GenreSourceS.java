/*
 * Supplies paged lists of animes ordered by rating.
 */
package extragenresources;

import app.api.ApiService;
import data.paging.PagedCallSource;
import settings.SettingsProvider;

/** The paged list of animes by rating. */
public final class GenreSourceS extends PagedCallSource.Factory {

    public GenreSourceS(ApiService apiService, SettingsProvider settings) {
        // The token is read inside the lambda, so each page call uses the current setting.
        super(page -> apiService.getAnimesByRating(settings.getSettings().apiToken, page));
    }
}
