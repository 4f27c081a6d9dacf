/*
 * Supplies paged lists of animes ordered by views.
 */
package extragenresources;

import app.api.ApiService;
import data.paging.PagedCallSource;
import settings.SettingsProvider;

/** The paged list of animes by views. */
public final class GenreSourceU extends PagedCallSource.Factory {

    public GenreSourceU(ApiService apiService, SettingsProvider settings) {
        // The token is fetched inside the lambda, on every page request.
        super(page -> apiService.getAnimesByViews(settings.getSettings().apiToken, page));
    }
}
