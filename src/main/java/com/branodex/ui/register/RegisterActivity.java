package com.branodex.ui.register;

import android.os.Bundle;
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

public class RegisterActivity extends AppCompatActivity implements Injectable {

    public static final int REQUEST_CODE = 0;
    public AbstractRegisterBinding binding;
    public AwesomeValidation validation;

    @Inject public AuthViewModelHolder userService;
    @Inject public AccountManager preferences;
    @Inject public SettingsProvider sessionStore;
    @Inject public ViewModelProvider.Factory viewModelFactory;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        com.bumptech.glide.manager.f_2.E(this);
        super.onCreate(savedInstanceState);
        binding = (AbstractRegisterBinding) DataBindingUtil.setContentView(this, R.layout.activity_signup);
        AppUtils.prepareWindow(this);

        // SHOW_IMPLICIT only asks for the keyboard; the system may still leave it hidden.
        binding.tilName.getEditText().requestFocus();
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(binding.tilName.getEditText(), InputMethodManager.SHOW_IMPLICIT);

        validation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        validation.addValidation(this, R.id.til_name, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.err_name);
        validation.addValidation(this, R.id.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email);
        // The password must have at least one character, and every character must come from this
        // set of letters, digits, listed punctuation and whitespace. "pass word!" passes.
        // Brackets, backslash or "é" fail, and so does an empty field.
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

        // Closing only finishes this screen; nothing is saved.
        binding.closeButton.setOnClickListener(view -> finish());

        binding.registerButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.phone.a_2(this, 8));

    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        com.bumptech.glide.Glide.get(this).clearMemory();
    }

}
