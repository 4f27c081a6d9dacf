package com.branodex.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.branodex.R;
import com.branodex.ui.base.BaseActivity;
import com.branodex.ui.login.LoginActivity;

import javax.inject.Inject;

import app.ads2.PlayerSettings;
import app.api.ApiService;
import app.model.User;
import app.settings.SettingsResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import managers.AccountManager;

import retrofit2.HttpException;

import settings.ConfigProvider;
import settings.SettingsProvider;

/**
 * The launcher: loads the backend's settings and, for a signed-in user, the account, stores them
 * where the screens read them, then opens the login screen (no token while login is enabled, or a
 * token the server no longer accepts) or the main container. Without the server it says so and
 * offers to leave.
 */
public class SplashActivity extends AppCompatActivity {
    @Inject public ApiService apiService;
    @Inject public SettingsProvider settingsProvider;
    @Inject public ConfigProvider configProvider;
    @Inject public AccountManager accountManager;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        com.bumptech.glide.manager.f_2.E(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        findViewById(R.id.splash_exit).setOnClickListener(
                new com.paypal.android.platform.authsdk.otplogin.ui.phone.ClickDispatcher(this, 15));
        disposables.add(apiService.getSettings(PlayerSettings.apiToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSettings, error -> onServerUnreachable()));
    }

    public final void onSettings(SettingsResponse settings) {
        settingsProvider.saveSettings(settings);
        Glide.with(this).load(settings.getSplashImage()).into((ImageView) findViewById(R.id.splash_image));
        if (accountManager.getAuthToken().getAccessToken() != null) {
            disposables.add(apiService.getUser()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onUser, this::onUserError));
        } else {
            open(settings.getLoginEnabled() == 1 ? LoginActivity.class : BaseActivity.class);
        }
    }

    /** A user with profiles and none chosen yet chooses one first (the home screen shows it). */
    public final void onUser(User user) {
        configProvider.setUser(user);
        open(!user.getProfiles().isEmpty() && configProvider.getSelectedProfile() == null
                ? com.branodex.ui.users.UserProfiles.class : BaseActivity.class);
    }

    /** A refused token signs the user out; any other failure is the server's. */
    public final void onUserError(Throwable error) {
        if (error instanceof HttpException && ((HttpException) error).code() == 401) {
            accountManager.clear();
            configProvider.clear();
            open(LoginActivity.class);
        } else {
            onServerUnreachable();
        }
    }

    public final void onServerUnreachable() {
        findViewById(R.id.loader).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.splash_message)).setText(R.string.splash_no_server);
        findViewById(R.id.splash_exit).setVisibility(View.VISIBLE);
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(this, screen));
        finish();
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }
}
