package repository;

import app.api.ApiService;

import io.reactivex.Observable;

import media.MediaItem2;
import media.WatchItem;

import settings.SettingsProvider;

/** Anime details from the backend and the My List items saved on the device. */
public final class LocalRepository {
    public final ApiService service;
    public final SettingsProvider settingsManager;
    public final LocalStore dao;

    public LocalRepository(ApiService service, SettingsProvider settingsManager, StoredItemDao storedItemDao) {
        this.service = service;
        this.settingsManager = settingsManager;
        this.dao = new LocalStore(storedItemDao, WatchItem.class, MediaItem2.class);
    }

    public Observable<MediaItem2> findAnime(String id) {
        return service.getAnimeShow(id, settingsManager.getSettings().apiToken);
    }

    public Observable<MediaItem2> fetchAnime(String id) {
        return findAnime(id);
    }

    /** An anime's details, for the history card's info button. */
    public Observable<MediaItem2> fetchAnimeComments(String id) {
        return findAnime(id);
    }
}
