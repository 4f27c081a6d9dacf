/*
 * Fetches by-views series page by page; the API token is read from the settings at each page
 * request, not once.
 */
package moregenresources;

import app.api.ApiService;
import data.paging.PagedCallSource;
import settings.SettingsProvider;

/** The paged list of series by views. */
public final class GenreSourceN extends PagedCallSource.Factory {

    public GenreSourceN(ApiService apiService, SettingsProvider settings) {
        super(page -> apiService.getSeriesByViews(settings.getSettings().apiToken, page));
    }
}
