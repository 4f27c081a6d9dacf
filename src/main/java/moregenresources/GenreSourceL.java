/*
 * Fetches by-rating series page by page; the API token is read from the settings at each page
 * request, not once.
 */
package moregenresources;

import app.api.ApiService;
import data.paging.PagedCallSource;
import settings.SettingsProvider;

/** The paged list of series by rating. */
public final class GenreSourceL extends PagedCallSource.Factory {

    public GenreSourceL(ApiService apiService, SettingsProvider settings) {
        super(page -> apiService.getSeriesByRating(settings.getSettings().apiToken, page));
    }
}
