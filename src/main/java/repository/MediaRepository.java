package repository;

import androidx.lifecycle.LiveData;

import app.api.ApiService;
import app.model.StatusResponse;

import downloads.DownloadProgress;

import io.reactivex.Observable;

import media.MediaItem2;

/** Movie details and ratings from the backend, and the resume positions saved on the device. */
public final class MediaRepository {
    public final ApiService apiService;
    public final ApiService mediaApi;
    public final ApiService requestApi;
    public final LocalStore dao;

    public MediaRepository(ApiService apiService, StoredItemDao storedItemDao) {
        this.apiService = apiService;
        this.mediaApi = apiService;
        this.requestApi = apiService;
        this.dao = new LocalStore(storedItemDao, DownloadProgress.class);
    }

    public Observable<MediaItem2> getMovieDetail(String id, String code) {
        return apiService.getMediaDetail(id, code);
    }

    public Observable<StatusResponse> addRating(String id, double rating, String type) {
        return apiService.addRating(id, rating, type);
    }

    public LiveData<Object> getResumeById(int id) {
        return dao.get(id);
    }
}
