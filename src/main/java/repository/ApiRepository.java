package repository;

import androidx.lifecycle.LiveData;

import app.api.ApiService;
import app.model.Profile;
import app.model.stream.HomeContent;

import downloads.DownloadProgress;

import genres.GenreResponse;

import io.reactivex.Observable;

import media.EpisodeInfo;
import media.MediaItem2;
import media.WatchItem;

import models.SerieMeta;

import settings.SettingsProvider;

import status.FavoriteState;

import streams.StreamSource;

/**
 * The screens' way to the backend, the movie-database API (castApi), the subtitle search
 * (openSubsService) and the local lists: My List, watch history and resume positions. The calls it
 * makes itself send the {code} that the stored settings hold. Screens reach the same client, store
 * and lists under several field names.
 */
public final class ApiRepository {
    public final ApiService service;
    public final ApiService api;
    public final ApiService apiService;
    public final ApiService authService;
    public final ApiService commentService;
    public final ApiService commentApi;
    public final ApiService commentsApi;
    public final ApiService contentApi;
    public final ApiService requestService;
    public final ApiService requestApi;
    public final ApiService apiHandler;
    public final ApiService castApi;
    public final ApiService openSubsService;
    public final SettingsProvider settingsManager;
    public final SettingsProvider settingsProvider;
    public final SettingsProvider session;
    public final LocalStore dao;
    public final LocalStore favorites;
    public final LocalStore favoritesDao;
    public final LocalStore watchlist;
    public final LocalStore watchlistDao;
    public final LocalStore mediaDao;
    public final LocalStore serieDao;
    public final LocalStore historyDao;
    public final LocalStore watchHistory;
    public final LocalStore watchStatus;
    /** The saved My List items the live channel screen subscribes to. */
    public final LocalStore postInfoSource;

    public ApiRepository(ApiService service, ApiService movieDbService, ApiService subtitlesService,
                         SettingsProvider settingsManager, StoredItemDao storedItemDao) {
        this.service = service;
        this.api = service;
        this.apiService = service;
        this.authService = service;
        this.commentService = service;
        this.commentApi = service;
        this.commentsApi = service;
        this.contentApi = service;
        this.requestService = service;
        this.requestApi = service;
        this.apiHandler = service;
        this.castApi = movieDbService;
        this.openSubsService = subtitlesService;
        this.settingsManager = settingsManager;
        this.settingsProvider = settingsManager;
        this.session = settingsManager;
        LocalStore myList = new LocalStore(storedItemDao, MediaItem2.class, WatchItem.class, SerieMeta.class);
        LocalStore history = new LocalStore(storedItemDao, EpisodeInfo.class);
        this.dao = myList;
        this.favorites = myList;
        this.favoritesDao = myList;
        this.watchlist = myList;
        this.watchlistDao = myList;
        this.mediaDao = myList;
        this.serieDao = myList;
        this.historyDao = history;
        this.watchHistory = history;
        this.watchStatus = new LocalStore(storedItemDao, DownloadProgress.class);
        this.postInfoSource = myList;
    }

    private String code() {
        return settingsManager.getSettings().apiToken;
    }

    /** A movie's saved resume position. */
    public LiveData<Object> getMovieById(int id) {
        return watchStatus.get(id);
    }

    public LiveData<Object> getResumeById(int id) {
        return watchStatus.get(id);
    }

    /** An episode's saved download record, for the player's episode list. */
    public LiveData<Object> getEpisode(Integer id) {
        return watchStatus.get(id);
    }

    public Observable<DownloadProgress> getResume(String id, String code) {
        return service.getMovieResumeShow(id, code);
    }

    public Observable<MediaItem2> getMediaDetails(String id, int code) {
        return service.getMediaDetail(id, String.valueOf(code));
    }

    public Observable<MediaItem2> getMovie(String id) {
        return service.getMediaDetail(id, code());
    }

    public Observable<MediaItem2> getSerieDetails(String id) {
        return service.getSeriesShow(id, code());
    }

    public Observable<MediaItem2> fetchSerie(String id) {
        return service.getSeriesShow(id, code());
    }

    /** A movie's details, for the history card's info button (the token is not needed). */
    public Observable<MediaItem2> fetchMovieComments(String id, String token) {
        return getMovie(id);
    }

    /** A serie's details, for the history card's info button. */
    public Observable<MediaItem2> fetchSerieComments(String id) {
        return getSerieDetails(id);
    }

    public Observable<HomeContent> fetchEpisodes(String seasonId) {
        return service.getSeriesSeason(seasonId, code());
    }

    public Observable<StreamSource> fetchStreams(String episodeId, String code) {
        return service.getSeriesEpisode(episodeId, code);
    }

    public Observable<GenreResponse> getGenres() {
        return service.getGenresList(code());
    }

    public Observable<FavoriteState> addAnimeFavorite(String id) {
        return service.addAnimeFavorite(id);
    }

    public Observable<FavoriteState> removeAnimeFavorite(String id) {
        return service.removeAnimeFavorite(id);
    }

    public Observable<Profile> unlinkDevice(String id) {
        return service.deleteDevice(id);
    }

    /** Saves a history entry, resume position or My List item. */
    public void save(Object item) {
        dao.save(item);
    }

    public void saveMedia(MediaItem2 media) {
        mediaDao.store(media);
    }

    public void saveSerie(SerieMeta serie) {
        serieDao.store(serie);
    }

    /** A series with its seasons, for the player's episodes panel. */
    public Observable<MediaItem2> getSeriesEpisodes(String id) {
        return service.getSeriesShow(id, code());
    }

    public Observable<MediaItem2> getMediaDetail(String id) {
        return service.getMediaDetail(id, code());
    }

    /** Keeps what the player played in the watch history. */
    public void saveHistory(Object item) {
        historyDao.save(item);
    }

    /** An anime's details (animes/show/{id}/{code}). */
    public Observable<MediaItem2> getAnimeDetails(String id) {
        return service.getAnimeShow(id, settingsManager.getSettings().apiToken);
    }

    /** The server settings, for the ad calls that read them through the repository. */
    public app.settings.SettingsResponse getConfig() {
        return settingsManager.getSettings();
    }

    public app.settings.SettingsResponse getSettings() {
        return settingsManager.getSettings();
    }
}
