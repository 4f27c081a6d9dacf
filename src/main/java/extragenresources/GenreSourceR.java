package extragenresources;

import app.api.ApiService;
import data.paging.PagedCallSource;
import settings.SettingsProvider;

/** The paged list of the latest added animes. */
public final class GenreSourceR extends PagedCallSource.Factory {

    public GenreSourceR(ApiService apiService, SettingsProvider settings) {
        super(page -> apiService.getAnimesLatestAdded(settings.getSettings().apiToken, page));
    }
}
