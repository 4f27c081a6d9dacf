/*
 * Fetches by-year series page by page; the API token is read from the settings at each page
 * request, not once.
 */
package moregenresources;

import app.api.ApiService;
import data.paging.PagedCallSource;
import settings.SettingsProvider;

/** The paged list of series by year. */
public final class GenreSourceM extends PagedCallSource.Factory {

    public GenreSourceM(ApiService apiService, SettingsProvider settings) {
        super(page -> apiService.getSeriesByYear(settings.getSettings().apiToken, page));
    }
}
