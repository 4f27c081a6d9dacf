package com.applovin.exoplayer2.callbacks;

import android.view.Display;

import androidx.fragment.app.d1_2;

import actions.EventCallback;
import actions.TaskCallback;
import com.applovin.exoplayer2.c0_2;
import com.applovin.exoplayer2.i.k_2;
import com.appodeal.ads.adapters.admob.rewarded_video.UnifiedAdmobRewarded;
import com.appodeal.ads.services.firebase.FirebaseService;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.SnappingRecyclerView;
import com.branodex.R;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.seriedetails.SerieDetailsActivity;
import com.branodex.ui.viewmodels.AnimeViewModel;

import app.ads.callbacks.EpisodeAdapter;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;


import io.reactivex.schedulers.Schedulers;
import responses.SearchResponse;
import app.ui.main.SearchFragment;

import stream.StreamDialogListener2;
import subscription.SubscriptionFragment;

/**
 * Each instance forwards one callback to `target`. Where several behaviours share one method
 * (`accept`, `run`), `kind` picks the branch and fixes the runtime type `target` must have.
 */
public final class n_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.exoplayer2.c.i_2.a_2, com.applovin.exoplayer2.m.m_2.b_2.a_2, OnUserEarnedRewardListener, OnSuccessListener, SynchronizationGuard.CriticalSection, SuccessContinuation, SnappingRecyclerView.OnSmoothScrollByListener, Consumer, TabLayoutMediator.TabConfigurationStrategy, TaskCallback, EventCallback, CastStateListener {
    public final int kind;
    public final Object target;

