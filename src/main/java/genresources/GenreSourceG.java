package genresources;

import app.api.ApiService;
import data.paging.PagedCallSource;
import settings.SettingsProvider;

/** The paged list of the movies of every genre. */
public final class GenreSourceG extends PagedCallSource.Factory {

    public GenreSourceG(ApiService apiService, SettingsProvider settings) {
        super(page -> apiService.getMoviesGenreAll(settings.getSettings().apiToken, page));
    }
}
