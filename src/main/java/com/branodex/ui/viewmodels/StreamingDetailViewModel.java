/*
 * Holds the state for one detail screen: resultLiveData, fed by the repository's post-info stream,
 * and detailLiveData, filled on demand by loadDetail for a given post id. Request subscriptions
 * are collected in disposables and cancelled together in onCleared. The post-info stream is
 * instead tied to resultLiveData's observers.
 */
package com.branodex.ui.viewmodels;

import androidx.appcompat.widget.g1_2;
import androidx.fragment.app.d1_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveDataReactiveStreams;

import settings.SettingsProvider;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

import repository.ApiRepository;

import media.MediaItem2;

import app.model.stream.HomeContent;

import reports.ReportResponse;

import notifiers.ResultNotifier;

public class StreamingDetailViewModel extends ViewModel {
    public final ApiRepository repository;
    public final SettingsProvider session;
    public final androidx.lifecycle.LiveData resultLiveData;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<MediaItem2> detailLiveData;
    public final MutableLiveData<ReportResponse> errorLiveData;
    public final MutableLiveData<HomeContent> stateLiveData;
    /** The channel's related channels (the detail screen's second request). */
    public final MutableLiveData<HomeContent> streamingDetail = new MutableLiveData<>();
    /** The settings store under the name the detail screen reads its code through. */
    public final SettingsProvider tokenManager;

    public StreamingDetailViewModel(ApiRepository repository, SettingsProvider session) {
        // Created but never stored
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.detailLiveData = new MutableLiveData<>();
        this.errorLiveData = new MutableLiveData<>();
        this.stateLiveData = new MutableLiveData<>();
        this.repository = repository;
        this.session = session;
        this.tokenManager = session;
        // The source becomes a Flowable with LATEST backpressure, so a slow consumer sees only the
        // newest pending item. Work runs on the io scheduler, and results arrive on the Android
        // main thread.
        io.reactivex.Flowable postInfo = ((io.reactivex.Flowable) repository.postInfoSource.subscribePostInfo().toFlowable(io.reactivex.BackpressureStrategy.LATEST)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // fromPublisher subscribes while the LiveData has active observers and cancels when it has
        // none, which is why this stream never enters disposables.
        this.resultLiveData = LiveDataReactiveStreams.fromPublisher(postInfo);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // After dispose, a CompositeDisposable disposes anything added later at once, so a
        // loadDetail subscription made after clearing is cancelled as soon as it is added.
        disposables.dispose();
    }

    public final void loadDetail(String postId){
        String token;
        // The token is read on each call, so a changed user applies to the next load. A null
        // getUser() throws NullPointerException here.
        token = session.getUser().token;
        Observable disposable = g1_2.k(repository.apiService.getStreamShow(postId,token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation()));
        io.reactivex.disposables.Disposable observer = disposable.subscribe(new ResultNotifier(detailLiveData,8),
                new d1_2(this,19));
        this.disposables.add(observer);
    }
}
