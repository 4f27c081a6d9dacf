package com.applovin.exoplayer2.callbacks;

import adapters.StreamingAdapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import castqueue.QueuePreferences;

import app.cache.QueueUtils;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.branodex.R;
import com.branodex.ui.player.cast.ExpandedControlsActivity;
import com.branodex.ui.seriedetails.SerieDetailsActivity;

import dialogs.DialogListener;
import dialogs.Dialogs;

import io.sentry.g_2;
import io.sentry.i2_2;
import io.sentry.m2_2;
import io.sentry.protocol.h_2;
import io.sentry.protocol.k_2;
import io.sentry.s2_2;
import io.sentry.t2_2;
import io.sentry.u1_2;

import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

import media.EpisodeInfo;
import media.MediaItem2;

/**
 * Three-object form of the shared callback. c selects the menu branch, and d, e and f are cast per
 * method, in constructor order.
 */
public final class h0_2 implements com.applovin.exoplayer2.l.p_2.a_2, Continuation, Dialogs.ListenerAction, PopupMenu.OnMenuItemClickListener, OnUserEarnedRewardListener {

    public final int c;
    public final Object d;
    public final Object e;
    public final Object f;

    public h0_2(int i, Object first, Object second, Object third) {
        this.c = i;
        this.d = first;
        this.e = second;
        this.f = third;
    }

    /**
     * d is the hub, e the event and f the hint. This updates the scope's current session from the
     * event.
     */
    public final void a(t2_2 session) {
        u1_2 hub = (u1_2) this.d;
        i2_2 event = (i2_2) this.e;
        io.sentry.q_2 hint = (io.sentry.q_2) this.f;
        // Errors are counted when the session is marked crashed, or when the event carries at
        // least one exception.
        boolean addErrorsCount = false;
        if (session != null) {
            s2_2 exceptions = event.v;
            // an exception whose mechanism is explicitly unhandled marks the session as crashed
            boolean crashed = false;
            if (exceptions != null) {
                for (io.sentry.protocol.o_2 exception : (ArrayList<io.sentry.protocol.o_2>) exceptions.a) {
                    h_2 mechanism = exception.h;
                    if (mechanism != null) {
                        Boolean handled = mechanism.f;
                        if (handled != null && !handled) {
                            crashed = true;
                            break;
                        }
                    }
                }
            }
            String userAgent = null;
            t2_2.b_2 state;
            if (crashed) {
                state = t2_2.b_2.Crashed;
            } else {
                // state stays null unless an unhandled exception was found. Only Crashed is ever
                // passed explicitly.
                state = null;
            }
            if (t2_2.b_2.Crashed != state) {
                s2_2 values = event.v;
                if (values != null && !values.a.isEmpty()) {
                    addErrorsCount = true;
                }
            } else {
                addErrorsCount = true;
            }
            k_2 request = event.f;
            if (request != null) {
                Map<String, String> headers = request.h;
                // Only the exact lowercase key "user-agent" is looked up.
                if (headers != null && headers.containsKey("user-agent")) {
                    userAgent = event.f.h.get("user-agent");
                }
            }
            // session.b runs only when session.c reports a change and the hint's object is of type
            // hints.c_2.
            if (session.c(state, userAgent, addErrorsCount) && io.sentry.hints.c_2.class.isInstance(io.sentry.util.c_2.b(hint))) {
                session.b(g_2.a());
            }
        } else {
            // A missing session is only logged at INFO; no update happens.
            hub.a.getLogger().c(m2_2.INFO, "Session is null on scope.withSession");
        }
    }

    @Override
    public final void c(DialogListener listener) {
        // Only the first Throwable is forwarded, so the array must hold at least one element.
        listener.onFailure((UUID) this.d, (String) this.e, ((Throwable[]) this.f)[0]);
    }

    @Override
    public final void invoke(Object obj) {
        a_2.J((b_2.a_2) this.d, (com.applovin.exoplayer2.h.j_2) this.e, (com.applovin.exoplayer2.h.m_2) this.f, (b_2) obj);
    }

