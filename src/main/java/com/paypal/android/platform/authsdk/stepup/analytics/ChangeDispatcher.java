/*
 * Applies values emitted by LiveData to a screen, choosing by the int kind fixed at construction
 * how to cast and use both the stored target and the emitted value. The short cases fill a
 * networks grid, show favourite state, react to a payment or profile-update result, or bind a cast
 * list. The default case fills the streaming details screen from a media item and starts two
 * network calls, one for the details and one for favourite state when it is read online. Their
 * results come back through further LiveData observers registered on the same activity, so this
 * observer sets off the next updates of that screen.
 */
package com.paypal.android.platform.authsdk.stepup.analytics;

import com.bumptech.glide.Glide;

import app.ui.ActionClickListener;
import app.ui.ItemNavigator;

import io.reactivex.schedulers.Schedulers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.d_2;
import androidx.appcompat.widget.g1_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.q_2;
import androidx.recyclerview.widget.GridLayoutManager;

import app.browse.CategoryAdapter;
import app.browse.NetworksListFragment;

import com.branodex.R;
import com.branodex.ui.moviedetails.MovieDetailsActivity;
import com.branodex.ui.payment.Payment;
import com.branodex.ui.profile.EditProfileActivity;
import com.branodex.ui.seriedetails.SerieDetailsActivity;
import com.branodex.ui.settings.SettingsActivity;
import com.branodex.ui.streaming.StreamingetailsActivity;
import com.branodex.ui.viewmodels.LoginViewModel;
import com.branodex.ui.viewmodels.StreamingDetailViewModel;

import app.credits.CreditsResponse;

import app.ui.adapters.CastListAdapter;

import genres.Genre;
import genres.GenreResponse;

import status.FavoriteState;

import genres.Genre;

import java.util.List;

import io.reactivex.Observable;

import consumers.LiveDataConsumer;

import io.reactivex.disposables.Disposable;

import app.ads2.AppUtils;
import app.ads2.DialogUtils;
import app.ads2.SpacingDecoration;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.api.Resource;

import repository.ApiRepository;

import io.reactivex.Scheduler;


import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import yc.HistoryItem;
import media.MediaItem2;

import app.model.stream.HomeContent;

public final class ChangeDispatcher implements Observer {

    /**
     * Screen the emitted value is applied to; every case casts it to the type that case needs.
     */
    public final Object target;
    /**
     * Selects the case in onChanged; 16 and 18 to 21 have cases, any other value runs the default.
     */
    public final int kind;

