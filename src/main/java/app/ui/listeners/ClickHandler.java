/*
 * Dispatches every click to one of many screen-specific behaviours, chosen by an integer action
 * code fixed at construction. The constructor stores that code together with an untyped target (an
 * activity, view holder, observer, callback or plain context) and a data payload, and onClick
 * casts both to whatever types the chosen branch expects. Branches do one of three things: start a
 * details screen with the item as an extra, start an RxJava request on the computation scheduler
 * and hand its result to an observer, or build a dialog whose buttons get further listeners.
 * Because the casts are unchecked, the code, target type and data type must be paired correctly
 * when the listener is created, or the click throws ClassCastException. Codes with no case of
 * their own, such as 2, 8, 9, 10 or anything above 17, fall to the default branch, which expects a
 * comments controller delegate.
 */
package app.ui.listeners;

import app.visitor.AccountUtils;
import app.ads.MoviesListAdapter;
import app.ads.MovieDetailsCallback;
import app.ads.PlaybackController;
import extractor.AdDialogBuilder;
import comments.CommentAdapter;
import app.model.User;
import credits.CastItem;
import episodes.EpisodeItem;
import media.EpisodeInfo;
import media.MediaItem2;
import media.WatchItem;
import repository.ApiRepository;
import repository.AuthViewModelHolder;
import streams.StreamSource;
import ui.dialogs.DialogClickListener;
import timber.log.Timber;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import playback.PlaybackRequest;
import player.ui.PlayerStateHolder;
import app.settings.handlers.UserInfoObserver;


import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import entity.SearchRequest;
import viewmodel.DownloadFormViewModel;
import re.SharingSession;
import downloadui.DownloadParams;
import app.home.UserProfileSubscriber;
import app.ui.CasterListAdapter;
import app.ui.TopTenListAdapter;
import app.ads2.AppUtils;
import app.ads2.DialogUtils;
import app.ads2.NetworkChecker;
import app.ads2.PlayerSettings;
import app.ads2.SpacingDecoration;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.branodex.R;
import com.branodex.ui.animes.AnimeDetailsActivity;
import com.branodex.ui.casts.CastDetailsActivity;
import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.player.activities.EmbedActivity;
import com.branodex.ui.seriedetails.EpisodeDetailsActivity;
import com.branodex.ui.seriedetails.SerieDetailsActivity;
import com.branodex.ui.settings.SettingsActivity;
import com.branodex.ui.viewmodels.AnimeViewModel;
import android.view.Window;
import android.view.ViewGroup;
import android.view.Gravity;
import java.util.Objects;

