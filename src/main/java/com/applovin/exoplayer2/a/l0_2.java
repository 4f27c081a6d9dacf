package com.applovin.exoplayer2.a;

import actions.ActionsConfig;
import actions.ActionsFragment;

import app.ui.ChannelsAdapter;
import adapters.EpisodeAdapter;
import app.ui.EpisodeListAdapter;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.DialogFragment;
import androidx.work.OneTimeWorkRequest;



import com.android.volley.VolleyError;
import com.applovin.exoplayer2.i.k_2;
import com.applovin.exoplayer2.v0_2;
import com.facebook.GraphResponse;
import com.facebook.gamingservices.ContextSwitchDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.material.textfield.TextInputEditText;
import com.paypal.pyplcheckout.ui.feature.address.view.adapter.AdapterItemClickListener;
import com.paypal.pyplcheckout.ui.feature.address.view.customview.PayPalCountryPickerBody;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.SnappingRecyclerView;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.paymentsheet.PaymentOptionResult;
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController;
import com.branodex.ui.downloadmanager.service.RescheduleAllWorker;
import com.branodex.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.viewmodels.HomeViewModel;
import com.branodex.ui.viewmodels.StreamingGenresViewModel;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import dialogs.InputDialogFragment;

import downloads.Dialogs;

import files.DirectoryModel;

import io.reactivex.functions.Predicate;

import io.reactivex.Flowable;





import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;

import genres.GenreResponse;



import app.home.HomeFragment2;

import io.sentry.k1_2;
import io.sentry.l1_2;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import timber.log.Timber;

import com.android.volley.Response;

import org.json.JSONException;



import app.ui.main.SearchFragment;

import app.sorting.SortingComparator;

import streaming.StreamingAdapter;

import io.reactivex.functions.Action;
import tasks.TaskCallback;

import webbridge.ReplyProxy;
import webbridge.WebMessage;
import webbridge.WebViewBridge;

import workers.VlcSheetClickListener;

/**
 * Shared callback whose behaviour is selected by {@link #c}; {@link #d} holds the captured target.
 */
public final class l0_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.exoplayer2.c.i_2.a_2, Response.ErrorListener, DaemonRequest.Callback, SynchronizationGuard.CriticalSection, AdapterItemClickListener, SnappingRecyclerView.OnViewDismissedListener, Function, Consumer, NativeAd.OnNativeAdLoadedListener, Action, IntroductoryOverlay.OnOverlayDismissedListener, TaskCallback, WebViewBridge.MessageListener, l1_2, ActivityResultCallback {

    /**
     * Selects the branch in onActivityResult, accept, d and run; every other method ignores it. A
     * kind with no case falls to that method's default branch, so it must be paired with the
     * default branch's target type or the cast fails when the callback fires.
     */
    public final int c;

    /**
     * Cast per kind at callback time; pairing a kind with a target of another type surfaces as
     * ClassCastException only when the event arrives.
     */
    public final Object d;

