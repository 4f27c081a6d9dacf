package com.branodex.ui.register;

import android.os.Bundle;
import android.util.Patterns;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.g_2;
import androidx.lifecycle.ViewModelProvider;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.branodex.R;
import com.branodex.di.Injectable;

import app.databinding.AbstractRegisterBinding;

import javax.inject.Inject;

import managers.AccountManager;
import managers.SettingsProvider;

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
        binding = (AbstractRegisterBinding) g_2.c(R.layout.activity_signup, this);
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
        com.bumptech.glide.c_2.g(getApplicationContext())
                .i()
                .M(sessionStore.getSettings().getSplashImage())
                .l()
                .i(r7.l_2.a)
                .Q(y7.g_2.d())
                .z()
                .K(binding.splashImage);

        // Closing only finishes this screen; nothing is saved.
        binding.closeButton.setOnClickListener(view -> finish());

        binding.registerButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.phone.a_2(this, 8));

    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        com.bumptech.glide.c_2.c(this).b();
    }

}
