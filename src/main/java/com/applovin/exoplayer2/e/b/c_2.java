package com.applovin.exoplayer2.e.b;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.widget.CheckBox;

import androidx.preference.Preference;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;

import com.applovin.exoplayer2.f0_2;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.ModelManager;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;
import com.google.android.exoplayer2.decoder.VideoDecoderOutputBuffer;
import com.google.android.exoplayer2.ext.av1.Gav1Decoder;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.abt.AbtException;
import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.paypal.pyplcheckout.domain.featureflag.OnExperimentsFetched;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.PostAuthSuccessHandler;
import com.branodex.R;
import com.branodex.ui.devices.DevicesFragment;
import com.branodex.ui.devices.UserDevicesManagement;
import com.branodex.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.users.ProfilesAdapter;
import com.branodex.ui.users.UserProfiles;

import engine.Dialogs;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import io.bidmachine.utils.BMError;
import io.sentry.e0_2;
import io.sentry.k1_2;
import io.sentry.l1_2;
import io.sentry.m2_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import dialogs.ConfirmDialog;
import dialogs.InputDialogFragment;

import adddownload.SharingSession;
import adddownload.SharingState;

import downloadlist.ActionsController;
import downloadlist.AdmobManager;
import downloadlist.DownloadsViewModel;
import model.DownloadItem;
import settings.SettingsStore;
import browser.WebSettingsScreen;
import files.FileRepository;
import app.sorting.SortingComparator;
import repository.ApiRepository;

/**
 * Shared callback object: {@code c} selects the behaviour and {@code d} holds the captured receiver.
 */
