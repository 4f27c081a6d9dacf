package moregenresources;

import app.api.ApiService;
import data.paging.PagedCallSource;
import settings.SettingsProvider;

/** The paged list of the series of every genre. */
public final class GenreSourceJ extends PagedCallSource.Factory {

    public GenreSourceJ(ApiService apiService, SettingsProvider settings) {
        super(page -> apiService.getSeriesGenreAll(settings.getSettings().apiToken, page));
    }
}
