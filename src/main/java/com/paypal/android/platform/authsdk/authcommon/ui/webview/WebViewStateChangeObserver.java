/*
 * Receives LiveData emissions and, depending on the integer kind fixed at construction, casts both
 * the held target and the emitted value to the types that case expects, then updates that screen.
 * Kinds 13 and 14 fill a category spinner from a GenreResponse or show an empty view, 15 handles a
 * login Resource, 17 and 19 fill horizontal related-item lists, 18 passes search results to the
 * fragment's ActionHelper, and 20 refreshes an expired subscription. Any other kind makes
 * onChanged do nothing. A target or value whose runtime type does not match the chosen case throws
 * ClassCastException at the cast.
 */
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

import app.model.AuthToken;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.Resource;

import app.browse.GenresFragment;
import app.browse.GenresSelectionListener;
import app.browse.NetworksFragment;
import app.browse.NetworksSelectionListener;

import com.appodeal.ads.c6_2;
import com.branodex.ui.login.LoginActivity;
import com.branodex.ui.player.activities.EasyPlexMainPlayer;
import com.branodex.ui.player.activities.EpisodeSpinnerListener;
import com.branodex.ui.seriedetails.SerieDetailsActivity;
import com.branodex.ui.settings.SettingsActivity;

import app.model.stream.HomeContent;



import genres.GenreResponse;

import java.util.List;

import license.LicenseCheck;

import timber.log.Timber;

import managers.AccountManager;
import settings.ConfigProvider;
import settings.SettingsProvider;

import media.MediaItem2;

import androidx.paging.PagedList;

import app.player.callbacks.MainPlayerHost;

import app.ads.callbacks.RelatedItemsAdapter;

import repository.ApiRepository;

import app.ui.main.ActionHelper;
import app.ui.main.SearchFragment;

import app.settings.handlers.SettingsPlansObserver;

import status.FavoriteState;

import app.ads2.AppUtils;
import app.ads2.DialogUtils;
import app.ads2.SpacingDecoration;
import android.view.View;

/** Forwards LiveData updates to the target selected by {@code kind}. */
public final class WebViewStateChangeObserver implements Observer {
    /**
     * Object updated by onChanged; its runtime type must be the one the case for kind casts it to,
     * such as NetworksFragment for 13 or LoginActivity for 15.
     */
    public final Object target;
    /**
     * Selects the case in onChanged; values other than 13, 14, 15, 17, 18, 19 and 20 match no
     * case, so emissions are ignored.
     */
    public final int kind;