public final class c_2 implements com.applovin.exoplayer2.e.a_2.d_2, FileDownloadTask.Callback, ListenerSet.Event,
        DecoderOutputBuffer.Owner, Continuation, OnExperimentsFetched, DevicesFragment.Listener, io.reactivex.functions.Consumer,
        SwipeRefreshLayout.OnRefreshListener, io.reactivex.functions.Function, Preference.OnPreferenceClickListener, io.reactivex.functions.Action, of.a_2.c_2, ProfilesAdapter.Listener,
        Executable, io.sentry.util.c_2.a_2, l1_2 {
    /**
     * c picks the branch in the methods that switch on it, and each method casts d to its own
     * type, so a kind paired with the wrong target fails with ClassCastException only when that
     * method runs.
     */
    public final int c;
    public final Object d;

    /**
     * The kind and the target must match: for example, kind 7 needs a SharingSession and kind 10
     * an AdmobManager when accept is called.
     */
    public c_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public final void a(DecoderOutputBuffer decoderOutputBuffer) {
        ((Gav1Decoder) this.d).l((VideoDecoderOutputBuffer) decoderOutputBuffer);
    }

    @Override
    public final void accept(Object obj) {
        // Kind 7 handles input dialog events, kind 10 handles confirm dialog events, and every
        // other kind treats the target as a sentry client and obj as a hint.
        int type = this.c;
        Object target = this.d;
        int dialogKind = 0;
        switch (type) {
            case 7:
                SharingSession session = (SharingSession) target;
                InputDialogFragment.Event event = (InputDialogFragment.Event) obj;
                // getClass here is only a null check, so a null session or tag throws
                // NullPointerException before any field is touched.
                session.getClass();
                String tag = event.tag;
                tag.getClass();
                // The hash only picks a candidate and equals confirms it. Because dialogKind
                // starts at 0, a confirmed checksum tag keeps 0, and any unknown tag becomes -1
                // and is ignored below.
                switch (tag.hashCode()) {
                    case -621052787:
                        if (!tag.equals("checksum_clipboard_dialog")) {
                            dialogKind = -1;
                        }
                        break;
                    case -253087517:
                        if (!tag.equals("referer_clipboard_dialog")) {
                            dialogKind = -1;
                            break;
                        } else {
                            dialogKind = 1;
                            break;
                        }
                    case 1848053985:
                        if (!tag.equals("url_clipboard_dialog")) {
                            dialogKind = -1;
                            break;
                        } else {
                            dialogKind = 2;
                            break;
                        }
                    default:
                        dialogKind = -1;
                        break;
                }
                String text = event.text;
                switch (dialogKind) {
                    case 0:
                        // Null or empty text is dropped, so the field keeps its previous value.
                        // The field is assigned before the notify call, so observers read the new
                        // value.
                        if (!TextUtils.isEmpty(text)) {
                            SharingState checksumParams = session.viewModel.params;
                            checksumParams.checksum = text;
                            checksumParams.notifyPropertyChanged(1);
                            return;
                        }
                        return;
                    case 1:
                        if (!TextUtils.isEmpty(text)) {
                            SharingState refererParams = session.viewModel.params;
                            refererParams.referer = text;
                            refererParams.notifyPropertyChanged(17);
                            return;
                        }
                        return;
                    case 2:
                        if (!TextUtils.isEmpty(text)) {
                            SharingState urlParams = session.viewModel.params;
                            urlParams.url = text;
                            urlParams.notifyPropertyChanged(26);
                            // A URL also starts a fetch, but only when the auto-connect preference
                            // is on. The preference counts as on when it has never been set.
                            if (!TextUtils.isEmpty(session.viewModel.params.url)) {
                                SettingsStore settingsStore = session.viewModel.settings;
                                String key = settingsStore.context.getString(R.string.pref_key_auto_connect);
                                if (settingsStore.preferences.getBoolean(key, true)) {
                                    session.startFetch();
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    default:
                        return;
                }
            case 10:
                AdmobManager fragment = (AdmobManager) target;
                ConfirmDialog.Event dialogEvent = (ConfirmDialog.Event) obj;
                fragment.getClass();
                String dialogTag = dialogEvent.tag;
                // Only events from the delete dialog are handled, and only while deleteDialog is
                // set. Every other tag is ignored.
                if (dialogTag != null && dialogTag.equals("delete_download_dialog") && fragment.deleteDialog != null) {
                    ConfirmDialog.EventType eventType = dialogEvent.type;
                    if (eventType == ConfirmDialog.EventType.POSITIVE_BUTTON_CLICKED) {
                        Dialog dialog = fragment.deleteDialog.getDialog();
                        // If the dialog view is gone or nothing is pending, nothing is deleted,
                        // but the pending item is still cleared and the dialog dismissed.
                        if (dialog != null && fragment.pendingDelete != null) {
                            CheckBox checkBox = (CheckBox) dialog.findViewById(R.id.delete_with_file);
                            DownloadItem item = fragment.pendingDelete;
                            boolean withFile = checkBox.isChecked();
                            DownloadsViewModel viewModel = fragment.viewModel;
                            DownloadItem[] items = {item};
                            Dialogs engine = viewModel.engine;
                            String[] ids = new String[1];
                            DownloadItem first = items[0];
                            if (first != null) {
                                ids[0] = first.id.toString();
                            }
                            engine.deleteDownloads(ids, withFile);
                        }
                        // The pending item is cleared on both buttons, so a later dialog cannot
                        // act on an item left over from an earlier one.
                        fragment.pendingDelete = null;
                        fragment.deleteDialog.dismiss();
                        return;
                    }
                    if (eventType == ConfirmDialog.EventType.NEGATIVE_BUTTON_CLICKED) {
                        fragment.pendingDelete = null;
                        fragment.deleteDialog.dismiss();
                        return;
                    }
                    // Any other event type leaves the dialog open and keeps the pending item.
                    return;
                }
                return;
            default:
                io.sentry.n_2 client = (io.sentry.n_2) target;
                io.sentry.hints.d_2 hint = (io.sentry.hints.d_2) obj;
                client.getClass();
                // A false result from d() is only logged as a timeout warning; nothing is retried.
                if (!hint.d()) {
                    client.e.c(m2_2.WARNING, "Timed out waiting for envelope submission.", new Object[0]);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        ActionsController controller = (ActionsController) this.d;
        List list = (List) obj;
        controller.getClass();
        // A null list, a null filter and a null sorting each throw NullPointerException, checked
        // in that order.
        if (list != null) {
            Observable source = Observable.fromIterable(list);
            Predicate predicate = controller.filter;
            if (predicate != null) {
                Observable filtered = source.filter(predicate);
                com.facebook.login.d_2 downloadCheck = new com.facebook.login.d_2(controller.viewModel, 17);
                Observable checked = filtered.filter(downloadCheck);
                f0_2 mapper = new f0_2(18);
                Observable mapped = checked.map(mapper);
                SortingComparator comparator = controller.viewModel.sorting;
                if (comparator != null) {
                    // sorted() gathers the items into one list (capacity hint 16), sorts it with the
                    // comparator and emits the items again one by one.
                    Observable sorted = mapped.sorted(comparator);
                    // toList() collects them into the result, again with a capacity hint of 16.
                    return sorted.toList();
                }
                throw new NullPointerException("sortFunction is null");
            }
            throw new NullPointerException("predicate is null");
        }
        throw new NullPointerException("source is null");
    }

    @Override
    public final void onRefresh() {
        // The refresh indicator is switched on here and is never switched off in this method.
        FileManagerDialog dialog = (FileManagerDialog) this.d;
        dialog.binding.swipeRefreshLayout.setRefreshing(true);
        FileRepository repository = dialog.viewModel;
        // The fresh listing is pushed into items as a whole, replacing what observers saw before.
        ArrayList list = repository.listFiles();
        repository.items.b(list);
    }

    public final void c() {
        // Kind 6 reloads the device list, and every other kind reloads profiles, with the results
        // delivered to a ProfilesObserver bound to the same screen.
        int type = this.c;
        Object target = this.d;
        switch (type) {
            case 6:
                UserDevicesManagement management = (UserDevicesManagement) target;
                management.loadDevices();
                return;
            default:
                UserProfiles profiles = (UserProfiles) target;
                profiles.repository.getProfiles().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new UserProfiles.ProfilesObserver(profiles));
                return;
        }
    }

    @Override
    public final void d(k1_2 scope) {
        scope.b((e0_2) this.d);
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        WebSettingsScreen screen = (WebSettingsScreen) this.d;
        screen.getClass();
        CookieManager instance = CookieManager.getInstance();
        // Passing null means no callback is told whether the removal succeeded.
        instance.removeAllCookies(null);
        // flush writes the cleared cookie store to persistent storage, not only to memory.
        instance.flush();
        // A duration of -1 is the Snackbar short duration.
        Snackbar.make(screen.coordinatorLayout, R.string.pref_browser_delete_cookies_done, -1).show();
        return true;
    }

    @Override
    public final void execute(Object obj) {
        io.bidmachine.b_2.c_2.b((BMError) this.d, (AdProcessCallback) obj);
    }

    @Override
    public final void invoke() {
        PostAuthSuccessHandler.a((PostAuthSuccessHandler) this.d);
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).r0((AnalyticsListener.EventTime) this.d);
    }

    @Override
    public final void onComplete(File file) {
        ((ModelManager.TaskHandler.Companion) null).a((List) this.d, file);
    }

    @Override
    public final void run() {
        // Kind 12 stores the player's current progress, and every other kind calls a() on the
        // repository's dao.
        int type = this.c;
        Object target = this.d;
        switch (type) {
            case 12:
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                player.repository.dao.b(player.progress);
                return;
            default:
                ((ApiRepository) target).dao.a();
                return;
        }
    }

    @Override
    public final Object then(Task task) {
        boolean activated;
        FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) this.d;
        remoteConfig.getClass();
        // A failed task returns false and leaves the cache client untouched.
        if (task.isSuccessful()) {
            ConfigCacheClient cacheClient = remoteConfig.d;
            // The cached task is replaced with an already-completed null task under the client's
            // lock, so threads that sync on it never see a half-done swap.
            synchronized (cacheClient) {
                cacheClient.c = Tasks.forResult(null);
            }
            cacheClient.b.a();
            // A null result is only logged and the method still reports success.
            if (task.getResult() == null) {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            } else {
                JSONArray experiments = ((ConfigContainer) task.getResult()).d;
                FirebaseABTesting abTesting = remoteConfig.b;
                // Without an ABT instance the experiments are skipped. JSON errors are logged as
                // errors and ABT errors as warnings; neither changes the result.
                if (abTesting != null) {
                    try {
                        abTesting.b(FirebaseRemoteConfig.b(experiments));
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (AbtException e) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                    }
                }
            }
            // The method returns true for any successful task, even when the experiment update
            // failed.
            activated = true;
        } else {
            activated = false;
        }
        return Boolean.valueOf(activated);
    }

    @Override
    public final long timeUsToTargetTime(long timeUs) {
        return ((com.applovin.exoplayer2.e.p_2) this.d).a(timeUs);
    }
}