    /**
     * Arguments come as target then kind, the reverse of the order m0_2 takes, so a swapped call
     * still compiles only when both happen to be boxed.
     */
    public l0_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        int kind = this.c;
        Object target = this.d;
        // Kind 0 forwards the Google Pay result; any other kind treats the result as a payment
        // option result.
        switch (kind) {
            case 0:
                GooglePayPaymentMethodLauncher.b((GooglePayPaymentMethodLauncher.ResultCallback) target, (GooglePayPaymentMethodLauncher.Result) obj);
                return;
            default:
                ((DefaultFlowController) target).onPaymentOptionResult$paymentsheet_release((PaymentOptionResult) obj);
                return;
        }
    }

    @Override
    public void accept(Object obj) {
        Throwable throwable;
        int kind = this.c;
        Object target = this.d;
        // Starts true so the network and battery branches both reschedule; only keys that match
        // neither clear it.
        boolean reschedule = true;
        switch (kind) {
            case 7:
                Dialogs dialogs = (Dialogs) target;
                String key = (String) obj;
                Context context = dialogs.context;
                if (key.equals(context.getString(com.branodex.R.string.pref_key_umnetered_connections_only)) || key.equals(context.getString(com.branodex.R.string.pref_key_enable_roaming))) {
                    dialogs.onNetworkPrefChanged();
                } else if (key.equals(context.getString(com.branodex.R.string.pref_key_download_only_when_charging)) || key.equals(context.getString(com.branodex.R.string.pref_key_battery_control))) {
                    dialogs.onBatteryPrefChanged();
                } else {
                    // This key refreshes battery settings but, unlike the two battery keys above,
                    // does not reschedule the downloads.
                    if (key.equals(context.getString(com.branodex.R.string.pref_key_custom_battery_control))) {
                        dialogs.onBatteryPrefChanged();
                    }
                    reschedule = false;
                }
                // One work request tagged "reschedule" is enqueued per matching preference change,
                // and only after the settings were refreshed.
                if (reschedule) {
                    OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(RescheduleAllWorker.class).addTag("reschedule").build();
                    VlcSheetClickListener.getInstance(context).enqueue(request);
                    dialogs.onRescheduled();
                    return;
                }
                return;
            case 8:
                FileManagerDialog fileManagerDialog = (FileManagerDialog) target;
                InputDialogFragment.Result result = (InputDialogFragment.Result) obj;
                // An untagged result cannot be routed to a dialog, so it is dropped.
                if (result.tag == null) {
                    return;
                }
                // Branching relies on the declaration order of the action constants: ordinal 0
                // confirms, 1 dismisses, any other ordinal does nothing. Reordering the constants
                // swaps these paths.
                int ordinal = result.action.ordinal();
                String tag = result.tag;
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        if (tag.equals("input_name_dialog")) {
                            DialogFragment inputDialog = fileManagerDialog.inputDialog;
                            if (inputDialog != null) {
                                inputDialog.dismiss();
                            }
                        }
                        // A tag names at most one dialog, so after the input dialog was handled
                        // this check returns.
                        if (!tag.equals("error_report_dialog")) {
                            return;
                        }
                        DialogFragment errorDialog = fileManagerDialog.errorDialog;
                        if (errorDialog != null) {
                            errorDialog.dismiss();
                        }
                    }
                } else {
                    if (tag.equals("input_name_dialog")) {
                        DialogFragment inputDialog = fileManagerDialog.inputDialog;
                        if (inputDialog != null) {
                            Dialog dialog = inputDialog.getDialog();
                            if (dialog != null) {
                                String name = ((EditText) dialog.findViewById(com.branodex.R.id.text_input_dialog)).getText().toString();
                                DirectoryModel directoryModel = fileManagerDialog.model;
                                boolean created = false;
                                // An empty name or an existing path leaves created false, which
                                // shows the error dialog instead of touching the model.
                                if (!TextUtils.isEmpty(name)) {
                                    File file = new File(directoryModel.root.path, name);
                                    if (!file.exists()) {
                                        // mkdir also returns false when the parent is missing or
                                        // not writable, which takes the same error path.
                                        created = file.mkdir();
                                    }
                                }
                                if (created) {
                                    try {
                                        // The model is told about the folder only after mkdir has
                                        // succeeded.
                                        fileManagerDialog.model.createDirectory(name);
                                    } catch (SecurityException e) {
                                        fileManagerDialog.showPermissionError();
                                    } catch (IOException e) {
                                        Log.e("FileManagerDialog", Log.getStackTraceString(e));
                                        fileManagerDialog.showError(e);
                                    }
                                } else if (fileManagerDialog.getSupportFragmentManager().findFragmentByTag("err_create_dir") == null) {
                                    InputDialogFragment.newInstance(fileManagerDialog.getString(com.branodex.R.string.error), fileManagerDialog.getString(com.branodex.R.string.error_dialog_new_folder), 0, fileManagerDialog.getString(com.branodex.R.string.ok), null, true).show(fileManagerDialog.getSupportFragmentManager(), "err_create_dir");
                                }
                            }
                            // The input dialog is closed whether creation succeeded or not, once
                            // its Dialog was present or absent.
                            fileManagerDialog.inputDialog.dismiss();
                        }
                    }
                    // Tags are compared one after another rather than exclusively, but each tag
                    // matches only one of them.
                    if (tag.equals("replace_file_dialog")) {
                        fileManagerDialog.confirmOverwrite(true);
                    }
                    if (tag.equals("error_report_dialog")) {
                        DialogFragment errorDialog = fileManagerDialog.errorDialog;
                        if (errorDialog != null) {
                            Dialog dialog = errorDialog.getDialog();
                            if (dialog != null) {
                                Editable text = ((TextInputEditText) dialog.findViewById(com.branodex.R.id.comment)).getText();
                                if (text != null) {
                                    text.toString();
                                }
                                Exception lastError = fileManagerDialog.model.lastError;
                                fileManagerDialog.errorDialog.dismiss();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 17:
                SearchFragment searchFragment = (SearchFragment) target;
                throwable = (Throwable) obj;
                Timber.e(throwable);
                // 0 is View.VISIBLE; the error view is shown after the failure is logged.
                searchFragment.binding.errorView.setVisibility(0);
                return;
            case 18:
                ((androidx.lifecycle.MutableLiveData) target).postValue((GenreResponse) obj);
                return;
            case 19:
                throwable = (Throwable) obj;
                HomeViewModel.logError((HomeViewModel) target, throwable);
                return;
            default:
                StreamingGenresViewModel streamingGenresViewModel = (StreamingGenresViewModel) target;
                throwable = (Throwable) obj;
                // Logs only the message; the view model state is left as it was.
                Timber.d("In onError()%s", throwable.getMessage());
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        ActionsFragment actionsFragment = (ActionsFragment) this.d;
        List list = (List) obj;
        // Builds the filtered and sorted stream of the given list.
        Objects.requireNonNull(list, "source is null");
        Flowable source = Flowable.fromIterable(list);
        Predicate predicate = actionsFragment.predicate;
        Objects.requireNonNull(predicate, "predicate is null");
        Flowable filtered = source.filter(predicate);
        ActionsConfig config = actionsFragment.config;
        Flowable configFiltered = filtered.filter(new com.facebook.login.d_2(config, 17));
        Flowable mapped = configFiltered.map(new v0_2(27));
        SortingComparator sorting = actionsFragment.config.sorting;
        // A null comparator is rejected here, before the sort stage is built.
        Objects.requireNonNull(sorting, "sortFunction");
        // sorted() collects the items into one list, sorts it and emits them again one by one,
        // flattening the sorted list with the shared buffer size, which it checks is positive.
        Flowable sorted = mapped.sorted(sorting);
        // toList() collects the sorted items into the result.

        return sorted.toList();
    }

    @Override // io.sentry.l1_2
    public void d(k1_2 scope) {
        switch (this.c) {
            case 22:
                ((AtomicReference) this.d).set(scope.d);
                return;
            default:
                io.sentry.android.core.internal.gestures.c_2 gestureListener = (io.sentry.android.core.internal.gestures.c_2) this.d;
                // Checked and cleared under scope.n, the same lock m0_2.d binds under, so the
                // value cannot change between the comparison and scope.a().
                synchronized (scope.n) {
                    if (scope.b == gestureListener.g) {
                        scope.a();
                    }
                }
                return;
        }
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        return ((EventStore) this.d).u();
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Request errors are ignored.
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public void invoke(Object obj) {
        a_2.h((b_2.a_2) this.d, (b_2) obj);
    }

    @Override // com.facebook.gamingservices.cloudgaming.DaemonRequest.Callback
    public void onCompleted(GraphResponse graphResponse) {
        ContextSwitchDialog.b((ContextSwitchDialog) this.d, graphResponse);
    }

    @Override // com.paypal.pyplcheckout.ui.feature.home.customviews.SnappingRecyclerView.OnViewDismissedListener
    public void onDismissed(View view, int position) {
        PayPalSnappingRecyclerView.c((PayPalSnappingRecyclerView) this.d, view, position);
    }

    @Override // com.paypal.pyplcheckout.ui.feature.address.view.adapter.AdapterItemClickListener
    public void onItemClicked(String str) {
        PayPalCountryPickerBody.a((PayPalCountryPickerBody) this.d, str);
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        HomeFragment2 homeFragment2 = (HomeFragment2) this.d;
        // An ad that arrives after the activity is finishing, destroyed or recreating is destroyed
        // at once, since no view will show it.
        if (homeFragment2.requireActivity().isDestroyed() || homeFragment2.requireActivity().isFinishing() || homeFragment2.requireActivity().isChangingConfigurations()) {
            nativeAd.destroy();
            return;
        }
        // The previous ad is destroyed before being replaced, so the fragment holds one ad at a
        // time.
        com.google.android.gms.ads.nativead.NativeAd previousAd = homeFragment2.nativeAd;
        if (previousAd != null) {
            previousAd.destroy();
        }
        homeFragment2.nativeAd = nativeAd;
        // Inflated without a parent; it is attached to the container at the end, after every asset
        // view is filled.
        NativeAdView nativeAdView = (NativeAdView) homeFragment2.getLayoutInflater().inflate(com.branodex.R.layout.ad_unified, null);
        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(com.branodex.R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(com.branodex.R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(com.branodex.R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(com.branodex.R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(com.branodex.R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(com.branodex.R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(com.branodex.R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(com.branodex.R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(com.branodex.R.id.ad_advertiser));
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        // 4 is INVISIBLE and keeps the slot's space; only the icon below uses 8, GONE, and
        // collapses when absent.
        if (nativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(4);
        } else {
            nativeAdView.getBodyView().setVisibility(0);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(4);
        } else {
            nativeAdView.getCallToActionView().setVisibility(0);
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(8);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(0);
        }
        if (nativeAd.getPrice() == null) {
            nativeAdView.getPriceView().setVisibility(4);
        } else {
            nativeAdView.getPriceView().setVisibility(0);
            ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            nativeAdView.getStoreView().setVisibility(4);
        } else {
            nativeAdView.getStoreView().setVisibility(0);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(4);
        } else {
            ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            nativeAdView.getStarRatingView().setVisibility(0);
        }
        if (nativeAd.getAdvertiser() == null) {
            View advertiserView = nativeAdView.getAdvertiserView();
            // Throws if the layout has no ad_advertiser view.
            Objects.requireNonNull(advertiserView);
            advertiserView.setVisibility(4);
        } else {
            View advertiserView = nativeAdView.getAdvertiserView();
            Objects.requireNonNull(advertiserView);
            ((TextView) advertiserView).setText(nativeAd.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(0);
        }
        // Cleared first so the container shows only the newest ad view.
        homeFragment2.binding.adContainer.removeAllViews();
        homeFragment2.binding.adContainer.addView(nativeAdView);
    }

    @Override // com.google.android.gms.cast.framework.IntroductoryOverlay.OnOverlayDismissedListener
    public void onOverlayDismissed() {
        ((MovieDetailsActivity) this.d).castOverlay = null;
    }

    @Override
    public void onPostMessage(WebView webView, WebMessage message, Uri uri, boolean isMainFrame, ReplyProxy replyProxy) throws JSONException {
        ((WebViewBridgeInterface) this.d).onHandleInvocation(webView, message, uri, isMainFrame, replyProxy);
    }

    @Override // com.applovin.exoplayer2.c.i_2.a_2
    public void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 buffer) {
        ((com.applovin.exoplayer2.i.d_2) this.d).a((k_2) buffer);
    }

    @Override
    public void run() {
        int kind = this.c;
        Object target = this.d;
        // Kinds 11, 12, 13 and 15 act on the holder's owning adapter or on the player; any other
        // kind is treated as a streaming adapter holder.
        switch (kind) {
            case 11:
                EpisodeAdapter.EpisodeViewHolder episodeViewHolder = (EpisodeAdapter.EpisodeViewHolder) target;
                EpisodeAdapter episodeAdapter = episodeViewHolder.owner;
                episodeAdapter.dataSource.load(episodeAdapter.playerInfo);
                return;
            case 12:
                ChannelsAdapter.EpisodeListHolder episodeListHolder = (ChannelsAdapter.EpisodeListHolder) target;
                ChannelsAdapter channelsAdapter = episodeListHolder.owner;
                channelsAdapter.dispatcher.dispatch(channelsAdapter.pendingItem);
                return;
            case 13:
                EpisodeListAdapter.EpisodeViewHolder episodeListViewHolder = (EpisodeListAdapter.EpisodeViewHolder) target;
                EpisodeListAdapter episodeListAdapter = episodeListViewHolder.owner;
                episodeListAdapter.repository.save(episodeListAdapter.playbackTracker);
                return;
            case 15:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) target;
                easyPlexMainPlayer.dispatcher.post(easyPlexMainPlayer.pendingAction);
                return;
            default:
                StreamingAdapter.ItemViewHolder itemViewHolder = (StreamingAdapter.ItemViewHolder) target;
                StreamingAdapter streamingAdapter = itemViewHolder.owner;
                streamingAdapter.episodeRepo.update(streamingAdapter.currentItem);
                return;
        }
    }
}
