package repository;

import app.api.ApiService;
import app.model.StatusResponse;
import app.model.User;

import io.reactivex.Observable;

/**
 * The signed-in user's calls to the backend (account, profile, devices, ratings), made through the
 * client that sends the user's token. Screens reach the client and the repository under several
 * field names.
 */
public final class AuthViewModelHolder {
    public final ApiService api;
    public final ApiService apiService;
    public final ApiService service;
    public final ApiService accountService;
    public final ApiRepository repository;
    public final ApiRepository apiRepository;

    public AuthViewModelHolder(ApiService api, ApiRepository repository) {
        this.api = api;
        this.apiService = api;
        this.service = api;
        this.accountService = api;
        this.repository = repository;
        this.apiRepository = repository;
    }

    public Observable<User> fetchUser() {
        return api.getUser();
    }

    public Observable<User> getUserInfo() {
        return api.getUser();
    }

    public Observable<User> getUserProfile() {
        return api.getUser();
    }

    public Observable<User> get() {
        return api.getUser();
    }

    /** The signed-in user, whose profiles the profiles screen lists. */
    public Observable<User> getProfiles() {
        return api.getUser();
    }

    public Observable<StatusResponse> addRating(String id, double rating, String type) {
        return api.addRating(id, rating, type);
    }
}
