/*
 * Collects a name, an email and a password for a new account, checks them locally, then asks the
 * LoginViewModel to register. While the request runs, a loader replaces the form. On success the
 * returned token is stored through AccountManager and the success screen replaces this one.
 * Otherwise the form comes back with a toast.
 */
package com.branodex.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.util.Patterns;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.branodex.R;
import com.branodex.di.Injectable;

import app.databinding.AbstractRegisterBinding;

import javax.inject.Inject;

import managers.AccountManager;
import settings.SettingsProvider;

import repository.AuthViewModelHolder;

import app.ads2.AppUtils;
import app.api.Resource;
import app.model.AuthToken;
import com.branodex.ui.viewmodels.LoginViewModel;

public class RegisterActivity extends AppCompatActivity implements Injectable {

    public static final int REQUEST_CODE = 0;
    public AbstractRegisterBinding binding;
    public AwesomeValidation validation;
    /**
     * Obtained in register rather than in onCreate, so it stays null until the first submission.
     */
    public LoginViewModel loginViewModel;

    @Inject public AuthViewModelHolder userService;
    /**
     * Stores the token that a successful registration returns.
     */
    @Inject public AccountManager preferences;
    @Inject public SettingsProvider sessionStore;
    @Inject public ViewModelProvider.Factory viewModelFactory;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        com.bumptech.glide.manager.f_2.E(this);
        super.onCreate(savedInstanceState);
        binding = (AbstractRegisterBinding) DataBindingUtil.setContentView(this, R.layout.activity_signup);
        AppUtils.prepareWindow(this);

        // Focuses the name field and asks for the soft keyboard so typing can start at once.
        binding.tilName.getEditText().requestFocus();
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(binding.tilName.getEditText(), InputMethodManager.SHOW_IMPLICIT);

        validation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        validation.addValidation(this, R.id.til_name, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.err_name);
        validation.addValidation(this, R.id.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email);
        // The + requires at least one character, so an empty password fails; the class lists the
        // letters, digits, punctuation and whitespace that are accepted.
        validation.addValidation(this, R.id.til_password, "[A-Za-z0-9!#$%&(){|}~:;<=>?@*+,./^_`\\'\\\" \\t\\r\\n\\f-]+", R.string.err_password);

        AppUtils.setupToolbar(this, binding.toolbar);
        com.bumptech.glide.Glide.with(getApplicationContext())
                .asBitmap()
                .load(sessionStore.getSettings().getSplashImage())
                .centerCrop()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade())
                .dontAnimate()
                .into(binding.splashImage);

        binding.closeButton.setOnClickListener(view -> finish());

        binding.goToLogin.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.phone.a_2(this, 8));
        binding.registerButton.setOnClickListener(view -> register());

    }


    /**
     * Registers the account the form describes once it validates; the new account's token is kept
     * and the success screen follows, or the form comes back with the server's refusal.
     */
    public final void register() {
        // Clearing first removes error marks left by the previous attempt, so only the current
        // failures show.
        validation.clear();
        if (!validation.validate()) {
            return;
        }
        binding.loader.setVisibility(View.VISIBLE);
        binding.formContainer.setVisibility(View.GONE);
        String password = binding.tilPassword.getEditText().getText().toString();
        // Repeated calls return the same ViewModel instance for this activity.
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        // The password value is passed for both of the last two arguments.
        loginViewModel.register(binding.tilName.getEditText().getText().toString(),
                binding.tilEmail.getEditText().getText().toString(), password, password).observe(this, result -> {
            Resource<AuthToken> resource = (Resource<AuthToken>) result;
            // Any status other than SUCCESS is handled as a refusal: the loader hides and the form
            // returns for another try.
            if (resource.status == Resource.Status.SUCCESS) {
                preferences.saveToken(resource.data);
                startActivity(new Intent(this, RegistrationSucess.class));
                // Finishing removes the filled form from the back stack, so Back on the success
                // screen does not return here.
                finish();
            } else {
                binding.loader.setVisibility(View.GONE);
                binding.formContainer.setVisibility(View.VISIBLE);
                Toast.makeText(this, R.string.register_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears Glide's memory cache and bitmap pool, freeing the splash bitmap this screen
        // loaded.
        com.bumptech.glide.Glide.get(this).clearMemory();
    }

}
