package com.branodex.ui.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewStateChangeObserver;
import com.branodex.R;
import com.branodex.ui.base.BaseActivity;
import com.branodex.ui.viewmodels.LoginViewModel;

import javax.inject.Inject;

import app.ads2.AppUtils;
import app.ads2.DialogUtils;
import app.api.Resource;
import app.databinding.LoginBindingBase;
import app.model.AuthToken;
import app.ui.observer.SwitchObserver;

import managers.AccountManager;

import repositories.LoginCallback;

import retrofit2.Call;

import settings.ConfigProvider;
import settings.SettingsProvider;

/**
 * The login screen: email and password through LoginViewModel, or a Google or Facebook sign-in
 * exchanged for the backend's token; the token is kept where TokenInterceptor reads it and the
 * user then lands in the main container. Links lead to sign-up, the forgotten-password screen, the
 * phone sign-in and, without an account, the main container.
 */
public class LoginActivity extends AppCompatActivity {
    public static final int RC_GOOGLE_SIGN_IN = 9002;

    @Inject public ViewModelProvider.Factory viewModelFactory;
    @Inject public AccountManager accountManager;
    @Inject public ConfigProvider configProvider;
    @Inject public SettingsProvider settingsProvider;
    public LoginBindingBase binding;
    public LoginViewModel loginViewModel;
    public GoogleSignInClient googleSignInClient;
    public CallbackManager callbackManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        com.bumptech.glide.manager.f_2.E(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        AppUtils.prepareWindow(this);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        Glide.with(getApplicationContext()).load(settingsProvider.getSettings().getSplashImage()).into(binding.splashImage);

        googleSignInClient = GoogleSignIn.getClient(this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());
        callbackManager = CallbackManager.Factory.create();
        binding.loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                signIn(loginViewModel.repository.api.loginWithFacebook(result.getAccessToken().getToken()));
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                DialogUtils.showLoginErrorDialog(LoginActivity.this);
            }
        });

        binding.btnLogin.setOnClickListener(view -> login());
        binding.signInButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.login.b_2(this, 7));
        binding.btnGoogle.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.login.a_2(this, 7));
        binding.btnFacebook.setOnClickListener(view -> binding.loginButton.performClick());
        findViewById(R.id.btn_phone).setOnClickListener(view -> startActivity(new Intent(this, com.branodex.ui.users.PhoneAuthActivity.class)));
        binding.goToRegister.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.phone.b_2(this, 6));
        binding.forgetPassword.setOnClickListener(view -> startActivity(new Intent(this, PasswordForget.class)));
        binding.btnSkip.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.phone.a_2(this, 7));
    }

    /**
     * Sends the form's email and password with this device; the code's login observer
     * (WebViewStateChangeObserver, kind 15) keeps the token or shows the error dialog.
     */
    public final void login() {
        binding.formContainer.setVisibility(View.GONE);
        binding.loader.setVisibility(View.VISIBLE);
        String email = binding.tilEmail.getEditText().getText().toString().trim();
        String password = binding.tilPassword.getEditText().getText().toString();
        loginViewModel.login(email, password, AppUtils.getDeviceId(this), Build.MODEL, Build.DEVICE)
                .observe(this, new WebViewStateChangeObserver(this, 15));
    }

    /**
     * Exchanges a sign-in service's answer for the backend's token; the code's sign-in observer
     * (SwitchObserver, kind 19) keeps the token or shows the error dialog.
     */
    public final void signIn(Call<AuthToken> call) {
        binding.formContainer.setVisibility(View.GONE);
        binding.loader.setVisibility(View.VISIBLE);
        binding.textViewCheckingAuth.setVisibility(View.VISIBLE);
        MutableLiveData<Resource<AuthToken>> result = new MutableLiveData<>();
        call.enqueue(new LoginCallback<>(result));
        result.observe(this, new SwitchObserver(this, 19));
    }

    public final void onRequestFinished() {
        binding.textViewCheckingAuth.setVisibility(View.GONE);
    }

    public final void onLoginSuccess() {
        openMainActivity();
    }

    /**
     * Loads the signed-in user, keeps it for the screens, and opens the main container, or the
     * profile chooser first for a user with profiles and none chosen yet.
     */
    public final void openMainActivity() {
        loginViewModel.userResult.observe(this, user -> {
            configProvider.setUser(user);
            startActivity(new Intent(this, !user.getProfiles().isEmpty() && configProvider.getSelectedProfile() == null
                    ? com.branodex.ui.users.UserProfiles.class : BaseActivity.class));
            finish();
        });
        loginViewModel.fetchUser();
    }

    public final void hideKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_GOOGLE_SIGN_IN) {
            try {
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                signIn(loginViewModel.repository.api.loginWithGoogle(account.getIdToken()));
            } catch (ApiException cancelled) {
                // The user left the Google screen: the form stays as it was.
            }
        }
    }
}
