/*
 * Runs the account calls of the login, sign-up and settings screens through the auth repository
 * holder. Login and sign-up enqueue callbacks and return a new LiveData per call. The other calls
 * run as RxJava streams whose results are set on fixed LiveData fields, and their subscriptions
 * sit in disposables until onCleared. Several fields are second names for the same objects, so
 * both names always see the same value.
 */
package com.branodex.ui.viewmodels;

import app.model.ActiveStatus;
import app.model.User;

import androidx.appcompat.widget.g1_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import status.FavoriteState;

import timber.log.Timber;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;

import repository.AuthViewModelHolder;
import repositories.LoginCallback;
import repositories.RegisterCallback;

import io.reactivex.schedulers.Schedulers;

public class LoginViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<FavoriteState> loginResult;
    public final MutableLiveData<FavoriteState> signUpResult;
    public final MutableLiveData<User> userResult;
    public final MutableLiveData<User> refreshResult;
    public final MutableLiveData<User> logoutResult;
    public final MutableLiveData<ActiveStatus> sessionResult;
    public final MutableLiveData<FavoriteState> expiryResult;
    /** The account logout() posts, under the name the settings screen observes it by. */
    public final MutableLiveData<User> sessionExpired;
    /** The account refresh() posts once the subscription is ended. */
    public final MutableLiveData<User> balanceLive = new MutableLiveData<>();
    /** Whether the title on a details screen is in the user's list on the server. */
    public final MutableLiveData<FavoriteState> favoriteStatus = new MutableLiveData<>();
    /**
     * Same object as favoriteStatus, so a value set under one name is seen under the other.
     */
    public final MutableLiveData<FavoriteState> favoriteState = favoriteStatus;
    /**
     * Same container as disposables, so disposing either ends every subscription added through
     * both names.
     */
    public final CompositeDisposable compositeDisposable = disposables;
    public final AuthViewModelHolder repository;
    /** The repository under the name the forgotten-password screen reads it by. */
    public final AuthViewModelHolder authRepository;

    public LoginViewModel(AuthViewModelHolder repository) {
        new MutableLiveData<>();
        loginResult = new MutableLiveData<>();
        signUpResult = new MutableLiveData<>();
        userResult = new MutableLiveData<>();
        refreshResult = new MutableLiveData<>();
        logoutResult = new MutableLiveData<>();
        // sessionExpired is logoutResult itself, so logout's result reaches observers of both
        // names.
        sessionExpired = logoutResult;
        sessionResult = new MutableLiveData<>();
        expiryResult = new MutableLiveData<>();
        this.repository = repository;
        this.authRepository = repository;
    }

    public static void logError(LoginViewModel model, Throwable throwable) {
        Timber.d("In onError()%s", throwable.getMessage());
    }

    /**
     * Each call makes a fresh LiveData that only this call's LoginCallback writes. The LiveData is
     * neither kept nor tracked in disposables, so the caller must observe the returned object, and
     * onCleared does not cancel the request.
     */
    public final MutableLiveData login(String anyString, String anyString2, String anyString3, String anyString4, String anyString5) {
        MutableLiveData result = new MutableLiveData<>();
        repository.api.login(anyString, anyString2, anyString3, anyString4, anyString5).enqueue(new LoginCallback(result));
        return result;
    }

    public final MutableLiveData register(String anyString, String anyString2, String anyString3, String anyString4) {
        MutableLiveData result = new MutableLiveData<>();
        // Works like login: a fixed fifth argument follows the four given values, and a
        // RegisterCallback writes the result.
        repository.api.register(anyString, anyString2, anyString3, anyString4, "paypal").enqueue(new RegisterCallback(result));
        return result;
    }

    public final void fetchUser() {
        // This goes through the holder's own fetchUser rather than its api, unlike the calls
        // below. On failure the error is logged and userResult keeps its value.
        Observable<User> stream = g1_2.k(repository.fetchUser().subscribeOn(Schedulers.computation()));
        Disposable observer = stream.subscribe(userResult::setValue, throwable -> logError(this, throwable));

        disposables.add(observer);
    }

    /** fetchUser under the name the home screen calls it by. */
    public final void loadUser() {
        fetchUser();
    }

    public final void refreshToken() {
        // refreshResult, logoutResult and balanceLive all carry a User, but each method writes
        // only its own field, so observers must pick the field that matches the call they made.
        Observable<User> stream = g1_2.k(repository.api.refreshToken().subscribeOn(Schedulers.computation()));
        Disposable observer = stream.subscribe(refreshResult::setValue, throwable -> logError(this, throwable));

        disposables.add(observer);
    }

    public final void logout() {
        // The result of the repository's subscription-cancel call goes to logoutResult, which is
        // also sessionExpired.
        Observable<User> stream = g1_2.k(repository.api.cancelPaypalSubscription().subscribeOn(Schedulers.computation()));
        Disposable observer = stream.subscribe(logoutResult::setValue, throwable -> logError(this, throwable));

        disposables.add(observer);
    }

    /** Ends the user's subscription on the server; the account comes back in balanceLive. */
    public final void refresh() {
        Observable<User> stream = g1_2.k(repository.api.cancelSubscription().subscribeOn(Schedulers.computation()));
        Disposable observer = stream.subscribe(balanceLive::setValue, throwable -> logError(this, throwable));

        disposables.add(observer);
    }

    public final void checkExpiry() {
        // Each status check writes a separate field: expiry goes to expiryResult here, and
        // subscription state goes to sessionResult in fetchSession.
        Observable<FavoriteState> stream = g1_2.k(repository.api.isExpired().subscribeOn(Schedulers.computation()));
        Disposable observer = stream.subscribe(expiryResult::setValue, throwable -> logError(this, throwable));

        disposables.add(observer);
    }

    public final void fetchSession() {
        Observable<ActiveStatus> stream = g1_2.k(repository.api.isSubscribed().subscribeOn(Schedulers.computation()));
        Disposable observer = stream.subscribe(sessionResult::setValue, throwable -> logError(this, throwable));

        disposables.add(observer);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Disposing here also covers compositeDisposable, which is the same object; the login and
        // register callbacks are outside it.
        disposables.dispose();
    }
}
