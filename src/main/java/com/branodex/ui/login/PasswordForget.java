package com.branodex.ui.login;

import android.os.Bundle;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.google.android.material.textfield.TextInputLayout;
import com.branodex.R;
import com.branodex.ui.viewmodels.LoginViewModel;

import javax.inject.Inject;

import app.databinding.LoginBinding;

import td.LoginResultObserver;

/**
 * The forgotten-password screen: the account's email asks the server (password/email) to send a
 * reset token; the token, the email and the new password twice then set the new password
 * (password/reset), and a dialog leads back to the login screen.
 */
public class PasswordForget extends AppCompatActivity {
    @Inject public ViewModelProvider.Factory viewModelFactory;
    public LoginBinding binding;
    public AwesomeValidation validator;
    public LoginViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        com.bumptech.glide.manager.f_2.E(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_password_forget);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        validator = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        validator.addValidation(this, R.id.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email);
        binding.btnLogin.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.login.a_2(this, 8));
        binding.submitButton.setOnClickListener(view -> updatePassword());
        binding.buttonContainer.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.login.b_2(this, 8));
    }

    /**
     * Sends the reset token, the email and the new password twice (the binding names the token
     * form's fields passwordInput, confirmInput, nameInput and phoneInput, in that order); the
     * code's observer (p_2, kind 20) shows the result.
     */
    public final void updatePassword() {
        binding.loader.setVisibility(View.VISIBLE);
        binding.formContainer.setVisibility(View.GONE);
        MutableLiveData result = new MutableLiveData<>();
        viewModel.authRepository.apiService.resetPassword(text(binding.passwordInput), text(binding.confirmInput),
                text(binding.nameInput), text(binding.phoneInput)).enqueue(new LoginResultObserver(result));
        result.observe(this, new androidx.lifecycle.p_2(this, 20));
    }

    private static String text(TextInputLayout input) {
        return input.getEditText().getText().toString().trim();
    }
}
