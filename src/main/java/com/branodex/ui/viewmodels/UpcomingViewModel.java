package com.branodex.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.q0_2;

import settings.SettingsProvider;

import li.a_2;

import app.api.ApiService;

import data.ApiRepository;

import upcoming.UpcomingResponse;

import app.model.stream.HomeContent;

public class UpcomingViewModel extends ViewModel {
    public final ApiRepository repository;
    public final a_2 disposables = new a_2();
    public final q0_2<UpcomingResponse> upcomingLiveData = (q0_2<UpcomingResponse>) new q0_2();
    /**
     * Not final because the factory assigns it after construction, so it is still null inside the
     * constructor.
     */
    public ApiService upcomingTracker;
    public final SettingsProvider session;
    public final q0_2<HomeContent> errorLiveData = (q0_2<HomeContent>)new q0_2();

    public UpcomingViewModel(ApiRepository repository, SettingsProvider session) {
        this.repository = repository;
        this.session = session;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Ends every subscription in disposables, including any added from outside, since the
        // field is public.
        disposables.d();
    }
}
