/*
 * Builds the settings screen. It restores switch states and the current subtitle and player values
 * from SharedPreferences, wires each row to a click handler, and shows account rows depending on
 * whether an access token exists. It loads user data, settings and subtitle languages through
 * SettingsViewModel, and adds the language subscription to that view model's CompositeDisposable.
 * It also shows the combined size of the internal and external cache. The static helpers delete
 * files recursively and choose a LoginViewModel call and observer from the user's payment type.
 */
package com.branodex.ui.settings;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.g1_2;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.model.User;
import app.databinding.SettingsLayoutBinding;
import app.ads2.AppUtils;
import utils.ToolbarScrollListener;
import app.settings.handlers.AutoPlayCheckListener;
import app.settings.handlers.SettingsStateObserver;
import app.settings.handlers.SettingsPlansObserver;
import app.settings.handlers.SettingsBalanceObserver;
import app.settings.handlers.SettingsAboutClickListener;
import app.settings.handlers.SettingsCacheClickListener;
import app.settings.handlers.SettingsClearListClickListener;
import app.settings.handlers.SettingsClickListener;
import app.settings.handlers.SettingsDevicesFontClickListener;
import app.settings.handlers.SettingsDialogClickListener;
import app.settings.handlers.SettingsProfileAspectClickListener;
import app.settings.handlers.SettingsUrlClickListener;
import app.settings.handlers.UserInfoObserver;
import app.settings.handlers.WifiCheckListener;

import com.appodeal.ads.c6_2;
import com.branodex.R;
import com.branodex.ui.viewmodels.HomeViewModel;
import com.branodex.ui.viewmodels.LoginViewModel;
import com.branodex.ui.viewmodels.MoviesListViewModel;
import com.branodex.ui.viewmodels.SettingsViewModel;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import javax.inject.Inject;

import io.reactivex.Observable;

import notifiers.PagingNotifier;
import callbacks.ViewModelErrorHandler;

import permissions.PermissionDeniedDialog;
import permissions.PermissionHelper;

import repository.AuthViewModelHolder;
import repository.SettingsRepository;

