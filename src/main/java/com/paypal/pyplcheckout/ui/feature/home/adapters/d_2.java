/*
 * Runs one of several click actions, chosen by an integer code fixed when the listener is built
 * and given two payload objects whose types depend on that code. Each case casts the payloads back
 * to the types it expects, then opens a bottom-anchored full-size dialog, starts an activity, or
 * hands a stream link to an extractor whose callback carries the flow on. The handled codes are 2,
 * 3, 4, 6, 7, 8, 10, 11, 12, 13 and 14. Any other code falls through the switch, so the click does
 * nothing.
 */
package com.paypal.pyplcheckout.ui.feature.home.adapters;

import app.visitor.AccountUtils;
import app.ads.MoviesListAdapter2;
import app.ads.PlayerStateObserver;
import app.ads.QualityListAdapter;
import app.ads.QualitySelectCallback;
import comments.CommentAdapter;
import repository.ApiRepository;
import app.ui.main.DiscoverAdapter;
import discover.DiscoverMapper;
import io.reactivex.disposables.Disposable;
import extractor.AdDialogBuilder;
import feed.FeedItem;
import genres.Genre;
import app.home.HomeFragment2;
import app.ui.listeners.CommentsObserver;
import app.ui.listeners.DialogCloseClickListener;
import app.ui.listeners.DialogDismissClickListener2;
import app.ui.listeners.DialogDismissClickListener;
import timber.log.Timber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import playback.PlaybackRequest;
import media.MediaItem2;
import app.ui.observer.SwitchObserver;
import player.ui.PlayerStateHolder;
import io.reactivex.schedulers.Schedulers;
import streams.StreamSource;
import io.reactivex.Completable;
import app.ui.EpisodeAdapter;
import app.ui.EpisodeAdapter2;
import app.ui.ItemNavigator;
import app.ui.MediaObserver;
import app.ui.adapters.DownloadListAdapter;
import app.ui.adapters.DownloadQualityCallback;
import app.ui.listeners.DialogActionClickListener;
import app.ads2.AppUtils;
import app.ads2.DialogUtils;
import app.ads2.PlayerSettings;
import app.ads2.SpacingDecoration;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.m_2;
import androidx.appcompat.widget.g1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.a.z_2;
import com.applovin.impl.adview.a0_2;
import com.applovin.impl.mediation.j_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.branodex.R;
import com.branodex.ui.animes.AnimeDetailsActivity;
import com.branodex.ui.base.BaseActivity;
import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.player.activities.EmbedActivity;
import com.branodex.ui.seriedetails.SerieDetailsActivity;
import com.branodex.ui.settings.SettingsActivity;
import com.branodex.ui.viewmodels.MoviesListViewModel;
import android.view.Window;
import android.view.Gravity;

/**
 * One instance serves one button, and its three final fields are the only state, so the class can
 * be reused for many unrelated buttons without shared mutable data.
 */
public final class d_2 implements View.OnClickListener {
    /**
     * Action code read by onClick. The constructor does not check it, so an unhandled value
     * silently makes the click a no-op.
     */
    public final int c;
    /**
     * Acting object for the chosen code, such as an activity, view holder or plain Context. It is
     * cast only inside onClick, so a mismatched type throws ClassCastException when the user
     * clicks rather than when the listener is built.
     */
    public final Object d;
    /**
     * Target object for the chosen code, such as a media item, dialog, stream source or genre.
     */
    public final Object e;

    /**
     * Stores the code and both payloads as given. Nulls are accepted here and fail only when a
     * case dereferences them.
     */
    public /* synthetic */ d_2(int i, Object obj, Object obj2) {
        this.c = i;
        this.d = obj;
        this.e = obj2;
    }