    public ChangeDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object newDatum) {
        switch (kind) {
            case 16: {
                NetworksListFragment fragment = (NetworksListFragment) target;
                GenreResponse response = (GenreResponse) newDatum;
                // The response itself must be non-null. An empty network list only shows the empty
                // view and leaves the grid unset.
                if (!response.getNetworks().isEmpty()) {
                    CategoryAdapter adapter = fragment.adapter;
                    List<Genre> genres = response.getNetworks();
                    FragmentActivity activity = fragment.requireActivity();
                    ApiRepository repository = fragment.repository;
                    ItemNavigator navigator = fragment.navigator;
                    // The adapter gets its list, context and both helpers before
                    // notifyDataSetChanged, so the refresh sees the new data.
                    adapter.items = genres;
                    adapter.context = activity;
                    adapter.itemBinder = repository;
                    adapter.imageLoader = navigator;
                    adapter.notifyDataSetChanged();
                    // Four-column grid; the spacing decoration uses 0 dp.
                    fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 4));
                    fragment.binding.recyclerView.addItemDecoration(
                            new SpacingDecoration(1, AppUtils.dpToPx(fragment.requireActivity(), 0)));
                    fragment.binding.recyclerView.setHasFixedSize(true);
                    fragment.binding.recyclerView.setAdapter(fragment.adapter);
                } else {
                    fragment.binding.emptyView.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 18: {
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                FavoriteState state = (FavoriteState) newDatum;
                // Only the status string "1" counts as favourite; any other value, null included,
                // shows the add icon.
                if ("1".equals(state.getStatus())) {
                    activity.isFavorite = true;
                    activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    activity.isFavorite = false;
                    activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                }
                break;
            }
            case 19: {
                Payment payment = (Payment) target;
                Resource resource = (Resource) newDatum;
                // Any status other than SUCCESS goes to the failure branch.
                if (resource.status == Resource.Status.SUCCESS) {
                    payment.binding.formLayout.setVisibility(View.GONE);
                    payment.binding.progressBar.setVisibility(View.GONE);
                    Dialog dialog = new Dialog(payment);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    // The success dialog cannot be dismissed by Back or an outside tap; its button
                    // is the way out.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams params = com.applovin.impl.mediation.j_2.d(0, dialog.getWindow());
                    d_2.k(dialog, params);
                    params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    dialog.findViewById(R.id.btn_start_watching)
                            .setOnClickListener(new com.facebook.d_2(payment, 10));
                    dialog.show();
                    // The WRAP_CONTENT size is applied after show(), once the dialog has its
                    // window.
                    dialog.getWindow().setAttributes(params);
                } else {
                    // On failure the form is shown again for another try, the spinner is hidden
                    // and an error dialog appears.
                    payment.binding.formLayout.setVisibility(View.VISIBLE);
                    payment.binding.progressBar.setVisibility(View.GONE);
                    DialogUtils.showPaymentErrorDialog(payment);
                }
                break;
            }
            case 20: {
                EditProfileActivity activity = (EditProfileActivity) target;
                Resource resource = (Resource) newDatum;
                if (resource.status == Resource.Status.SUCCESS) {
                    Toast.makeText(activity, "Your profile has been updated successfully ! ", Toast.LENGTH_SHORT).show();
                    // Success opens settings and finishes this screen; failure keeps it open and
                    // brings the update button back.
                    activity.startActivity(new Intent(activity, SettingsActivity.class));
                    activity.finish();
                } else {
                    activity.binding.updateButton.setVisibility(View.VISIBLE);
                    activity.binding.progressBar.setVisibility(View.GONE);
                    Toast.makeText(activity, "Your profile is not  updated ! ", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 21: {
                SerieDetailsActivity activity = (SerieDetailsActivity) target;
                CreditsResponse response = (CreditsResponse) newDatum;
                // A new cast adapter is built on each emission and replaces the recycler's
                // adapter.
                activity.presenter = new CastListAdapter(activity.appConfig, activity, false);
                activity.presenter.setItems(response.getCast());
                activity.binding.similarRecycler.setAdapter(activity.presenter);
                break;
            }
            default: {
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                MediaItem2 media = (MediaItem2) newDatum;
                // The media id fills both id fields of the history item, and the last field is
                // empty.
                activity.historyItem = new HistoryItem(media.getId(), media.getId(), media.getPosterPath(),
                        media.getName(), media.getBackdropPath(), "");
                String posterPath = media.getPosterPath();
                // The poster loads as a centre-cropped bitmap with a colour placeholder, cached on
                // disk for both source and result (DiskCacheStrategy.ALL), with a cross-fade.
                Glide.with(activity.getApplicationContext()).asBitmap().load(posterPath).centerCrop()
                        .placeholder(R.color.fragment_content_detail_overlay_end)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade())
                        .into(activity.binding.posterImage);
                String name = media.getName();
                String id = media.getId();
                activity.binding.titleText.setText(name);
                activity.binding.actionButton.setOnClickListener(new ActionClickListener(4, activity, name, id));
                String overview = media.getOverview();
                activity.binding.overviewText.setText(overview);
                // Each genre overwrites the text and genreName, so afterwards both hold the last
                // genre's name; an empty list leaves them unchanged.
                for (Genre genre : media.getGenres()) {
                    activity.binding.genreText.setText(genre.getName());
                    activity.genreName = genre.getName();
                }
                if (!activity.isValidated) {
                    // finishAffinity closes the task's activities but does not stop this method,
                    // so binding continues below.
                    activity.finishAffinity();
                }
                activity.binding.closeButton.setOnClickListener(
                        new com.paypal.android.platform.authsdk.otplogin.ui.phone.a_2(activity, 9));
                // The media id must be a decimal integer, else parseInt throws
                // NumberFormatException; the same holds at the local favourite lookup.
                int streamId = Integer.parseInt(media.getId());
                StreamingDetailViewModel viewModel = activity.viewModel;
                String accessToken = viewModel.tokenManager.getToken().accessToken;
                Observable<HomeContent> detailCall = viewModel.repository.apiService.getStreamingDetail(streamId, accessToken);
                // The io scheduler is reused for the favourite call below.
                Scheduler scheduler = Schedulers.io();
                Observable scheduledDetailCall = g1_2.k(detailCall.subscribeOn(scheduler));
                MutableLiveData<HomeContent> streamingDetail = viewModel.streamingDetail;
                // Details go into streamingDetail; errors go to the view model's handler.
                LiveDataConsumer onDetail = new LiveDataConsumer(streamingDetail, 11);
                com.appodeal.ads.services.adjust.d_2 onDetailError = new com.appodeal.ads.services.adjust.d_2(viewModel, 13);
                Disposable detailObserver =
                        scheduledDetailCall.subscribe(onDetail, onDetailError);
                // The subscription is kept in the view model's disposables so it can be disposed
                // with them.
                viewModel.disposables.add(detailObserver);
                // Observed with the activity as lifecycle owner, so updates arrive only while it
                // is active.
                activity.viewModel.streamingDetail.observe(activity,
                        new com.paypal.android.platform.authsdk.stepup.ui.LiveDataDispatcher(activity, 20));
                String views = media.getViews();
                activity.binding.viewsText.setText(activity.getString(R.string.views)
                        + AppUtils.formatCount(Integer.valueOf(Integer.parseInt(views))));
                if (!activity.isValidated) {
                    activity.finishAffinity();
                }
                // Ads are set up unless the state is 1, in which case their containers are hidden
                if (q_2.c(activity.premiumState) != 1) {
                    AppUtils.prepareAds(activity.settingsManager, activity, activity.adsConfig);
                    AppUtils.bindAds(activity.settingsManager, activity, null, null, null, activity.binding);
                } else {
                    activity.binding.adContainer.setVisibility(View.GONE);
                    activity.binding.bannerContainer.setVisibility(View.GONE);
                    activity.binding.nativeContainer.setVisibility(View.GONE);
                }
                // The premium badge shows only when the media's premium value is 1.
                if (media.getPremium() == 1) {
                    activity.binding.premiumBadge.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.premiumBadge.setVisibility(View.GONE);
                }
                activity.binding.favoriteButton.setOnClickListener(
                        new com.paypal.pyplcheckout.ui.feature.home.adapters.a_2(13, activity, media));
                activity.binding.shareButton.setOnClickListener(
                        new com.google.android.material.snackbar.a_2(15, activity, media));
                // Favorite state comes from the server when enabled and logged in, else from the local store
                if (activity.settingsManager.getSettings().getFavoriteOnline() == 1
                        && activity.tokenManager.getToken().getAccessToken() != null) {
                    LoginViewModel loginViewModel = activity.loginViewModel;
                    String mediaId = media.getId();
                    // Same pattern as the details call: run on io, result into favoriteState,
                    // error to the login view model, subscription kept in its disposables.
                    Observable favoriteCall = g1_2.k(loginViewModel.repository.apiService.isStreamingMovieFavorite(mediaId)
                            .subscribeOn(scheduler));
                    MutableLiveData<FavoriteState> favoriteState = loginViewModel.favoriteState;
                    LiveDataConsumer onFavorite = new LiveDataConsumer(favoriteState, 1);
                    com.facebook.login.d_2 onFavoriteError = new com.facebook.login.d_2(loginViewModel, 25);
                    Disposable favoriteObserver =
                            favoriteCall.subscribe(onFavorite, onFavoriteError);
                    loginViewModel.disposables.add(favoriteObserver);
                    activity.loginViewModel.favoriteState.observe(activity,
                            new com.paypal.android.platform.authsdk.captcha.ui.a_2(activity, 22));
                } else {
                    ApiRepository repository = activity.repository;
                    int mediaId = Integer.parseInt(media.getId());
                    // Offline or logged out, the icon comes from the local favourites table
                    // instead.
                    if (repository.favoritesDao.isFavorite(mediaId)) {
                        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    }
                }
                activity.binding.playButton.setOnClickListener(
                        new com.paypal.pyplcheckout.ui.feature.home.adapters.ClickDispatcher(15, activity, media));
                // Once everything is bound, the spinner is hidden and the content and favourite
                // button are shown.
                activity.binding.progressBar.setVisibility(View.GONE);
                activity.binding.contentLayout.setVisibility(View.VISIBLE);
                activity.binding.favoriteButton.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
