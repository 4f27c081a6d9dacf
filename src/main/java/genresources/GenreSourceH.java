package genresources;

import app.api.ApiService;
import data.paging.PagedCallSource;
import settings.SettingsProvider;

/** The paged list of the latest added movies. */
public final class GenreSourceH extends PagedCallSource.Factory {

    public GenreSourceH(ApiService apiService, SettingsProvider settings) {
        super(page -> apiService.getMoviesLatestAdded(settings.getSettings().apiToken, page));
    }
}