    /**
     * Both branches share one queue policy. Case 3 uses a plain Context. The default branch uses
     * the adapter's context and adds a 2-second preload.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        String str = null;
        switch (this.c) {
            case 3: {
                Context context = (Context) this.d;
                MediaInfo mediaInfo = (MediaInfo) this.e;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.f;
                QueuePreferences queuePreferences = QueuePreferences.getInstance(context);
                MediaQueueItem item = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).build();
                MediaQueueItem[] items = {item};
                // A detached queue that still holds items accepts only "play now" and "add to
                // queue". Any other item returns false so the menu can handle it.
                if (queuePreferences.detached && queuePreferences.getCount() > 0) {
                    if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    // The whole saved queue is reloaded with the item appended, starting at the
                    // old count, which is the new item's index. For example, 3 saved items start
                    // playback at index 3.
                    remoteMediaClient.queueLoad(QueueUtils.appendToQueue(queuePreferences.items, item), queuePreferences.getCount(), 0, null);
                } else if (queuePreferences.getCount() == 0) {
                    // With an empty queue every menu item just loads the lone item, and no toast
                    // is shown.
                    remoteMediaClient.queueLoad(items, 0, 0, null);
                } else {
                    int currentItemId = queuePreferences.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        remoteMediaClient.queueInsertAndPlayItem(item, currentItemId, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int position = queuePreferences.getPositionByItemId(currentItemId);
                        // When the current item is last, there is nothing to insert before, so the
                        // item is appended.
                        if (position == queuePreferences.getCount() - 1) {
                            remoteMediaClient.queueAppendItem(item, null);
                        } else {
                            remoteMediaClient.queueInsertItems(items, q0_2.b(position, 1, queuePreferences), null);
                        }
                        str = context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }
                        remoteMediaClient.queueAppendItem(item, null);
                        str = context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                // Opening the expanded controls happens for "play now" in every queue state, not
                // only the attached one.
                if (menuItem.getItemId() == R.id.action_play_now) {
                    context.startActivity(new Intent(context, ExpandedControlsActivity.class));
                }
                // str is set only by "play next" and "add to queue" in the attached branch, so
                // only those show a toast.
                if (!TextUtils.isEmpty(str)) {
                    Toast.makeText(context, str, 0).show();
                }
                return true;
            }
            default: {
                StreamingAdapter.StreamViewHolder viewHolder = (StreamingAdapter.StreamViewHolder) this.d;
                MediaInfo mediaInfo2 = (MediaInfo) this.e;
                RemoteMediaClient remoteMediaClient2 = (RemoteMediaClient) this.f;
                StreamingAdapter streamingAdapter = viewHolder.this$0;
                QueuePreferences queuePreferences2 = QueuePreferences.getInstance(streamingAdapter.context);
                // Same flow as case 3. The only differences are the adapter's context and the
                // preload time.
                MediaQueueItem item = new MediaQueueItem.Builder(mediaInfo2).setAutoplay(true).setPreloadTime(2.0d).build();
                MediaQueueItem[] mediaQueueItemArr = {item};
                if (queuePreferences2.detached && queuePreferences2.getCount() > 0) {
                    if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    remoteMediaClient2.queueLoad(QueueUtils.appendToQueue(queuePreferences2.items, item), queuePreferences2.getCount(), 0, null);
                } else if (queuePreferences2.getCount() == 0) {
                    remoteMediaClient2.queueLoad(mediaQueueItemArr, 0, 0, null);
                } else {
                    int currentItemId = queuePreferences2.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        remoteMediaClient2.queueInsertAndPlayItem(item, currentItemId, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int position = queuePreferences2.getPositionByItemId(currentItemId);
                        if (position == queuePreferences2.getCount() - 1) {
                            remoteMediaClient2.queueAppendItem(item, null);
                        } else {
                            remoteMediaClient2.queueInsertItems(mediaQueueItemArr, q0_2.b(position, 1, queuePreferences2), null);
                        }
                        str = streamingAdapter.context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }
                        remoteMediaClient2.queueAppendItem(item, null);
                        str = streamingAdapter.context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(streamingAdapter.context, ExpandedControlsActivity.class);
                    streamingAdapter.context.startActivity(intent);
                }
                if (!TextUtils.isEmpty(str)) {
                    Toast.makeText(streamingAdapter.context, str, 0).show();
                }
                return true;
            }
        }
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        ((SerieDetailsActivity) this.d).loadStreams((EpisodeInfo) this.e, (MediaItem2) this.f);
    }

    /**
     * d is the config, e the fetched-config task and f the activated-config task. A failed or
     * empty fetch yields FALSE without touching the cache.
     */
    @Override
    public final Object then(Task task) {
        FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) this.d;
        Task task2 = (Task) this.e;
        Task task3 = (Task) this.f;
        if (!task2.isSuccessful() || task2.getResult() == null) {
            return Tasks.forResult(Boolean.FALSE);
        }
        ConfigContainer configContainer = (ConfigContainer) task2.getResult();
        // A failed activated-config task does not block the update. Only a successful one whose c
        // equals the fetched c skips it.
        if (task3.isSuccessful()) {
            ConfigContainer configContainer2 = (ConfigContainer) task3.getResult();
            if (configContainer2 != null && configContainer.c.equals(configContainer2.c)) {
                return Tasks.forResult(Boolean.FALSE);
            }
        }
        ConfigCacheClient configCacheClient = firebaseRemoteConfig.e;
        // The cache write and its follow-up run on the cache client's executor. The final
        // continuation runs on the config's executor c.
        return Tasks.call(configCacheClient.a, new com.google.firebase.remoteconfig.internal.b_2(0, configCacheClient, configContainer)).onSuccessTask(configCacheClient.a, new com.google.android.exoplayer2.trackselection.c_2(configCacheClient, configContainer)).continueWith(firebaseRemoteConfig.c, new com.applovin.exoplayer2.e.b.c_2(firebaseRemoteConfig, 4));
    }
}
