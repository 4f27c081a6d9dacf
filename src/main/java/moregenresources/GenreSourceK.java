package moregenresources;

import app.api.ApiService;
import data.paging.PagedCallSource;
import settings.SettingsProvider;

/** The paged list of the latest added series. */
public final class GenreSourceK extends PagedCallSource.Factory {

    public GenreSourceK(ApiService apiService, SettingsProvider settings) {
        super(page -> apiService.getSeriesLatestAdded(settings.getSettings().apiToken, page));
    }
}
