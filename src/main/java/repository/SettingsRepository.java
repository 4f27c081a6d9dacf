package repository;

import app.api.ApiService;

import settings.SettingsProvider;

/**
 * What the settings screen loads beside the account: the movie-database client that lists the
 * subtitle languages, and the stored server settings that hold its api key.
 */
public final class SettingsRepository {
    public final ApiService apiManager;
    public final SettingsProvider settingsManager;

    public SettingsRepository(ApiRepository repository) {
        this.apiManager = repository.castApi;
        this.settingsManager = repository.settingsManager;
    }
}
