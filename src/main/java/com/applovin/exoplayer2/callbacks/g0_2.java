package com.applovin.exoplayer2.callbacks;

import actions.SearchFilter;
import app.ui.actions.SettingsDialog;

import app.ui.ChannelsAdapter;
import app.ui.EpisodeAdapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import calc.CalculationState;
import calc.CalculationTask;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.paypal.pyplcheckout.data.api.interfaces.VmLogoutListener;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.SnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.branodex.ui.base.BaseActivity;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import dispatch.Dispatcher;

import extraction.LinkExtractor;

import hosts.HostSourceRequest;

import com.android.volley.Response;

import timber.log.Timber;

import quality.QualityOption;

import models.SerieMeta;

import io.reactivex.functions.Consumer;

import io.reactivex.functions.Action;
import io.reactivex.functions.Predicate;

import repository.ApiRepository;

import search.ResultInfo;
import search.SearchResult;

import sources.SourceRequest;

import tasks.TaskCallback;

import webmessage.MessageBridge;
import webmessage.PostedMessage;
import webmessage.ReplyChannel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Shared callback that runs one of several actions, picked by {@code c}, on the captured object {@code d}.
 */
public final class g0_2 implements com.applovin.exoplayer2.l.p_2.a_2, Response.Listener, SynchronizationGuard.CriticalSection,
        ListenerSet.Event, BinarySearchSeeker.SeekTimestampConverter, TrackSelectionUtil.AdaptiveTrackSelectionFactory,
        DialogMaker.PositiveClickListener, SnappingRecyclerView.OnViewSelectedListener, VmLogoutListener,
        CastStateListener, TaskCallback, Consumer, Action, Predicate, MessageBridge.Listener, Dispatcher.Handler {

    /**
     * c picks the branch that each multi-purpose callback method takes, and d is the captured
     * target. d is cast to a different type in each method, so an instance must only be registered
     * where its c and d match what that method expects, or the cast throws ClassCastException.
     */
    public final int c;
    public final Object d;

    public g0_2(Object object, int i) {
        this.c = i;
        this.d = object;
    }

    @Override
    public final void accept(Object obj) {
        // 10 stores a calculation result and 11 fills the settings dialog. Every other code lands
        // in default, so there obj must be a Throwable.
        switch (this.c) {
            case 10: {
                CalculationTask task = (CalculationTask) this.d;
                String str = (String) obj;
                // The result is set and announced before the status flips to CALCULATED, so an
                // observer reacting to the status change already sees the result.
                CalculationState state = task.state;
                state.result = str;
                state.notifyPropertyChanged(20);
                state.status = CalculationState.Status.CALCULATED;
                state.notifyPropertyChanged(21);
                return;
            }
            case 11:
                ((SettingsDialog) this.d).setItems((List) obj);
                return;
            default: {
                Throwable th = (Throwable) obj;
                // A Throwable without a message is logged as "null" through the %s placeholder.
                Timber.d("In onError()%s", new Object[]{th.getMessage()});
                return;
            }
        }
    }

    @Override
    public final void onResponse(Object obj) {
        SourceRequest sourceRequest = (SourceRequest) this.d;
        // The response body must be a JSON object. The link is taken from its "dlink" field.
        String link = ((JsonObject) new Gson().fromJson((String) obj, JsonObject.class)).get("dlink").getAsString();
        HostSourceRequest hostRequest = (HostSourceRequest) sourceRequest;
        LinkExtractor.ActionPresenter actionPresenter = hostRequest.presenter;
        // A missing or empty link reports an error and leaves the accumulated links list
        // untouched.
        if (link == null || link.isEmpty()) {
            actionPresenter.onError();
            return;
        }
        QualityOption qualityOption = new QualityOption();
        // The quality label comes from the sixth request parameter, so params needs at least six
        // entries.
        qualityOption.quality = (String) hostRequest.params[5];
        qualityOption.url = link;
        // links belongs to the request and persists across calls. Each response appends one
        // option, and the whole list is handed to the presenter.
        ArrayList links = hostRequest.links;
        links.add(qualityOption);
        if (links.isEmpty()) {
            actionPresenter.onError();
        } else {
            actionPresenter.onLinksReady(links, false);
        }
    }

    @Override
    public final Object execute() {
        WorkInitializer workInitializer = (WorkInitializer) this.d;
        // Every context returned from b is passed to c with the same argument 1. Nothing is
        // returned, so null satisfies the critical-section contract.
        for (TransportContext context : workInitializer.b.E()) {
            workInitializer.c.a(context, 1);
        }
        return null;
    }

    @Override
    public final void invoke(Object obj) {
        // 0 forwards to a_2.p with d and obj. Any other code treats obj as the listener and d as
        // the EventTime.
        switch (this.c) {
            case 0:
                a_2.p((b_2.a_2) this.d, (b_2) obj);
                return;
            default:
                ((AnalyticsListener) obj).C0((AnalyticsListener.EventTime) this.d);
                return;
        }
    }

    @Override
    public final void onCastStateChanged(int state) {
        BaseActivity baseActivity = (BaseActivity) this.d;
        // 1 means no cast devices are available
        if (state != 1) {
            baseActivity.onCastAvailable();
        }
    }

    @Override
    public final void onPositiveClick(DialogMaker maker) {
        PayPalAddressBookInfoView.a((PayPalAddressBookInfoView) this.d, maker);
    }

    @Override
    public final void onPostMessage(WebView view, PostedMessage message, Uri sourceOrigin, boolean isMainFrame, ReplyChannel replyChannel) throws JSONException {
        ((WebViewBridgeInterface) this.d).onHandleCallback(view, message, sourceOrigin, isMainFrame, replyChannel);
    }

    @Override
    public final void onSelected(View view, int i) {
        PayPalSnappingRecyclerView.p((PayPalSnappingRecyclerView) this.d, view, i);
    }

    @Override
    public final void onTaskCompleted() {
        MainPaysheetViewModel.c((MainPaysheetViewModel) this.d);
    }

    @Override
    public final long timeUsToTargetTime(long timeUs) {
        // Multiplying before dividing keeps sub-second precision. For example, 1,500,000 us with e
        // = 44,100 gives 66,150 before Util.j is given the bounds 0 and j - 1. The product
        // overflows a long only for very large timeUs.
        FlacStreamMetadata flacStreamMetadata = (FlacStreamMetadata) this.d;
        long size = flacStreamMetadata.e;
        return Util.j((timeUs * size) / 1000000, 0, flacStreamMetadata.j - 1);
    }

    @Override
    public final void run() {
        // 13 reloads the episode adapter's player info, 14 stores the series metadata, and any
        // other code starts the repository's sync task.
        switch (this.c) {
            case 13: {
                // this$0 is the adapter that encloses the view holder.
                EpisodeAdapter episodeAdapter = ((EpisodeAdapter.EpisodeViewHolder) this.d).this$0;
                episodeAdapter.dataSource.load(episodeAdapter.playerInfo);
                return;
            }
            case 14: {
                ChannelsAdapter channelsAdapter = ((ChannelsAdapter.EpisodeListHolder) this.d).this$0;
                ApiRepository repository = channelsAdapter.repository;
                SerieMeta serieMeta = channelsAdapter.serieMeta;
                repository.serieDao.store(serieMeta);
                return;
            }
            default:
                ((ApiRepository) this.d).syncTask.start();
                return;
        }
    }

    /**
     * A null or empty query keeps every result. Otherwise the match is a case-insensitive
     * substring search on the title or the subtitle. The query is trimmed but the title is not, so
     * " Foo " matches "The foo show". title must be non-null, while subtitle may be null.
     */
    @Override
    public final boolean test(Object object) {
        SearchFilter filter = (SearchFilter) this.d;
        SearchResult result = (SearchResult) object;
        if (!TextUtils.isEmpty(filter.query)) {
            String query = filter.query.toLowerCase().trim();
            ResultInfo info = result.info;
            String title = info.title;
            String subtitle = info.subtitle;
            if (!title.toLowerCase().contains(query) && (subtitle == null || !subtitle.toLowerCase().contains(query))) {
                return false;
            }
        }
        return true;
    }
}