    @Override
    public final void onClick(View v) {
        // The fields are copied to locals once. Field d becomes obj2 and field e becomes obj, so
        // in every case obj2 is the actor and obj is the thing acted on.
        int i = this.c;
        Object obj = this.e;
        Object obj2 = this.d;
        // The index chosen at construction selects which click action runs.
        switch (i) {
            // Comment button on anime details. Signed-out users get a login snackbar, and
            // signed-in users get a comments dialog for the item.
            case 2:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) obj2;
                MediaItem2 mediaItem = (MediaItem2) obj;
                // A null access token counts as signed out. The method returns right after the
                // snackbar, so no comments are requested and no adapter is created.
                if (animeDetailsActivity.authManager.getUserInfo().getAccessToken() == null) {
                    Snackbar snackbar = Snackbar.make(animeDetailsActivity.binding.container, "", Snackbar.LENGTH_LONG);
                    View inflate = animeDetailsActivity.getLayoutInflater().inflate(R.layout.snackbar_login, (ViewGroup) null);
                    Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                    // A transparent background and zero padding let the inflated login layout,
                    // added at index 0, draw the whole snackbar.
                    snackbarLayout.setBackgroundColor(0);
                    snackbarLayout.setPadding(0, 0, 0, 0);
                    inflate.findViewById(R.id.tv_undo).setOnClickListener(new ClickDispatcher(4, animeDetailsActivity, snackbar));
                    snackbarLayout.addView(inflate, 0);
                    snackbar.show();
                    return;
                }
                String valueOf = mediaItem.getId();
                // A fresh adapter replaces any earlier one on each open, so comments from a
                // previous dialog or item are not carried over.
                animeDetailsActivity.commentsAdapter = new CommentAdapter();
                Dialog dialog = new Dialog(animeDetailsActivity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_comments);
                // Because the dialog is not cancelable, back presses and outside touches leave it
                // open; the close button wired below is the way out.
                dialog.setCancelable(false);
                WindowManager.LayoutParams layoutParams = j_2.d(0, dialog.getWindow());
                androidx.appcompat.widget.d_2.k(dialog, layoutParams);
                // The dialog fills the
                // window from the bottom.
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.gravity = Gravity.BOTTOM;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_comments);
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager(new LinearLayoutManager(animeDetailsActivity, LinearLayoutManager.VERTICAL, false));
                recyclerView.addItemDecoration(new SpacingDecoration(1, AppUtils.dpToPx(animeDetailsActivity, 0)));
                animeDetailsActivity.commentsAdapter.commentListener = new z_2(9, animeDetailsActivity, valueOf);
                TextView textView = (TextView) dialog.findViewById(R.id.comment_total);
                FloatingActionButton floatingActionButton = (FloatingActionButton) dialog.findViewById(R.id.add_comment_btn);
                EditText editText = (EditText) dialog.findViewById(R.id.comment_message);
                LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.no_comment_found);
                // The id is held as a String but parsed to int here, so a non-numeric id throws
                // NumberFormatException before the dialog is ever shown.
                animeDetailsActivity.viewModel.loadComments(Integer.parseInt(valueOf));
                // The observer is owned by the activity's lifecycle, not the dialog's, so it is
                // removed when the dialog is dismissed.
                AppUtils.observeWhileShown(dialog, animeDetailsActivity.viewModel.commentsLiveData, animeDetailsActivity, new CommentsObserver(animeDetailsActivity, recyclerView, linearLayout, textView, floatingActionButton, editText, valueOf));
                dialog.show();
                // The width, height and gravity set above are applied to the window only after
                // show(), once the dialog is on screen.
                dialog.getWindow().setAttributes(layoutParams);
                // Dismissing through this button also ends the comments observation that is tied
                // to the dialog.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener2(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            // Clear-history confirmation on the home screen. It clears history, queues repository
            // work, shows a toast and then closes the confirming dialog.
            case 3:
                HomeFragment2 homeFragment2 = (HomeFragment2) obj2;
                Dialog dialog2 = (Dialog) obj;
                homeFragment2.viewModel.clearHistory();
                MoviesListViewModel moviesListViewModel = homeFragment2.viewModel;
                Timber.d("Resume has been cleared...", new Object[0]);
                ApiRepository repository = moviesListViewModel.repository;
                // The repository action runs on the computation scheduler, off the main thread.
                // Its Disposable is kept in the view model's disposables collection, so the
                // subscription is tracked alongside the view model's other work.
                Disposable handle = Completable.fromAction(new com.applovin.exoplayer2.e.b.c_2(repository, 15)).subscribeOn(Schedulers.computation()).subscribe();
                moviesListViewModel.disposables.add(handle);
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click lands, and that would happen before the dialog is
                // dismissed.
                AppUtils.showToast(homeFragment2.requireActivity(), homeFragment2.requireActivity().getString(R.string.history_cleared));
                dialog2.dismiss();
                return;
            // From an episode row, this opens the settings screen through the adapter's context
            // and then closes the dialog passed in as the target.
            case 4:
                EpisodeAdapter.EpisodeViewHolder episodeViewHolder = (EpisodeAdapter.EpisodeViewHolder) obj2;
                Dialog dialog3 = (Dialog) obj;
                EpisodeAdapter episodeAdapter = episodeViewHolder.outer;
                episodeAdapter.context.startActivity(new Intent(episodeAdapter.context, SettingsActivity.class));
                dialog3.dismiss();
                return;
            // Opens serie details for the episode's media item, which is passed under the extra
            // key "movie".
            case 6:
                EpisodeAdapter2.EpisodeViewHolder episodeViewHolder2 = (EpisodeAdapter2.EpisodeViewHolder) obj2;
                MediaItem2 mediaItem2 = (MediaItem2) obj;
                Intent intent = new Intent(episodeViewHolder2.outer.context, SerieDetailsActivity.class);
                intent.putExtra("movie", mediaItem2);
                episodeViewHolder2.outer.context.startActivity(intent);
                return;
            // Play button on movie details. The checks run in a fixed order and the first one that
            // matches decides the outcome, so moving a branch changes who can play what.
            case 7:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) obj2;
                MediaItem2 mediaItem3 = (MediaItem2) obj;
                // A stream-disabled flag of 1 blocks playback outright, ahead of the VPN,
                // stream-list and premium checks.
                if (mediaItem3.getStreamDisabled() == 1) {
                    Toast.makeText(movieDetailsActivity, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
                    return;
                }
                // When the settings ask for a VPN check and the activity has flagged a VPN, the
                // screen is left through its back button and a message is shown.
                if (movieDetailsActivity.appSettings.getSettings().getVpnCheck() == 1 && movieDetailsActivity.vpnEnabled) {
                    movieDetailsActivity.binding.backButton.performClick();
                    AppUtils.showToast(movieDetailsActivity.getApplicationContext(), movieDetailsActivity.getString(R.string.vpn_message));
                    return;
                }
                // A null or empty video list shows the no-stream dialog instead of trying to play.
                if (mediaItem3.getVideos() == null || mediaItem3.getVideos().isEmpty()) {
                    DialogUtils.showNoStreamDialog(movieDetailsActivity);
                    return;
                }
                // For a premium item where the value read from userManager equals 1, download
                // settings are prepared first and the movie then plays with no ad step.
                if (mediaItem3.getPremium() == 1 && androidx.lifecycle.q_2.c(movieDetailsActivity.userManager) == 1) {
                    movieDetailsActivity.downloadSettings.prepare();
                    movieDetailsActivity.playMovie(mediaItem3);
                    return;
                }
                // With web-view ads enabled, a full-size dialog opens and a countdown timer is
                // started with that dialog and the item. The timer is kept on the activity, and no
                // play call is made here.
                if (movieDetailsActivity.appSettings.getSettings().getWebviewAds() == 1) {
                    Dialog dialog4 = new Dialog(movieDetailsActivity);
                    dialog4.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog4.setContentView(R.layout.episode_webview);
                    dialog4.setCancelable(false);
                    WindowManager.LayoutParams layoutParams2 = j_2.d(0, dialog4.getWindow());
                    androidx.appcompat.widget.d_2.k(dialog4, layoutParams2);
                    layoutParams2.gravity = Gravity.BOTTOM;
                    layoutParams2.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams2.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    movieDetailsActivity.adCountDownTimer = new com.branodex.ui.moviedetails.AdsCountdownTimer(movieDetailsActivity, dialog4, mediaItem3).start();
                    dialog4.show();
                    dialog4.getWindow().setAttributes(layoutParams2);
                    return;
                }
                // The per-item ad-unlock flag is checked before the global watch-ads setting, so
                // it wins whenever both apply.
                if (mediaItem3.getEnableAdsUnlock() == 1) {
                    movieDetailsActivity.showRewardedAd(mediaItem3, true);
                    return;
                }
                // When global watch-ads is on, the item is not premium, and the userManager value
                // is 0, a rewarded ad gates playback.
                if (movieDetailsActivity.appSettings.getSettings().getWatchAdsToUnlock() == 1 && mediaItem3.getPremium() != 1 && androidx.lifecycle.q_2.c(movieDetailsActivity.userManager) == 0) {
                    movieDetailsActivity.showRewardedAd(mediaItem3, true);
                    return;
                }
                // Some worked cases for the remaining branches. With watch-ads 0 and premium 0,
                // the movie plays. With watch-ads 1, premium 0 and a userManager value of 1, it
                // plays through the next branch. With premium 1 and a userManager value of 0, it
                // falls through to the premium dialog.
                if (movieDetailsActivity.appSettings.getSettings().getWatchAdsToUnlock() == 0 && mediaItem3.getPremium() == 0) {
                    movieDetailsActivity.playMovie(mediaItem3);
                    return;
                } else if (androidx.lifecycle.q_2.c(movieDetailsActivity.userManager) == 1 && mediaItem3.getPremium() == 0) {
                    movieDetailsActivity.playMovie(mediaItem3);
                    return;
                } else {
                    DialogUtils.showPremiumDialog(movieDetailsActivity);
                    return;
                }
            // Download tap on a stream row. The download-options setting picks between a direct
            // path and a chooser dialog, and inside each, external links and links needing
            // extraction are routed separately.
            case 8:
                DownloadListAdapter.DownloadViewHolder downloadViewHolder = (DownloadListAdapter.DownloadViewHolder) obj2;
                StreamSource streamSource = (StreamSource) obj;
                DownloadListAdapter downloadListAdapter = downloadViewHolder.outer;
                // Any download-options value other than 1 takes the direct path.
                if (downloadListAdapter.preferencesStore.getSettings().getDownloadOptions() != 1) {
                    if (streamSource.getExternal() != 1) {
                        if (streamSource.getNeedsExtraction() != 1) {
                            downloadViewHolder.startDownload(streamSource, streamSource.getLink());
                            return;
                        }
                        // Each tap builds a new builder and replaces the adapter's previous
                        // controller. apiKey and userAgent are static, so setting them affects
                        // every builder, not just this one.
                        downloadListAdapter.adController = new AdDialogBuilder(downloadListAdapter.context);
                        // The key is set only when it is present and non-empty; otherwise the
                        // static key keeps whatever value it already held.
                        if (downloadListAdapter.preferencesStore.getSettings().getExtractorKey() != null && !AccountUtils.isExtractorKeyEmpty(downloadListAdapter.preferencesStore)) {
                            AdDialogBuilder.apiKey = m_2.k(downloadListAdapter.preferencesStore, downloadListAdapter.adController);
                        }
                        AdDialogBuilder.userAgent = PlayerSettings.userAgent;
                        AdDialogBuilder adDialogBuilder = downloadListAdapter.adController;
                        // The callback is attached before find starts the lookup on the link, so
                        // results from that lookup reach the holder and source given here.
                        adDialogBuilder.callback = new DownloadQualityCallback(downloadViewHolder, streamSource);
                        adDialogBuilder.find(streamSource.getLink());
                        return;
                    }
                    // External links (flag 1) are handed to whichever app handles ACTION_VIEW for
                    // the parsed URL.
                    downloadListAdapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(streamSource.getLink())));
                    return;
                }
                if (streamSource.getExternal() != 1) {
                    if (streamSource.getNeedsExtraction() != 1) {
                        // With download options enabled, a chooser dialog offers three targets,
                        // each wired with the holder and source. The third also receives the link
                        // and the dialog itself.
                        Dialog dialog5 = new Dialog(downloadListAdapter.context);
                        WindowManager.LayoutParams layoutParams3 = j_2.d(0, a0_2.c(dialog5, 1, R.layout.dialog_download_options, false));
                        androidx.appcompat.widget.d_2.k(dialog5, layoutParams3);
                        layoutParams3.gravity = Gravity.BOTTOM;
                        layoutParams3.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams3.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        LinearLayout linearLayout2 = (LinearLayout) dialog5.findViewById(R.id.withAdm);
                        LinearLayout linearLayout3 = (LinearLayout) dialog5.findViewById(R.id.withApp);
                        LinearLayout linearLayout4 = (LinearLayout) dialog5.findViewById(R.id.with1DM);
                        linearLayout2.setOnClickListener(new e_2(8, downloadViewHolder, streamSource));
                        linearLayout4.setOnClickListener(new app.ui2.ActionClickListener(8, downloadViewHolder, streamSource));
                        linearLayout3.setOnClickListener(new DialogActionClickListener(downloadViewHolder, streamSource, streamSource.getLink(), dialog5, 5));
                        dialog5.show();
                        dialog5.getWindow().setAttributes(layoutParams3);
                        dialog5.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog5, 10));
                        dialog5.show();
                        dialog5.getWindow().setAttributes(layoutParams3);
                        return;
                    }
                    // This is the same extractor setup as the direct path, including the shared
                    // static key and user agent, but the lookup result goes to a different
                    // callback type.
                    downloadListAdapter.adController = new AdDialogBuilder(downloadListAdapter.context);
                    if (downloadListAdapter.preferencesStore.getSettings().getExtractorKey() != null && !AccountUtils.isExtractorKeyEmpty(downloadListAdapter.preferencesStore)) {
                        AdDialogBuilder.apiKey = m_2.k(downloadListAdapter.preferencesStore, downloadListAdapter.adController);
                    }
                    AdDialogBuilder.userAgent = PlayerSettings.userAgent;
                    AdDialogBuilder adDialogBuilder2 = downloadListAdapter.adController;
                    adDialogBuilder2.callback = new app.ui.adapters.QualitySelectCallback(downloadViewHolder, streamSource);
                    adDialogBuilder2.find(streamSource.getLink());
                    return;
                }
                // As on the direct path, external links leave the app through an ACTION_VIEW
                // intent.
                downloadListAdapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(streamSource.getLink())));
                return;
            // A general form of code 4 that works from any Context: it opens settings, then
            // dismisses the given dialog.
            case 10:
                Context context = (Context) obj2;
                Dialog dialog7 = (Dialog) obj;
                context.startActivity(new Intent(context, SettingsActivity.class));
                dialog7.dismiss();
                return;
            // Quality row in the player. Embed sources open an embed screen, plain links rebuild
            // the current playback request with the new link, and links that need extraction go
            // through the extractor.
            case 11:
                QualityListAdapter.ItemHolder itemHolder = (QualityListAdapter.ItemHolder) obj2;
                StreamSource streamSource2 = (StreamSource) obj;
                // The embed flag is checked first, so an embed source never reaches the extraction
                // check.
                if (streamSource2.getEmbed() == 1) {
                    Intent intent2 = new Intent(itemHolder.outer.context, EmbedActivity.class);
                    intent2.putExtra("link", streamSource2.getLink());
                    itemHolder.outer.context.startActivity(intent2);
                    return;
                }
                // The adapter's context is cast to the player activity, and every value is read
                // from that activity's current player controller.
                if (streamSource2.getNeedsExtraction() != 1) {
                    // Every argument except the new link, the source's server and the literal
                    // nulls is copied from the controller's state. That keeps the title, ids, seek
                    // position, volume and subtitles across the quality switch.
                    String streamUrl = ((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.outer.context).getPlayerController()).getStreamUrl();
                    String castText = ((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.outer.context).getPlayerController()).getCastText();
                    String contentType = ((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.outer.context).getPlayerController()).getContentType();
                    String subtitlesLabel = ((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.outer.context).getPlayerController()).getSubtitlesLabel();
                    String uri = String.valueOf(((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.outer.context).getPlayerController()).getPosterUri());
                    QualityListAdapter qualityListAdapter = itemHolder.outer;
                    qualityListAdapter.request = PlaybackRequest.create(streamUrl, castText, subtitlesLabel, contentType, ((PlayerStateHolder) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerController()).getImdbId(), streamSource2.getLink(), uri, (String) null, (String) null, (String) null, ((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.outer.context).getPlayerController()).getMediaId(), ((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.outer.context).getPlayerController()).getDirectorText(), ((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.outer.context).getPlayerController()).getShowName(), (String) null, ((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.outer.context).getPlayerController()).errorText.get(), ((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.outer.context).getPlayerController()).getMediaId(), ((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.outer.context).getPlayerController()).getTrackIndex(), streamSource2.getServer(), ((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.outer.context).getPlayerController()).getMediaType(), ((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.outer.context).getPlayerController()).getSizeText(), ((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.outer.context).getPlayerController()).seekPosition.get(), ((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.outer.context).getPlayerController()).adLimitCount.get(), ((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.outer.context).getPlayerController()).getSubtitleLanguage(), ((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.outer.context).getPlayerController()).getEpisodeTitle(), ((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.outer.context).getPlayerController()).volumeLevel.get(), ((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.outer.context).getPlayerController()).getServerName(), ((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.outer.context).getPlayerController()).getSourceTitle(), ((PlayerStateHolder) ((EasyPlexMainPlayer) itemHolder.outer.context).getPlayerController()).extraInfo.value);
                    ((EasyPlexMainPlayer) itemHolder.outer.context).loadRequest(itemHolder.outer.request);
                    // The activity is notified only after the request has been stored on the
                    // adapter and passed to the player.
                    itemHolder.outer.activity.onRequestLoaded();
                    return;
                }
                // Unlike code 8, this builder is local and is not stored on the adapter.
                AdDialogBuilder adDialogBuilder3 = new AdDialogBuilder(itemHolder.outer.context);
                // The key is read straight from the loader's settings and assigned to the shared
                // static field.
                if (itemHolder.outer.loader.getSettings().getExtractorKey() != null && !AccountUtils.isExtractorKeyEmpty(itemHolder.outer.loader)) {
                    AdDialogBuilder.apiKey = itemHolder.outer.loader.getSettings().getExtractorKey();
                }
                AdDialogBuilder.userAgent = PlayerSettings.userAgent;
                adDialogBuilder3.callback = new QualitySelectCallback(itemHolder, streamSource2);
                adDialogBuilder3.find(streamSource2.getLink());
                return;
            // Fetches the movie by id on the computation scheduler, then delivers the result on
            // the main thread to an observer built from the view holder.
            case 12:
                MoviesListAdapter2.MovieViewHolder movieViewHolder = (MoviesListAdapter2.MovieViewHolder) obj2;
                MediaItem2 mediaItem4 = (MediaItem2) obj;
                movieViewHolder.outer.analytics.getMovie(mediaItem4.getId()).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PlayerStateObserver(movieViewHolder));
                return;
            // Genre tap on discover. It opens a full-size bottom dialog titled with the genre
            // name, showing a four-column grid of titles for that genre.
            case 13:
                DiscoverAdapter.DiscoverViewHolder discoverViewHolder = (DiscoverAdapter.DiscoverViewHolder) obj2;
                Genre subtitle = (Genre) obj;
                DiscoverAdapter discoverAdapter = discoverViewHolder.outer;
                Dialog dialog8 = new Dialog(discoverAdapter.context);
                WindowManager.LayoutParams layoutParams5 = j_2.d(0, a0_2.c(dialog8, 1, R.layout.dialog_movies_by_genres, false));
                androidx.appcompat.widget.d_2.k(dialog8, layoutParams5);
                layoutParams5.gravity = Gravity.BOTTOM;
                layoutParams5.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams5.height = ViewGroup.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView2 = (RecyclerView) dialog8.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog8.findViewById(R.id.movietitle)).setText(subtitle.getName());
                // This LiveData belongs to the adapter, so every genre dialog shares it, and
                // setting a new id changes what the switchMap below emits.
                MutableLiveData<String> titleData = discoverAdapter.selectedTitle;
                titleData.setValue(String.valueOf(subtitle.getId()));
                // For each id value, switchMap moves to the LiveData returned for it and stops
                // following the previous one. Opening another genre therefore replaces the list
                // rather than merging it.
                LiveData liveData = Transformations.switchMap(titleData, new DiscoverMapper(discoverViewHolder, 0));
                BaseActivity baseActivity = (BaseActivity) discoverAdapter.context;
                ItemNavigator itemNavigator = discoverAdapter.navigator;
                // Results are passed to the adapter's shared navigator, which is also set as the
                // grid's adapter below. As in code 2, observation is tied to this dialog and the
                // base activity.
                AppUtils.observeWhileShown(dialog8, liveData, baseActivity, new SwitchObserver(itemNavigator, 23));
                // Titles are laid out in four columns per row.
                recyclerView2.setLayoutManager(new GridLayoutManager(discoverAdapter.context, 4));
                recyclerView2.addItemDecoration(new SpacingDecoration(3, AppUtils.dpToPx(discoverAdapter.context, 0)));
                recyclerView2.setAdapter(itemNavigator);
                dialog8.show();
                dialog8.getWindow().setAttributes(layoutParams5);
                dialog8.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog8, 11));
                dialog8.show();
                dialog8.getWindow().setAttributes(layoutParams5);
                return;
            // Serie details hands the click to AppUtils together with the media item, the screen's
            // config and the type label "serie".
            case 14:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) obj2;
                AppUtils.handleMediaClick(serieDetailsActivity, (MediaItem2) obj, serieDetailsActivity.appConfig, "serie");
                return;
        }
    }
}
