package com.branodex.ui.viewmodels;

import androidx.appcompat.widget.g1_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.q0_2;

import com.applovin.exoplayer2.callbacks.l0_2;

import genres.GenreResponse;

import ki.h_2;

import li.a_2;

import notifiers.PagingNotifier;

import pi.d_2;

import data.ApiRepository;

import x4.a0_2;

public class StreamingGenresViewModel extends ViewModel {
    public final ApiRepository repository;
    public final a_2 disposables = new a_2();
    public final q0_2<GenreResponse> genresLiveData = (q0_2<GenreResponse>) new q0_2();
    public final q0_2<String> titleLiveData = (q0_2<String>) new q0_2();
    public final a0_2.b_2 pagingConfig;

    public StreamingGenresViewModel(ApiRepository repository) {
        // Placeholders are off and every size value is 12. Fields b and c are assigned after
        // b(12), so their direct values take final effect.
        final a0_2.b_2.a_2 setEnablePlaceholders = new a0_2.b_2.a_2();
        setEnablePlaceholders.d = false;
        setEnablePlaceholders.b(12);
        setEnablePlaceholders.b = 12;
        setEnablePlaceholders.c = 12;
        this.pagingConfig = setEnablePlaceholders.a();
        this.repository = repository;
    }

    public final void loadGenres() {
        final ApiRepository repository = this.repository;
        // The token comes from the repository's own session at call time; a null user fails here
        // before any request.
        final String token = repository.session.getUser().token;
        final h_2 disposable = g1_2.k(repository.apiService.getCategoriesList(
                token).g(aj.a_2.b));
        final d_2 observer = new d_2<>(new PagingNotifier(genresLiveData,9), new l0_2(this,20));
        disposable.c(observer);
        // Kept so onCleared disposes a pending request; results go to genresLiveData.
        this.disposables.a(observer);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.d();
    }
}