/**
 * All three fields are final and public, so one instance carries one fixed behaviour and can be
 * attached to a view and reused for every click on it.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * General constructor: the argument order is code, then target, then data, and each case below
     * documents which concrete types it casts these to.
     */
    public ClickHandler(int actionId, Object target, Object data) {
        this.actionId = actionId;
        this.target = target;
        this.data = data;
    }
    /**
     * Convenience form for related-item navigation: it fixes the code to 15 and stores the context
     * as target and the item as data, the reverse of the general constructor's argument order.
     */
    public ClickHandler(MediaItem2 item, Context context) {
        this.actionId = 15;
        this.data = item;
        this.target = context;
    }

    /**
     * Target and data are typed as Object so a single listener class can serve every branch; the
     * switch is the only place that gives them concrete types.
     */
    public final int actionId;
    public final Object target;
    public final Object data;

    @Override
    public final void onClick(View view) {
        // actionId selects which screen's click behaviour this listener runs
        switch (this.actionId) {


            // Anime details favourite button: it toggles either a server-side favourite or an
            // entry in the local watchlist, and updates the button icon to match.
            case 0: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) this.target;
                MediaItem2 item = (MediaItem2) this.data;
                // The server path needs both the server-favourites setting equal to 1 and a
                // logged-in user; a guest, or a setting other than 1, falls through to the local
                // watchlist instead.
                if (activity.userStore.get().getServerFavorites() == 1 && activity.sessionStore.get().getUser() != null) {
                    // The favourite flag and icon are flipped right after subscribing, before the
                    // response arrives, so the next tap takes the opposite branch at once.
                    if (activity.favorite) {
                        AuthViewModelHolder authHolder = activity.authHolder;
                        String itemId = item.getId();
                        // The removal request is subscribed on the computation scheduler, and its
                        // result goes to an observer that holds the activity.
                        androidx.appcompat.widget.g1_2.k(authHolder.apiRepository.removeAnimeFavorite(itemId).subscribeOn(Schedulers.computation()))
                                .subscribe(new AnimeDetailsActivity.RemoveFavoriteObserver(activity));
                        activity.favorite = false;
                        activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                    } else {
                        AuthViewModelHolder authHolder = activity.authHolder;
                        String itemId = item.getId();
                        // Mirrors the removal branch, calling the add endpoint and passing the
                        // result to the add observer.
                        androidx.appcompat.widget.g1_2.k(authHolder.apiRepository.addAnimeFavorite(itemId).subscribeOn(Schedulers.computation()))
                                .subscribe(new AnimeDetailsActivity.AddFavoriteObserver(activity));
                        activity.favorite = true;
                        activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    WatchItem watchItem = activity.watchItem;
                    ApiRepository repository = activity.repository;
                    // The watchlist is keyed by integer id, so the watch item's string id is
                    // parsed here; an id that is not numeric throws NumberFormatException before
                    // anything changes.
                    int id = Integer.parseInt(watchItem.getId());
                    if (repository.watchlist.contains(id)) {
                        Timber.Tree log = Timber.Forest;
                        log.d(activity.getString(R.string.remove_watch_list), new Object[0]);
                        AnimeViewModel viewModel = activity.viewModel;
                        Objects.requireNonNull(viewModel);
                        Timber.d("Anime Removed From Watchlist");
                        // The deletion runs as a Completable action on the computation scheduler,
                        // and its Disposable is kept in the view model's disposables collection
                        // rather than being dropped.
                        com.applovin.exoplayer2.a.z_2 deleteTask = new com.applovin.exoplayer2.a.z_2(14, viewModel, watchItem);
                        Disposable completable = Completable.fromAction(deleteTask).subscribeOn(Schedulers.computation()).subscribe();
                        viewModel.disposables.add(completable);
                        activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                        Toast.makeText(activity, activity.getString(R.string.removed_mylist) + watchItem.getTitle(), Toast.LENGTH_SHORT).show();
                        // Only the removal path touches animeCache; the add path below leaves the
                        // cache as it is.
                        activity.animeCache.remove(watchItem);
                    } else {
                        Timber.Tree log = Timber.Forest;
                        log.d(activity.getString(R.string.remove_watch_list), new Object[0]);
                        AnimeViewModel viewModel = activity.viewModel;
                        Objects.requireNonNull(viewModel);
                        Timber.d("Anime Added To Watchlist");
                        // The insert mirrors the delete above: it runs off the main thread and its
                        // Disposable is tracked by the view model.
                        com.applovin.exoplayer2.callbacks.q_2 addTask = new com.applovin.exoplayer2.callbacks.q_2(11, viewModel, watchItem);
                        Disposable completable = Completable.fromAction(addTask).subscribeOn(Schedulers.computation()).subscribe();
                        viewModel.disposables.add(completable);
                        activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                        Toast.makeText(activity, activity.getString(R.string.added_mylist) + watchItem.getTitle(), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            // Series list item: the type string picks the screen. "serie" opens series details,
            // "anime" opens anime details, and any other value, movies included, opens movie
            // details; each gets the item under the "movie" extra.
            case 1: {
                app.ui2.SeriesListAdapter.SeriesViewHolder holder = (app.ui2.SeriesListAdapter.SeriesViewHolder) this.target;
                MediaItem2 item = (MediaItem2) this.data;
                int viewType = app.ui2.SeriesListAdapter.SeriesViewHolder.VIEW_TYPE;
                Objects.requireNonNull(holder);
                // A null type throws here, because equals is called on the item's value and not on
                // the literal.
                if (item.getType().equals("serie")) {
                    Intent i = new Intent(holder.adapter.context, SerieDetailsActivity.class);
                    i.putExtra("movie", item);
                    holder.adapter.context.startActivity(i);
                } else if (item.getType().equals("anime")) {
                    Intent i = new Intent(holder.adapter.context, AnimeDetailsActivity.class);
                    i.putExtra("movie", item);
                    holder.adapter.context.startActivity(i);
                } else {
                    Intent i = new Intent(holder.adapter.context, MovieDetailsActivity.class);
                    i.putExtra("movie", item);
                    holder.adapter.context.startActivity(i);
                }
                break;
            }
            // Profile screen: shows the confirm-cancel-subscription dialog for the given user on
            // the fragment's activity.
            case 3: {
                UserProfileSubscriber subscriber = (UserProfileSubscriber) this.target;
                User user = (User) this.data;
                Objects.requireNonNull(subscriber);
                Dialog dialog = new Dialog(subscriber.fragment.requireActivity());
                WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0,
                        com.applovin.impl.adview.a0_2.c(dialog, 1, R.layout.dialog_confirm_cancel_subscription, true));
                androidx.appcompat.widget.d_2.k(dialog, params);
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // The confirm button gets a listener holding the subscriber, the user and the
                // dialog, so that it can act and then close this dialog; the close button only
                // dismisses it.
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DetailsDialogClickListener(subscriber, user, dialog, 2));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 5));
                dialog.show();
                // The wrap-content size is applied to the window after show(), once the dialog's
                // window is live.
                dialog.getWindow().setAttributes(params);
                break;
            }
            // Opens the settings screen from a dialog, then dismisses that dialog, which arrives
            // as the data payload.
            case 4: {
                app.ui.EpisodeListAdapter2.EpisodeViewHolder holder = (app.ui.EpisodeListAdapter2.EpisodeViewHolder) this.target;
                Dialog dialog = (Dialog) this.data;
                holder.adapter.context.startActivity(new Intent(holder.adapter.context, SettingsActivity.class));
                dialog.dismiss();
                break;
            }
            // Episode item: looks up the parent anime or series by the episode's media id and
            // opens it through an observer that runs on the main thread.
            case 5: {
                app.ui.EpisodeAdapter.EpisodeViewHolder holder = (app.ui.EpisodeAdapter.EpisodeViewHolder) this.target;
                EpisodeItem item2 = (EpisodeItem) this.data;
                int viewType = app.ui.EpisodeAdapter.EpisodeViewHolder.VIEW_TYPE;
                Objects.requireNonNull(holder);
                // Anime and series are fetched through two different sources on the adapter; any
                // other media type matches neither branch and the click does nothing.
                if (item2.getMediaType().equals("anime")) {
                    holder.adapter.mediaRepository.fetchAnime(String.valueOf(item2.getMediaId()))
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new app.ui.AnimeDetailsNavObserver(holder));
                } else if (item2.getMediaType().equals("serie")) {
                    holder.adapter.dataSource.fetchSerie(String.valueOf(item2.getMediaId()))
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new app.ui.SerieDetailsObserver2(holder));
                }
                break;
            }
            // Cast list item: opens the cast details screen with the cast entry under the "cast"
            // extra.
            case 6: {
                CasterListAdapter.CasterViewHolder holder = (CasterListAdapter.CasterViewHolder) this.target;
                CastItem item3 = (CastItem) this.data;
                int viewType = CasterListAdapter.CasterViewHolder.VIEW_TYPE;
                Objects.requireNonNull(holder);
                Intent i = new Intent(holder.adapter.context, CastDetailsActivity.class);
                i.putExtra("cast", item3);
                app.ui.CasterListAdapter casterListAdapter = holder.adapter;
                casterListAdapter.context.startActivity(i);
                break;
            }
            // Top-ten list item: opens the anime details screen for every item, whatever the
            // item's type, passing it under the "movie" extra.
            case 7: {
                TopTenListAdapter.TopTenViewHolder holder = (TopTenListAdapter.TopTenViewHolder) this.target;
                MediaItem2 item4 = (MediaItem2) this.data;
                int viewType = TopTenListAdapter.TopTenViewHolder.VIEW_TYPE;
                Objects.requireNonNull(holder);
                Intent i2 = new Intent(holder.adapter.context, AnimeDetailsActivity.class);
                i2.putExtra("movie", item4);
                TopTenListAdapter topTenListAdapter = holder.adapter;
                topTenListAdapter.context.startActivity(i2);
                break;
            }
            case 11: {
                // Unlike case 13, the item's id string is passed as it is, with no String.valueOf
                // conversion.
                MoviesListAdapter.MovieViewHolder holder = (MoviesListAdapter.MovieViewHolder) this.target;
                MediaItem2 item8 = (MediaItem2) this.data;
                // The item's details are fetched in the background; the observer plays them on the
                // main thread.
                holder.adapter.localRepository.fetchAnime(item8.getId())
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new app.ads.MovieSaveObserver(holder, item8));
                break;
            }
            // Player source picker: type 1 opens the URL in the embed screen; otherwise mode 1
            // resolves the URL through a dialog, and any other mode restarts playback straight on
            // the chosen source.
            case 12: {
                PlaybackController.PlaybackCallback callback = (PlaybackController.PlaybackCallback) this.target;
                StreamSource source = (StreamSource) this.data;
                int viewType = PlaybackController.PlaybackCallback.VIEW_TYPE;
                Objects.requireNonNull(callback);
                int type = source.getType();
                PlaybackController controller = callback.controller;
                if (type == 1) {
                    String url = source.getUrl();
                    Intent i2 = new Intent(controller.context, EmbedActivity.class);
                    i2.putExtra("link", url);
                    controller.context.startActivity(i2);
                } else {
                    if (source.getMode() == 1) {
                        AdDialogBuilder builder = new AdDialogBuilder(controller.context);
                        // The ad unit id is a static field shared by every builder, and it is only
                        // overwritten when the config has an id and the extractor key check
                        // passes; otherwise the value set by an earlier call stays in place.
                        if (controller.configProvider.get().getAdUnitId() != null) {
                            if (!AccountUtils.isExtractorKeyEmpty(controller.configProvider)) {
                                AdDialogBuilder.adUnitId = controller.configProvider.get().getAdUnitId();
                            }
                        }
                        // The ad type is reset on every such click from the player's default
                        // setting.
                        AdDialogBuilder.adType = PlayerSettings.defaultAdType;
                        // The listener receives the dialog's results together with the callback
                        // and the original source, so that the chosen quality can be played
                        // afterwards.
                        builder.listener = new app.ads.QualitySelectionListener(callback, source);
                        builder.show(source.getUrl());
                        break;
                    } else {
                        // This path requires the controller's context to be the main player
                        // activity, because each value is read by casting it and calling
                        // getPlayerState again.
                        String streamUrl = ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getPlayerState()).getStreamUrl();
                        String castText = ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getPlayerState()).getCastText();
                        String contentType = ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getPlayerState()).getContentType();
                        String subtitlesLabel = ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getPlayerState()).getSubtitlesLabel();
                        String posterUri = String.valueOf(((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getPlayerState()).getPosterUri());
                        // The new request copies title, subtitles, IMDb id, artwork, position,
                        // volume, server name and the other state from the current player, but
                        // takes the chosen source's URL and quality; null fills the positions this
                        // path does not set.
                        PlaybackRequest request = PlaybackRequest.create(streamUrl, castText, subtitlesLabel, contentType,
                                ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getPlayerState()).getImdbId(),
                                source.getUrl(), posterUri, null, null, null, null, null, null, null, null, null,
                                ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getPlayerState()).getTrackIndex(), source.getQuality(),
                                ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getPlayerState()).getReleaseYear(),
                                ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getPlayerState()).getSizeText(),
                                ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getPlayerState()).seekPosition.get(),
                                ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getPlayerState()).adLimitCount.get(),
                                ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getPlayerState()).getSubtitleLanguage(), null,
                                ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getPlayerState()).volumeLevel.get(),
                                ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getPlayerState()).getServerName(),
                                ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getPlayerState()).getSourceTitle(),
                                ((PlayerStateHolder) ((EasyPlexMainPlayer) controller.context).getPlayerState()).isLoading.get());
                        // The request is stored on the controller before playback starts, so the
                        // controller holds the request that is now playing.
                        controller.request = request;
                        ((EasyPlexMainPlayer) controller.context).startPlayback(request);
                        // After playback starts, the controller's activity is refreshed so that
                        // the picker reflects the new source.
                        controller.activity.refresh();
                        break;
                    }
                }
                break;
            }
            // Movie list item: requests the media detail with the access token from the settings
            // provider and passes the result to a callback that holds the view holder.
            case 13: {
                app.ads.MovieListAdapter.MovieViewHolder holder = (app.ads.MovieListAdapter.MovieViewHolder) this.target;
                MediaItem2 item9 = (MediaItem2) this.data;
                app.ads.MovieListAdapter movieListAdapter = holder.adapter;
                androidx.appcompat.widget.g1_2.k(movieListAdapter.apiRepository.service.getMediaDetail(String.valueOf(item9.getId()), movieListAdapter.settingsProvider.get().accessToken)
                        .subscribeOn(Schedulers.computation()))
                        .subscribe(new MovieDetailsCallback(holder));
                break;
            }
            // Episode play button: a chain of checks, in order, decides between the no-stream
            // dialog, an interstitial followed by play, the watch-to-unlock dialog, a direct play,
            // or the premium dialog.
            case 14: {
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) this.target;
                EpisodeItem item10 = (EpisodeItem) this.data;
                int requestCode = EpisodeDetailsActivity.REQUEST_CODE;
                Objects.requireNonNull(activity);
                // Checking for sources first means that an episode with a null or empty source
                // list never reaches the access checks or the unlock dialog.
                if (item10.getSources() == null || item10.getSources().isEmpty()) {
                    DialogUtils.showNoStreamDialog(activity);
                } else if (item10.getAccessLevel().intValue() == 1 && androidx.lifecycle.q_2.c(activity.authManager) == 1) {
                    activity.interstitialHelper.show();
                    activity.playEpisode(item10);
                } else if (activity.settingsStore.get().isWatchToUnlock() == 1 && item10.getAccessLevel().intValue() != 1
                        && androidx.lifecycle.q_2.c(activity.authManager) == 0) {
                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.watch_to_unlock);
                    // The dialog is not cancelable, so the back key does not close it; only its
                    // own buttons do.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0, dialog.getWindow());
                    androidx.appcompat.widget.d_2.k(dialog, params);
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    // The watch-ads button gets the activity, the episode, the "serie" type and
                    // the dialog, so that it can run the unlock flow and close this dialog.
                    dialog.findViewById(R.id.view_watch_ads_to_play)
                            .setOnClickListener(new DialogClickListener(activity, item10, "serie", dialog, 6));
                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener(9, activity, dialog));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 9));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else if (activity.settingsStore.get().isWatchToUnlock() == 0 && item10.getAccessLevel().intValue() == 0) {
                    activity.playEpisode(item10);
                } else if (androidx.lifecycle.q_2.c(activity.authManager) == 1 && item10.getAccessLevel().intValue() == 0) {
                    activity.playEpisode(item10);
                } else {
                    DialogUtils.showPremiumDialog(activity);
                }
                break;
            }
            // Related item: finishes the current activity before starting the next one, so the
            // related screen replaces the current details screen instead of stacking on top of it.
            case 15: {
                MediaItem2 item11 = (MediaItem2) this.data;
                Context context = (Context) this.target;
                int binderType = app.ads.callbacks.RelatedItemsAdapter.RelatedItemViewHolder.DEFAULT_TYPE;
                // A media kind of 1 opens anime details; every other value opens series details.
                // Both casts require the context to be an Activity.
                if (item11.getMediaKind() == 1) {
                    ((Activity) context).finish();
                    Intent p1 = new Intent(context, AnimeDetailsActivity.class);
                    p1.putExtra("movie", item11);
                    context.startActivity(p1);
                } else {
                    ((Activity) context).finish();
                    Intent p2 = new Intent(context, SerieDetailsActivity.class);
                    p2.putExtra("movie", item11);
                    context.startActivity(p2);
                }
                break;
            }
            // Series comments button: a logged-in user gets a full-screen comments dialog, and a
            // guest gets a login snackbar.
            case 16: {
                SerieDetailsActivity activity = (SerieDetailsActivity) this.target;
                MediaItem2 item12 = (MediaItem2) this.data;
                if (activity.sessionStore.get().getUser() != null) {
                    String itemId = item12.getId();
                    // Each opening creates a new comment adapter on the activity, replacing any
                    // earlier one, and its listener is then bound to this item's id.
                    activity.settings = new CommentAdapter();
                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_comments);
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0, dialog.getWindow());
                    androidx.appcompat.widget.d_2.k(dialog, params);
                    // Full width and height with bottom gravity make the dialog fill the screen
                    // and anchor to the bottom edge.
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.gravity = Gravity.BOTTOM;
                    RecyclerView commentsList = (RecyclerView) dialog.findViewById(R.id.rv_comments);
                    commentsList.setHasFixedSize(true);
                    commentsList.setNestedScrollingEnabled(false);
                    // Items are not laid out in reverse.
                    commentsList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                    // The spacing decoration is given 0 dp, so the comments sit directly against
                    // each other.
                    commentsList.addItemDecoration(new SpacingDecoration(1, AppUtils.dp(activity, 0)));
                    CommentAdapter commentAdapter = activity.settings;
                    commentAdapter.listener = new com.applovin.exoplayer2.a.e_2(12, activity, itemId);
                    TextView commentTotal = (TextView) dialog.findViewById(R.id.comment_total);
                    FloatingActionButton addComment = (FloatingActionButton) dialog.findViewById(R.id.add_comment_btn);
                    EditText commentMessage = (EditText) dialog.findViewById(R.id.comment_message);
                    LinearLayout emptyComment = (LinearLayout) dialog.findViewById(R.id.no_comment_found);
                    // The item id must be numeric, or parseInt throws before the dialog is shown.
                    // Results arrive through the LiveData observer below, which is bound to the
                    // activity's lifecycle and removed when the dialog is dismissed.
                    activity.viewModel.loadComments(Integer.parseInt(itemId));
                    // The observer receives every view it updates (list, empty-state layout,
                    // count, add button and message field) plus the item id, which it needs for
                    // posting comments.
                    AppUtils.observeWhileShown(dialog, activity.viewModel.comments, activity, new app.ads.callbacks.CommentsObserver(activity, commentsList, emptyComment, commentTotal, addComment, commentMessage, itemId));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    androidx.fragment.app.a_2.g(dialog, 19, dialog.findViewById(R.id.bt_close), params);
                    break;
                } else {
                    // Guest path: a long snackbar with empty text serves as a container for a
                    // custom login layout.
                    ConstraintLayout layout = activity.binding.constraintLayout;

                    Snackbar snackbar = Snackbar.make(layout, "", Snackbar.LENGTH_LONG);
                    View content = activity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                    View snackbarView = snackbar.getView();
                    // A color of 0 is fully transparent and the padding is cleared, so only the
                    // inflated layout is visible.
                    snackbarView.setBackgroundColor(0);
                    Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbarView;
                    snackbarLayout.setPadding(0, 0, 0, 0);
                    content.findViewById(R.id.tv_undo)
                            .setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.e_2(18, snackbar, activity));
                    // Inserting at index 0 places the custom layout before the snackbar's own
                    // views.
                    snackbarLayout.addView(content, 0);
                    snackbar.show();
                }
                break;
            }
            // Settings screen: the same confirm-cancel-subscription dialog as case 3, built on the
            // observer's activity, with its own confirm and close listeners.
            case 17: {
                UserInfoObserver observer = (UserInfoObserver) this.target;
                User user = (User) this.data;
                Objects.requireNonNull(observer);
                Dialog dialog = new Dialog(observer.activity);
                WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0,
                        com.applovin.impl.adview.a0_2.c(dialog, 1, R.layout.dialog_confirm_cancel_subscription, true));
                androidx.appcompat.widget.d_2.k(dialog, params);
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialog.findViewById(R.id.bt_getcode)
                        .setOnClickListener(new com.paypal.pyplcheckout.ui.utils.b_2(observer, user, dialog, 7));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener2(dialog, 11));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                break;
            }
            // Every code without its own case lands here: the payload's type string picks which
            // comments request to run, and the result goes to a matching observer on the main
            // thread.
            default: {
                app.cast.ui.CommentsController.AdsDelegate delegate = (app.cast.ui.CommentsController.AdsDelegate) this.target;
                EpisodeInfo info = (EpisodeInfo) this.data;
                int viewType = app.cast.ui.CommentsController.AdsDelegate.VIEW_TYPE;
                Objects.requireNonNull(delegate);
                String type = info.type;
                // The literal comes first in each comparison, so a null type matches no branch
                // instead of throwing; "0" and "1" select the movie and series requests, and any
                // other string makes no request.
                if ("0".equals(type)) {
                    // Only the movie request sends the access token from the controller's auth
                    // provider; the series and anime requests send the id alone.
                    delegate.controller.commentRepository.fetchMovieComments(info.getId(), delegate.controller.authProvider.get().getAccessToken())
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new app.cast.ui.MovieDetailsOpenCallback(delegate));
                } else if ("1".equals(type)) {
                    delegate.controller.commentRepository.fetchSerieComments(info.getId())
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new app.cast.ui.SerieDetailsObserver(delegate));
                } else if ("anime".equals(type)) {
                    delegate.controller.animeRepository.fetchAnimeComments(info.getId())
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new app.cast.ui.AnimeDetailsObserver(delegate));
                }
                break;
            }
        }
    }
}
