package repository;

import androidx.lifecycle.LiveData;

import app.api.ApiService;
import app.model.StatusResponse;

import downloads.DownloadProgress;

import io.reactivex.Observable;

import media.EpisodeInfo;
import media.MediaItem2;
import media.WatchItem;
import models.SerieMeta;

/** Movie details and ratings from the backend, and the resume positions saved on the device. */
public final class MediaRepository {
    public final ApiService apiService;
    public final ApiService mediaApi;
    public final ApiService requestApi;
    public final LocalStore dao;
    /** The My List and watch history stores, the same lists ApiRepository keeps. */
    public final LocalStore favorites;
    public final LocalStore watchHistory;

    public MediaRepository(ApiService apiService, StoredItemDao storedItemDao) {
        this.apiService = apiService;
        this.mediaApi = apiService;
        this.requestApi = apiService;
        this.dao = new LocalStore(storedItemDao, DownloadProgress.class);
        this.favorites = new LocalStore(storedItemDao, MediaItem2.class, WatchItem.class, SerieMeta.class);
        this.watchHistory = new LocalStore(storedItemDao, EpisodeInfo.class);
    }

    /** The movie's resume position (movies/resume/show), what the movie screen's resume bar shows. */
    public Observable<DownloadProgress> getMovieDetail(String id, String code) {
        return apiService.getMovieResumeShow(id, code);
    }

    public Observable<StatusResponse> addRating(String id, double rating, String type) {
        return apiService.addRating(id, rating, type);
    }

    public LiveData<Object> getResumeById(int id) {
        return dao.get(id);
    }
}