    public WebViewStateChangeObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs on each emission; every case ends with return, so exactly one branch handles a value
     * and none falls through to the next.
     */
    @Override
    public final void onChanged(Object value) {
        Object t = this.target;
        switch (kind) {
          case 13:
            {
                NetworksFragment fragment = (NetworksFragment) t;
                GenreResponse response = (GenreResponse) value;
                // Set on every emission and before the empty check, so the end panel gets a
                // listener even when there are no networks.
                fragment.binding.endPanel.setOnClickListener(new c6_2(fragment, 7));
                // A null response throws NullPointerException here; an empty network list only
                // shows emptyView and leaves the spinner holding whatever items it had before.
                if (!response.getNetworks().isEmpty()) {
                    fragment.binding.emptyView.setVisibility(View.GONE);
                    fragment.binding.categorySpinner.setItem(response.getNetworks());
                    // The first network is selected before the selection listener is attached
                    // below.
                    fragment.binding.categorySpinner.setSelection(0, true);
                    fragment.binding.categorySpinner.setOnItemSelectedListener(new NetworksSelectionListener(fragment));
                } else {
                    fragment.binding.emptyView.setVisibility(View.VISIBLE);
                }
                return;
            }
          case 14:
            {
                GenresFragment fragment = (GenresFragment) t;
                GenreResponse response = (GenreResponse) value;
                // Unlike case 13, no initial selection is forced and no end panel listener is set.
                if (!response.getGenres().isEmpty()) {
                    fragment.binding.emptyView.setVisibility(View.GONE);
                    fragment.binding.categorySpinner.setItem(response.getGenres());
                    fragment.binding.categorySpinner.setOnItemSelectedListener(new GenresSelectionListener(fragment));
                } else {
                    fragment.binding.emptyView.setVisibility(View.VISIBLE);
                }
                return;
            }
          case 15:
            {
                LoginActivity activity = (LoginActivity) t;
                Resource resource = (Resource) value;
                // The form is hidden and the loader shown before the status is checked; success
                // leaves them so while openMainActivity runs, and failure switches them back.
                activity.hideKeyboard();
                activity.binding.formContainer.setVisibility(View.GONE);
                activity.binding.loader.setVisibility(View.VISIBLE);
                // Any status other than SUCCESS takes the failure path and shows the login error
                // dialog.
                if (resource.status == Resource.Status.SUCCESS) {
                    AccountManager accountManager = activity.accountManager;
                    // resource.data is read as an AuthToken only on success, and saved before the
                    // main screen is opened.
                    AuthToken token = (AuthToken) resource.data;
                    accountManager.saveAccessToken(token);
                    Timber.d("Login succeeded");
                    activity.openMainActivity();
                } else {
                    activity.binding.formContainer.setVisibility(View.VISIBLE);
                    activity.binding.loader.setVisibility(View.GONE);
                    DialogUtils.showLoginErrorDialog(activity);
                }
                return;
            }
          case 17:
            {
                EpisodeSpinnerListener listener = (EpisodeSpinnerListener) t;
                PagedList items = (PagedList) value;
                EpisodeSpinnerListener spinnerListener = listener;
                // A null PagedList skips the layout, decoration and submission, but the adapter
                // is still attached below.
                if (items != null) {
                    MainPlayerHost host = spinnerListener.player;
                    // A layout manager is set on each non-null update. The spacing decoration is
                    // added only once.
                    host.binding.relatedList.setLayoutManager(new LinearLayoutManager(host, LinearLayoutManager.HORIZONTAL, false));
                    EasyPlexMainPlayer mainPlayer = spinnerListener.player;
                    // This runs on every non-null update, so checking for zero decorations keeps
                    // spacing from being added again and growing with each emission.
                    if (mainPlayer.binding.relatedList.getItemDecorationCount() == 0) {
                        mainPlayer.binding.relatedList.addItemDecoration(new SpacingDecoration(1, AppUtils.getItemSpacing(mainPlayer, 0)));
                    }
                    mainPlayer.liveTvAdapter.submitList(items);
                }
                EasyPlexMainPlayer player = spinnerListener.player;
                // Runs whether or not items was null, and after submitList, so the list always
                // ends up bound to the player's liveTvAdapter.
                player.binding.relatedList.setAdapter(player.liveTvAdapter);
                return;
            }
          case 18:
            {
                SearchFragment fragment = (SearchFragment) t;
                HomeContent content = (HomeContent) value;
                ActionHelper actionHelper = fragment.actionHelper;
                List<MediaItem2> list = content.getResults();
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached, so setup below is skipped in that case.
                FragmentActivity activity = fragment.requireActivity();
                SettingsProvider settingsProvider = fragment.settingsProvider;
                ApiRepository repository = fragment.repository;
                ConfigProvider configProvider = fragment.configProvider;
                AccountManager accountManager = fragment.accountManager;
                // The fragment's helpers and the result list are passed together in one call; a
                // null content value throws at getResults before this point.
                actionHelper.setup(activity, fragment.mediaHelper, repository, configProvider, settingsProvider, accountManager, list);
                return;
            }
          case 19:
            {
                SerieDetailsActivity activity = (SerieDetailsActivity) t;
                HomeContent content = (HomeContent) value;
                // A fresh adapter is built for each emission; its items are assigned directly and
                // notifyDataSetChanged is called before it is attached to the list.
                RelatedItemsAdapter adapter = new RelatedItemsAdapter();
                adapter.items = content.getRelated();
                adapter.notifyDataSetChanged();
                // finishAffinity does not return from this method, so the adapter, layout and
                // empty-text steps below still run on an unverified activity.
                if (!activity.verified) {
                    activity.finishAffinity();
                }
                activity.binding.relatedList.setAdapter(adapter);
                activity.binding.relatedList.setHasFixedSize(true);
                activity.binding.relatedList.setNestedScrollingEnabled(false);
                activity.binding.relatedList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                // Checked because this runs on every emission; only the first one adds the spacing
                // decoration.
                if (activity.binding.relatedList.getItemDecorationCount() == 0) {
                    activity.binding.relatedList.addItemDecoration(new SpacingDecoration(1, AppUtils.getItemSpacing(activity, 0)));
                }
                // Closes the app when the stored preference still holds its unset value
                if (activity.preferences.getString(LicenseCheck.getPreferenceKey(), LicenseCheck.getUnsetValue()).equals(LicenseCheck.getUnsetValue())) {
                    activity.finishAffinity();
                }
                // The empty-text view is toggled from the adapter's item count, for example 0
                // related items shows noRelatedText and 3 hides it.
                if (adapter.getItemCount() == 0) {
                    activity.binding.noRelatedText.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.noRelatedText.setVisibility(View.GONE);
                }
                return;
            }
          case 20:
            {
                SettingsActivity activity = (SettingsActivity) t;
                FavoriteState state = (FavoriteState) value;
                // Only the exact string "expired" triggers a refresh; a null status throws
                // NullPointerException.
                if (state.getStatus().equals("expired")) {
                    activity.settingsViewModel.refreshSubscription();
                    // A new SettingsPlansObserver is registered on each expired emission, tied to
                    // the activity's lifecycle, so repeated expired values add one observer each
                    // time.
                    activity.settingsViewModel.subscriptionData.observe(activity, new SettingsPlansObserver(activity, 2));
                }
                return;
            }
        }
    }
}
