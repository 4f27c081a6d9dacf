package com.applovin.exoplayer2.callbacks;

import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.branodex.ui.viewmodels.MovieDetailViewModel;

import fe.f_2;
import fe.g_2;

import io.sentry.e0_2;
import io.sentry.f1_2;
import io.sentry.k1_2;
import io.sentry.l1_2;
import io.sentry.m2_2;
import io.sentry.n2_2;

import java.io.File;
import java.util.Date;
import java.util.UUID;

import media.MediaItem2;

/**
 * Several unrelated callbacks in one class; only invoke() branches on id.
 */
public final class s_2 implements com.applovin.exoplayer2.l.p_2.a_2, FileDownloadTask.Callback, ListenerSet.Event,
        Continuation, f_2.b_2, io.reactivex.functions.Action, io.sentry.util.c_2.a_2, l1_2 {
    public final int id;
    public final Object first;
    public final Object second;

    public s_2(int i, Object obj, Object obj2) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void accept(Object obj) {
        f1_2.d((f1_2) this.first, (File) this.second, (io.sentry.hints.f_2) obj);
    }

    @Override
    public final void c(g_2 listener) {
        f_2 instance = f_2.l;
        // The listener gets the uuid and throwable, with null passed as the middle argument.
        listener.c((UUID) this.first, null, (Throwable) this.second);
    }

    @Override
    public final void d(k1_2 scope) {
        io.sentry.android.core.c_2 integration = (io.sentry.android.core.c_2) this.first;
        e0_2 transaction = (e0_2) this.second;
        integration.getClass();
        // The null check and the bind run under the scope.n lock so two callers cannot both see an
        // empty slot and both bind.
        synchronized (scope.n) {
            if (scope.b == null) {
                scope.b(transaction);
            } else {
                n2_2 options = integration.f;
                if (options != null) {
                    // With null options the refusal is dropped without logging.
                    options.getLogger().c(m2_2.DEBUG, "Transaction '%s' won't be bound to the Scope since there's one already in there.", transaction.getName());
                }
            }
        }
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.id) {
            case 0:
                a_2.x((b_2.a_2) this.first, (Exception) this.second, (b_2) obj);
                return;
            case 2:
                ((AnalyticsListener) obj).y0();
                return;
            default:
                ((AnalyticsListener) obj).m0();
                return;
        }
    }

    @Override
    public final void onComplete(File file) {
        ((ModelManager.TaskHandler.Companion) null).b((ModelManager.TaskHandler) this.first, (Model) this.second, file);
    }

    @Override
    public final void run() {
        ((MovieDetailViewModel) this.first).repository.saveMedia((MediaItem2) this.second);
    }

    @Override
    public final Object then(Task task) {
        ConfigFetchHandler configFetchHandler = (ConfigFetchHandler) this.first;
        Date date = (Date) this.second;
        int[] backoffMinutes = ConfigFetchHandler.k;
        configFetchHandler.getClass();
        if (task.isSuccessful()) {
            ConfigMetadataClient configMetadataClient = configFetchHandler.h;
            // Status -1 and the fetch time are written together under configMetadataClient.b;
            // apply() persists them asynchronously.
            synchronized (configMetadataClient.b) {
                configMetadataClient.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            if (exception != null) {
                // Throttled failures go to d() and other failures to c(); a failed task with a
                // null exception leaves the metadata untouched.
                if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                    configFetchHandler.h.d();
                } else {
                    configFetchHandler.h.c();
                }
            }
        }
        // Returns the original task, so chained continuations see its result and exception.
        return task;
    }
}