public class SettingsActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;
    public static final int REQUEST_CODE = DEFAULT_FLAG;
    /**
     * Static and mutable, so its value outlives any single activity instance.
     */
    public static int initTrigger = DEFAULT_FLAG;
    /**
     * Looked up by tag in onCreate so that a dialog restored after recreation is reused, and
     * replaced whenever a new one is added.
     */
    public PermissionDeniedDialog permDeniedDialog;

    public PermissionHelper permissionHelper;
    public SettingsLayoutBinding binding;

    @Inject
    public viewmodel.SettingsViewModel2 adsHelper;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public FragmentManager fragmentManager;
    @Inject
    public settings.ConfigProvider aspectHelper;

    @Inject
    public settings.SettingsProvider subtitleHelper;

    @Inject
    public settings.ConfigProvider colorHelper;

    @Inject
    public managers.AccountManager billingHelper;

    @Inject
    public AuthViewModelHolder settingsBinder;

    @Inject
    public SharedPreferences prefs;
    /**
     * Every switch listener writes through this editor with apply(), which saves the change
     * asynchronously.
     */
    @Inject
    public SharedPreferences.Editor prefsEditor;

    /** The same preferences and editor under the names the subtitle-size picker uses. */
    @Inject
    public SharedPreferences preferences;
    @Inject
    public SharedPreferences.Editor editor;

    @Inject
    public SettingsRepository cacheHelper;

    public LoginViewModel loginViewModel;

    public MoviesListViewModel moviesListViewModel;

    public HomeViewModel homeViewModel;

    public SettingsViewModel settingsViewModel;

    @Inject
    public managers.AccountManager sessionManager;

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        com.bumptech.glide.manager.f_2.E(this);
        super.onCreate(savedInstanceState);
        // Everything below reaches views through binding, so it must be set first; onDestroy
        // clears it again.
        binding = (SettingsLayoutBinding) DataBindingUtil.setContentView(this, R.layout.activity_setting);
        this.binding.setViewModel(this.adsHelper);
        // The flag is enabled only when the stored feature flag is exactly 1.
        this.adsHelper.enabled.set(subtitleHelper.getSettings().getFeatureFlag() == 1);
        fragmentManager = getSupportFragmentManager();
        // Picks up a dialog the fragment manager restored after a configuration change, so it is
        // not added a second time.
        permDeniedDialog = (PermissionDeniedDialog) fragmentManager.findFragmentByTag("perm_denied_dialog");
        permissionHelper = new PermissionHelper(this, new PermissionHelper.Callback() {
            @Override
            public void onPermissionResult(boolean granted) {
                // The handler receives the inverse of granted, that is true when the permission
                // was refused.
                permissionHelper.handleResult(!granted);
            }

            @Override
            public void onRationaleCheck(boolean shouldShowExplanation, boolean hasAskedAlready) {
                // Asked before and no rationale to show: permission is blocked, explain it in a dialog
                if (!shouldShowExplanation && hasAskedAlready) {

                    // The tag check keeps the dialog from being added twice when this callback
                    // fires again.
                    if (fragmentManager.findFragmentByTag("perm_denied_dialog") == null) {
                        permDeniedDialog = PermissionDeniedDialog.newInstance();
                        FragmentManager fragmentManager = SettingsActivity.this.fragmentManager;
                        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.add(permDeniedDialog, "perm_denied_dialog");
                        transaction.commit();
                    }
                }
            }
        });

        // All four view models come from the same factory and are scoped to this activity, so they
        // survive configuration changes.
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        homeViewModel = new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);
        SettingsViewModel viewModel = settingsViewModel = new ViewModelProvider(this, viewModelFactory).get(SettingsViewModel.class);
        moviesListViewModel = new ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel.class);

        AppUtils.setupWindow(SettingsActivity.this);

        AppUtils.setupHeader(this, this.binding.toolbarLayout.headerView);

        // Switches are only ever unchecked here, never checked: with a default of true, a missing
        // key keeps the layout's own state, and only a stored false turns the switch off.
        if (!prefs.getBoolean("wifi_check", true)) {
            binding.syncSwitch.setChecked(false);
        }

        // Listeners are attached after the initial setChecked calls, so restoring the state does
        // not write back to preferences.
        binding.syncSwitch.setOnCheckedChangeListener(new WifiCheckListener(SettingsActivity.this));

        if (!prefs.getBoolean("switch_push_notification", true)) {
            binding.vibrationSwitch.setChecked(false);
        }

        // Writes the new state under switch_push_notification, the same key read above, so the
        // switch is restored on the next launch.
        binding.vibrationSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!(isChecked)) {
                prefsEditor.putBoolean("switch_push_notification", false);
                prefsEditor.apply();

            } else {
                prefsEditor.putBoolean("switch_push_notification", true);
                prefsEditor.apply();

            }
        });

        if (!prefs.getBoolean("autoplay_check", true)) {
            binding.notificationSwitch.setChecked(false);
        }

        binding.notificationSwitch.setOnCheckedChangeListener(new AutoPlayCheckListener(SettingsActivity.this));

        // This key defaults to false, so with no stored value the switch is unchecked.
        if (!prefs.getBoolean("enable_extentions", false)) {
            binding.soundSwitch.setChecked(false);
        }

        binding.soundSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!(isChecked)) {
                prefsEditor.putBoolean("enable_extentions", false);
                prefsEditor.apply();

            } else {

                prefsEditor.putBoolean("enable_extentions", true);
                prefsEditor.apply();

            }
        });

        // The true branch is empty; the switch is unchecked when the stored value is false or the
        // key is missing.
        if (prefs.getBoolean("enable_software_extentions", false)) {
        } else {
            binding.darkModeSwitch.setChecked(false);
        }

        binding.darkModeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!(isChecked)) {
                prefsEditor.putBoolean("enable_software_extentions", false);
                prefsEditor.apply();

            } else {
                prefsEditor.putBoolean("enable_software_extentions", true);
                prefsEditor.apply();

            }
        });

        // Each row shows a stored value through a format string, with a fallback when the key is
        // absent; for example, "16f" is shown when subs_size was never saved.
        binding.emailText.setText(String.format(getString(R.string.current_subtitle), prefs.getString("subs_size", "16f")));

        binding.nameText.setText(String.format(getString(R.string.current_default_lang2), prefs.getString("subs_default_lang", "English")));

        binding.optionsLayout.setOnClickListener(new SettingsDevicesFontClickListener(SettingsActivity.this, 1));

        binding.statusText.setText(String.format(getString(R.string.current_color), prefs.getString("subs_background", "Transparent")));

        binding.extraLayout.setOnClickListener(new com.facebook.d_2(this, 13));

        binding.versionText.setText(String.format(getString(R.string.current_aspect_ratio), prefs.getString("player_aspect_ratio", "default")));

        binding.privacyLayout.setOnClickListener(new SettingsProfileAspectClickListener(SettingsActivity.this, 1));

        final NestedScrollView mScrollView = binding.scrollContainer;
        final Toolbar nameText = binding.toolbarLayout.toolbar;
        mScrollView.getViewTreeObserver()
                .addOnScrollChangedListener(new ToolbarScrollListener(mScrollView, nameText));


        // User info is fetched on the io scheduler and observed on the Android main thread, the
        // thread on which views may be changed.
        settingsBinder.getUserInfo()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new UserInfoObserver(SettingsActivity.this));

        binding.actionButton.setOnClickListener(new SettingsClickListener(SettingsActivity.this, 1));

        binding.contentLayout.setOnClickListener(new SettingsAboutClickListener(SettingsActivity.this, 0));

        // Account rows are visible only when the auth token carries an access token; resetButton
        // is hidden in the logged-out case, and its visibility is left unchanged otherwise.
        if (billingHelper.getAuthToken().getAccessToken() != null) {
            binding.actionsLayout.setVisibility(View.VISIBLE);
            binding.actionButton.setVisibility(View.VISIBLE);
        } else {
            binding.actionsLayout.setVisibility(View.GONE);
            binding.actionButton.setVisibility(View.GONE);
            binding.resetButton.setVisibility(View.GONE);
        }

        binding.aboutLayout.setOnClickListener(new SettingsDialogClickListener(SettingsActivity.this, 1));

        binding.toggleLayout.setOnClickListener(new SettingsCacheClickListener(SettingsActivity.this, 1));

        binding.actionsLayout.setOnClickListener(new SettingsProfileAspectClickListener(SettingsActivity.this, 0));

        binding.headerLayout.setOnClickListener(new SettingsAboutClickListener(SettingsActivity.this, 1));

        binding.detailsLayout.setOnClickListener(new SettingsClearListClickListener(SettingsActivity.this, 0));

        // loadUserData and loadSettings are called first; the languages are then requested
        // directly through the view model's repository.
        viewModel.loadUserData();
        viewModel.loadSettings();

        SettingsRepository helper = viewModel.settingsRepository;

        // The request uses the API key from the stored settings and is subscribed on the
        // computation scheduler.
        Observable languagesRequest = g1_2.k(helper.apiManager.getSubtitleLanguages(helper.settingsManager.getSettings().getApiKey()).subscribeOn(io.reactivex.schedulers.Schedulers.computation()));
        // Emitted results go to subtitleLanguages through PagingNotifier, and errors go to
        // ViewModelErrorHandler. The Disposable is added to the view model's compositeDisposable
        // together with its other subscriptions.
        io.reactivex.disposables.Disposable languagesObserver = languagesRequest.subscribe(
                new PagingNotifier(viewModel.subtitleLanguages, 7), new ViewModelErrorHandler(viewModel, 0));
        viewModel.compositeDisposable.add(languagesObserver);

        binding.saveButton.setOnClickListener(new SettingsClickListener(SettingsActivity.this, 0));

        binding.resetButton.setOnClickListener(
                new com.stripe.android.view.a_2(12, this, viewModel)
        );

        binding.secondaryButton.setOnClickListener(new c6_2(SettingsActivity.this, 14));

        binding.listLayout.setOnClickListener(new SettingsUrlClickListener(SettingsActivity.this, 0));

        // This is the reverse of the token check above: secondaryButton is shown only when there
        // is no access token.
        if (billingHelper.getAuthToken().getAccessToken() == null) {
            binding.secondaryButton.setVisibility(View.VISIBLE);
        } else {
            binding.secondaryButton.setVisibility(View.GONE);
        }

        // Size of internal and external cache, shown in a readable unit
        long cacheSize = AppUtils.getFolderSize(getCacheDir());
        long totalCacheSize = AppUtils.getFolderSize(getExternalCacheDir()) + cacheSize;
        String readableSize;
        // A zero or negative total skips the logarithm, which is undefined at zero.
        if (totalCacheSize <= 0L) {
            readableSize = "0 Bytes";
        } else {
            String[] units = {"Bytes", "KB", "MB", "GB", "TB"};
            double size = totalCacheSize;
            // digitGroups is the whole power of 1024 below the size. For 1536 bytes,
            // log10(1536)/log10(1024) ≈ 1.06, truncated to 1, so 1536/1024 gives "1.5 KB". For 500
            // bytes it is 0, which gives "500 Bytes".
            int digitGroups = (int) (Math.log10(size) / Math.log10(1024.0));
            // The pattern allows at most one decimal and groups thousands; for example, 1234.56 is
            // shown as "1,234.6".
            NumberFormat format = new DecimalFormat("#,##0.#");
            readableSize = format.format(size / Math.pow(1024.0, digitGroups)) + " " + units[digitGroups];
        }

        // The readable size is placed between the start and end strings of the clear-cache
        // summary.
        binding.summaryText.setText(getString(R.string.sub_setting_clear_cache_start) + " " +
                readableSize + " " + getString(R.string.sub_setting_clear_cache_end));

        binding.accountLayout.setOnClickListener(new SettingsDialogClickListener(SettingsActivity.this, 0));

        binding.settingsLayout.setOnClickListener(new SettingsCacheClickListener(SettingsActivity.this, 0));

        binding.footerLayout.setOnClickListener(new SettingsDevicesFontClickListener(SettingsActivity.this, 0));

    }


    /**
     * Deletes the specified file. For a directory every child is deleted recursively;
     * the directory itself is left in place.
     *
     * @param fileOrDirectory file or directory to delete, may be null
     * @return boolean Returns "false" if a nested call reported a failure, otherwise
     * "true". A file that cannot be deleted is only logged and all children
     * are always visited.
     */
    public static boolean deleteRecursively(@Nullable File fileOrDirectory) {
        boolean b = true;

        if (fileOrDirectory != null) {
            if (fileOrDirectory.isDirectory()) {
                // list() returns only child names, so each name is resolved against the directory
                // with new File(parent, child).
                String[] children = fileOrDirectory.list();
                b = true;
                for (String child : children) {
                    boolean success = deleteRecursively(new File(fileOrDirectory, child));
                    // Once b becomes false it stays false for the rest of the loop, while the
                    // remaining children are still visited.
                    if (success && b) {
                        b = true;
                    } else {
                        b = false;
                    }

                }

            } else if (fileOrDirectory.delete() == false) {
                timber.log.Timber.d("File Is not Deleted");
            } else {
                timber.log.Timber.d("File Deleted");
            }

        }
        return b;
    }

    /**
     * Either logs the user out or starts the subscription check that fits the
     * user's payment type.
     */
    public static void setupPaymentObservers(SettingsActivity activity, User currentUser,
                                             boolean coinsPayment) {
        // With coinsPayment the user is logged out and logoutResult is observed; no expiry check
        // is made on this path.
        if (coinsPayment) {
            activity.loginViewModel.logout();
            activity.loginViewModel.logoutResult.observe(activity, new SettingsPlansObserver(activity, 1));
        } else {
            // A null or empty type falls to the final else, which runs the same expiry check as an
            // unrecognized type but with a different observer.
            if (currentUser.getType() != null && !currentUser.getType().isEmpty()) {
                // The comparison is case-sensitive, so a differently cased type goes to the
                // generic branch.
                if ("paypal".equals(currentUser.getType())) {
                    activity.loginViewModel.checkExpiry();
                    activity.loginViewModel.expiryResult.observe(activity, new SettingsStateObserver(activity, 0));
                } else if ("stripe".equals(currentUser.getType())) {

                    // Both the user and the session are fetched, but only sessionResult is
                    // observed here.
                    activity.loginViewModel.fetchUser();

                    activity.loginViewModel.fetchSession();
                    activity.loginViewModel.sessionResult.observe(activity, new SettingsBalanceObserver(activity, 0));
                } else {
                    activity.loginViewModel.checkExpiry();
                    activity.loginViewModel.expiryResult.observe(activity,
                            new com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewUiChangeObserver(activity, 21));
                }

            } else {
                activity.loginViewModel.checkExpiry();
                activity.loginViewModel.expiryResult.observe(activity,
                        new com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewStateChangeObserver(activity, 20));
            }
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cleared so the destroyed activity no longer holds its view hierarchy; any handler that
        // reads binding after this gets null.
        binding = null;
    }


}
