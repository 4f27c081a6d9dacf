package com.branodex.ui.viewmodels;

import androidx.appcompat.widget.g1_2;
import androidx.fragment.app.d1_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.w0_2;

import settings.SettingsProvider;

import ki.h_2;

import li.a_2;

import data.ApiRepository;

import media.MediaItem2;

import app.model.stream.HomeContent;

import report.ReportResponse;

import notifiers.ResultNotifier;

/**
 * Loads one post's stream detail; every subscription goes into disposables, which onCleared
 * disposes.
 */
public class StreamingDetailViewModel extends ViewModel {
    public final ApiRepository repository;
    public final SettingsProvider session;
    public final w0_2 resultLiveData;
    public final a_2 disposables = new a_2();
    public final q0_2<MediaItem2> detailLiveData;
    public final q0_2<ReportResponse> errorLiveData;
    public final q0_2<HomeContent> stateLiveData;

    public StreamingDetailViewModel(ApiRepository repository, SettingsProvider session) {
        // Created but never stored
        new q0_2<>();
        new q0_2<>();
        new q0_2<>();
        new q0_2<>();
        new q0_2<>();
        this.detailLiveData = new q0_2<>();
        this.errorLiveData = new q0_2<>();
        this.stateLiveData = new q0_2<>();
        this.repository = repository;
        this.session = session;
        // Built once here from the repository's post info source, before any loadDetail call can
        // run.
        ri.d_2 postInfo = ((ki.d_2) repository.postInfoSource.subscribePostInfo().b(lh.b_2.e)).e(aj.a_2.c).b(ji.a_2.a());
        this.resultLiveData = new w0_2<>(postInfo);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.d();
    }

    public final void loadDetail(String postId){
        String token;
        // The token is read on every call, so the next load picks up a new login; getUser()
        // returning null fails here.
        token = session.getUser().token;
        h_2 disposable = g1_2.k(repository.apiService.getStreamShow(postId,token)
                .g(aj.a_2.b));
        pi.d_2 observer = new pi.d_2<>(new ResultNotifier(detailLiveData,8), new d1_2(this,19));
        disposable.c(observer);
        // Registered so onCleared disposes an in-flight request; results are posted to
        // detailLiveData.
        this.disposables.a(observer);
    }
}
