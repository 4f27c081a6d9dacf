package extragenresources;

import app.api.ApiService;
import data.paging.PagedCallSource;
import settings.SettingsProvider;

/** The paged list of the animes of every genre. */
public final class GenreSourceO extends PagedCallSource.Factory {

    public GenreSourceO(ApiService apiService, SettingsProvider settings) {
        super(page -> apiService.getAnimesGenreAll(settings.getSettings().apiToken, page));
    }
}
