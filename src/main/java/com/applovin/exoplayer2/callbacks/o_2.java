/*
 * Lets one object implement many single-method callback and factory interfaces, all sharing the
 * `kind` field set at construction. Only the extractor factories and the two `fromBundle` methods
 * branch on `kind`, choosing between a specific and a default implementation. The other methods
 * ignore it and delegate straight to a static helper or perform one fixed action. No other state
 * is held, so each method call is independent of the others.
 */
package com.applovin.exoplayer2.callbacks;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.am_2;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.g_2;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.base.MoreObjects;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;

import entries.QueueEntry;
import io.reactivex.functions.Predicate;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;

import java.util.ArrayList;
import java.util.Map;

import timber.log.Timber;
import queue.QueuedTask;
import queue.TaskQueue;
import toast.ToastCallback;
import app.ads2.AppUtils;

public final class o_2 implements com.applovin.exoplayer2.l.p_2.b_2, g_2.a_2, com.applovin.exoplayer2.e.l_2, com.appodeal.ads.segments.c_2, com.criteo.publisher.s_2.a_2, FeatureManager.Callback, Bundleable.Creator, ListenerSet.IterationFinishedEvent, Consumer, ExtractorsFactory, HlsPlaylistTracker.Factory, SuccessContinuation, TaskQueue.Handler, Predicate, ToastCallback, INativeTokenGeneratorListener, Executable {

    /**
     * The values tested are 1 (`fromBundle_2`), 2 (extractor factories) and 8 (`fromBundle`); all
     * others take the default branches.
     */
    public final int kind;

    public o_2(int i) {
        this.kind = i;
    }

    @Override
    public final Object a() {
        return new com.criteo.publisher.n0.g_2();
    }

    @Override
    public final void a(Object obj, FlagSet flagSet) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
    }

    @Override
    public final boolean a(com.appodeal.ads.segments.i_2 segment, Object obj) {
        return com.appodeal.ads.segments.d_2.f(segment, obj);
    }

    /**
     * Both branches hand this instance to `b0_2.a` as the factory, together with the URI and
     * headers map.
     */
    @Override
    public final h_2[] a(Uri uri, Map map) {
        switch (this.kind) {
            case 2:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
            default:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
        }
    }

    @Override
    public final void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).d();
    }

    @Override
    public final void onFailure() {

        // The empty array supplies no format arguments, so Timber logs the message unchanged at
        // error level.
        Object[] objArr = new Object[0];
        Timber.e("Failed to toast", objArr);
    }

    @Override
    public final void handle(QueuedTask task) {
        // Each queued task is started as soon as it is handed to this handler.
        task.start();
    }

    @Override
    public final h_2[] createExtractors() {
        // Kind 2 builds its extractors through `e_2.e()`, and every other kind builds them through
        // `b0_2.b()`.
        switch (this.kind) {
            case 2:
                return com.applovin.exoplayer2.e.g.e_2.e();
            default:
                return com.applovin.exoplayer2.e.b0_2.b();
        }
    }

    @Override
    public final Extractor[] d(Uri uri, Map map) {
        // The URI and map are ignored, so every call gets the same single-AMR-extractor result.
        return e();
    }

    public final Extractor[] e() {
        // A new array and extractor are built on each call, so no extractor instance is shared
        // between callers.
        return new Extractor[]{new AmrExtractor()};
    }

    @Override
    public final void execute(Object obj) {
        ((AdProcessCallback) obj).processFillAd();
    }

    @Override
    public final g_2 fromBundle_2(Bundle bundle) {
        switch (this.kind) {
            case 1:
                return am_2.b(bundle);
            default:
                return com.applovin.exoplayer2.h.a.a_2.b(bundle);
        }
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 8:
                // Kind 8 rebuilds a `Tracks.Group` from the keys defined on that class.
                String groupKey = Tracks.Group.h;
                com.applovin.exoplayer2.m0_2 creator = TrackGroup.j;
                Bundle bundle2 = bundle.getBundle(Tracks.Group.h);
                // The nested track-group bundle is required: if it is absent, this dereference
                // throws NullPointerException before any parsing.
                bundle2.getClass();
                TrackGroup trackGroup = (TrackGroup) creator.fromBundle(bundle2);
                // A missing support array defaults to zeros sized to the group, so a group of 2
                // formats gets {0, 0}. The selection array below defaults to all false in the same
                // way.
                int[] support = MoreObjects.firstNonNull(bundle.getIntArray(Tracks.Group.i), new int[trackGroup.c]);
                boolean[] selected = MoreObjects.firstNonNull(bundle.getBooleanArray(Tracks.Group.j), new boolean[trackGroup.c]);
                // Adaptive defaults to false when the key is absent.
                boolean adaptive = bundle.getBoolean(Tracks.Group.k, false);
                return new Tracks.Group(trackGroup, adaptive, support, selected);
            default:
                // The default branch rebuilds an `AdPlaybackState.AdGroup`. Missing long, int and
                // boolean keys read as 0 or false through the Bundle defaults.
                long time = bundle.getLong(AdPlaybackState.AdGroup.k);
                int count = bundle.getInt(AdPlaybackState.AdGroup.l);
                int secondCount = bundle.getInt(AdPlaybackState.AdGroup.r);
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(AdPlaybackState.AdGroup.m);
                int[] intArray = bundle.getIntArray(AdPlaybackState.AdGroup.n);
                long[] longArray = bundle.getLongArray(AdPlaybackState.AdGroup.o);
                long offset = bundle.getLong(AdPlaybackState.AdGroup.p);
                boolean flag = bundle.getBoolean(AdPlaybackState.AdGroup.q);
                // A missing state, URI or duration array becomes an empty array, and the
                // parcelable URI list is copied into a `Uri[]`.
                AdPlaybackState.AdGroup adGroup = new AdPlaybackState.AdGroup(time, count, secondCount, intArray == null ? new int[0] : intArray, parcelableArrayList == null ? new Uri[0] : (Uri[]) parcelableArrayList.toArray(new Uri[0]), longArray == null ? new long[0] : longArray, offset, flag);
                return adGroup;
        }
    }

    @Override
    public final void invoke(Object obj, com.applovin.exoplayer2.l.m_2 flags) {
        a_2.i0((b_2) obj, flags);
    }

    @Override
    public final void onCompleted(boolean z) {
        AppEventsManager$start$1.f(z);
    }

    @Override
    public final void onReady(String str) {
        InMemoryTokenStorage.a(str);
    }

    @Override
    public final boolean test(Object obj) {
        QueueEntry entry = (QueueEntry) obj;
        TaskQueue instance = TaskQueue.instance;
        // Only non-null queue entries pass the filter.
        return entry != null;
    }

    @Override
    public final Task then(Object obj) {
        ConfigFetchHandler.FetchResponse fetchResponse = (ConfigFetchHandler.FetchResponse) obj;
        // The fetch response is ignored, and the continuation resolves to a completed task with a
        // null result.
        return Tasks.forResult(null);
    }
}