    public n_2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        // Kinds 8 and 11 have their own branches. Every other kind treats `target` as an
        // AnimeViewModel and `obj` as a Throwable, so a wrong kind fails with a ClassCastException
        // here.
        switch (i) {
            case 8:
                StreamDialogListener2 streamDialogListener2 = (StreamDialogListener2) obj2;
                // The status call is scheduled on the io pool, mapped, and then observed on the
                // main thread. The view callback therefore runs on the UI thread.
                Observable scheduledSource = streamDialogListener2.provider.client.service.api().status().subscribeOn(Schedulers.io());
                Observable mappedSource = scheduledSource.map(new com.applovin.exoplayer2.e.b.c_2(streamDialogListener2, 9));
                Observable source = mappedSource.observeOn(AndroidSchedulers.mainThread());
                Disposable observer = source.subscribe(new d1_2(streamDialogListener2.view, 9),
                        new c0_2(18));
                // The observer is added to the listener's disposables so the request can be
                // disposed along with them instead of outliving the listener.
                streamDialogListener2.disposables.add(observer);
                return;
            case 11:
                SearchFragment searchFragment = (SearchFragment) obj2;
                SearchResponse searchResponse = (SearchResponse) obj;
                // 0 is View.VISIBLE and 8 is View.GONE. The content layout is shown in both
                // outcomes, and each branch then picks its own sections.
                searchFragment.binding.contentLayout.setVisibility(0);
                // A null result list is handled the same as an empty one: only the no-results
                // layout stays visible.
                if (searchResponse.getResults() == null || searchResponse.getResults().isEmpty()) {
                    searchFragment.binding.idleLayout.setVisibility(8);
                    searchFragment.binding.resultsHeader.setVisibility(8);
                    searchFragment.binding.historyLayout.setVisibility(8);
                    searchFragment.binding.hintLayout.setVisibility(8);
                    searchFragment.binding.resultsDivider.setVisibility(8);
                    searchFragment.binding.noResultsLayout.setVisibility(0);
                    return;
                }
                // The title is the search_results string followed by " - " and the count. For 3
                // results it reads "<search_results> - 3".
                searchFragment.binding.resultsTitle.setText(searchFragment.getString(R.string.search_results) + " - " + searchResponse.getResults().size());
                searchFragment.searchResults = searchResponse.getResults();
                searchFragment.binding.idleLayout.setVisibility(8);
                searchFragment.binding.resultsHeader.setVisibility(0);
                searchFragment.binding.historyLayout.setVisibility(8);
                searchFragment.binding.hintLayout.setVisibility(8);
                searchFragment.binding.resultsDivider.setVisibility(0);
                searchFragment.binding.resultsList.setVisibility(0);
                searchFragment.navigator.show(searchFragment.requireActivity(), searchFragment.adRepository, searchFragment.repository, searchFragment.config, searchFragment.appSettings, searchFragment.userSettings, searchResponse.getResults());
                searchFragment.binding.noResultsLayout.setVisibility(8);
                return;
            default:
                AnimeViewModel.logError((AnimeViewModel) obj2, (Throwable) obj);
                return;
        }
    }

    @Override
    public final void invoke(Object obj) {
        a_2.I((b_2.a_2) this.target, (b_2) obj);
    }

    @Override
    public final Object execute() {
        return ((ClientHealthMetricsStore) this.target).d();
    }

    @Override
    public final void f(TabLayout.Tab tab, int i) {
        SubscriptionFragment subscriptionFragment = (SubscriptionFragment) this.target;
        int i2 = SubscriptionFragment.lastIndex;
        // Positions 0 and 1 are always movies and series. Position 3 is always streaming.
        if (i == 0) {
            tab.a(subscriptionFragment.getResources().getString(R.string.movies));
        } else if (i == 1) {
            tab.a(subscriptionFragment.getResources().getString(R.string.series));
        } else if (i == 2) {
            // Position 2 is labelled animes when the anime flag is 1, otherwise streaming when the
            // streaming flag is 1. Otherwise no text is set. A null anime flag throws when
            // unboxed.
            if (subscriptionFragment.settings.current().getAnimeFlag().intValue() == 1) {
                tab.a(subscriptionFragment.getResources().getString(R.string.animes));
            } else if (subscriptionFragment.settings.current().getStreamingFlag() == 1) {
                tab.a(subscriptionFragment.getResources().getString(R.string.streaming));
            }
        } else if (i == 3) {
            tab.a(subscriptionFragment.getResources().getString(R.string.streaming));
        }
    }

    @Override
    public final void onCastStateChanged(int i) {
        SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.target;
        // getClass() makes a null target fail immediately.
        serieDetailsActivity.getClass();
        // In the Cast framework, 1 is CastState.NO_DEVICES_AVAILABLE. The intro overlay is shown
        // for every other state.
        if (i == 1) {
            return;
        }
        serieDetailsActivity.showIntroOverlay();
    }

    @Override
    public final void onCompleted() {
        PayPalSnappingRecyclerView.e((PayPalSnappingRecyclerView) this.target);
    }

    @Override
    public final void onDefaultDisplayChanged(Display display) {
        com.applovin.exoplayer2.m.m_2.a((com.applovin.exoplayer2.m.m_2) this.target, display);
    }

    @Override
    public final void onSuccess(Object obj) {
        FirebaseService.a((FirebaseService) this.target, (String) obj);
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        UnifiedAdmobRewarded.a((UnifiedRewardedCallback) this.target, rewardItem);
    }

    @Override
    public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 outputBuffer) {
        com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) this.target, (k_2) outputBuffer);
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        // Kind 10 registers the player's listener. Any other kind expects an AnimeAdItemHolder and
        // registers the listener of its outer adapter.
        switch (i) {
            case 10:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) obj;
                easyPlexMainPlayer.handler.register(easyPlexMainPlayer.listener);
                return;
            default:
                EpisodeAdapter episodeAdapter = ((EpisodeAdapter.AnimeAdItemHolder) obj).outer;
                episodeAdapter.handler.register(episodeAdapter.listener);
                return;
        }
    }

    @Override
    public final Task then(Object obj) {
        FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) this.target;
        Task<ConfigContainer> task = firebaseRemoteConfig.d.b();
        Task<ConfigContainer> task2 = firebaseRemoteConfig.e.b();
        // whenAllComplete waits for both tasks whether they succeed or fail, so the continuation
        // on executor `c` always sees both settled.
        return Tasks.whenAllComplete(task, task2).continueWithTask(firebaseRemoteConfig.c, new h0_2(1, firebaseRemoteConfig, task, task2));
    }
}
