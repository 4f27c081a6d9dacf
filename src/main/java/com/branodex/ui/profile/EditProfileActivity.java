package com.branodex.ui.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.g_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.q0_2;

import ao.a0_2;
import ao.i0_2;

import com.appodeal.ads.c6_2;
import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.branodex.R;
import com.branodex.ui.viewmodels.LoginViewModel;

import app.databinding.AbstractProfileBinding;

import image.ImageLoader;

import java.io.File;

import javax.inject.Inject;

import managers.ConfigProvider;
import managers.SettingsProvider;

import observers.EditProfileObserver;

import repository.AuthViewModelHolder;
import repository.AvatarUploadCallback;

import app.ads2.AppUtils;

public class EditProfileActivity extends AppCompatActivity {

    public LoginViewModel loginViewModel;

    public static final int REQUEST_CODE = 0;
    public AbstractProfileBinding binding;
    public AwesomeValidation validation;

    @Inject public ViewModelProvider.Factory viewModelFactory;
    @Inject public SettingsProvider sessionStore;
    @Inject public AuthViewModelHolder userService;
    @Inject public ConfigProvider appNavigator;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // shows the picked image and uploads it as the new avatar
        if (resultCode == RESULT_OK) {
            // requestCode is not checked, so any RESULT_OK result is handled as an image pick, and
            // data must then carry the picked URI.
            Uri fileUri = data.getData();
            ImageLoader.with(getApplicationContext())
                    .i()
                    .O(fileUri)
                    .l()
                    .i(r7.l_2.a)
                    .Q(y7.g_2.d())
                    .z()
                    .K(binding.userAvatar);
            // The upload reads the file at the URI's path component, so the picked URI's path must
            // name a readable file on disk.
            a0_2.c_2 body = getuploadUserImage(fileUri);
            AuthViewModelHolder repository = loginViewModel.repository;
            // Each pick creates its own result holder and observer, with this activity as owner,
            // so every upload is observed on its own.
            q0_2 liveData = new q0_2<>();
            repository.api.uploadAvatar(body).g(new AvatarUploadCallback(liveData));
            liveData.observe(this, new s0.a_2(this, 22));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Wraps the file at the URI's path as the upload body; null is passed as the media type.
     */
    private a0_2.c_2 getuploadUserImage(Uri imageUri) {
        String path = imageUri.getPath();
        i0_2 fileBody = i0_2.create(new File(path), null);
        return a0_2.c_2.a(fileBody);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        com.bumptech.glide.manager.f_2.E(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);

        binding = (AbstractProfileBinding) g_2.c(R.layout.activity_edit_profile, this);
        ImageLoader.with(getApplicationContext())
                .i()
                .M(sessionStore.getSettings().getSplashImage())
                .l()
                .i(r7.l_2.a)
                .Q(y7.g_2.d())
                .z()
                .K(binding.splashImage);

        // viewModelFactory and sessionStore are used here without checks, so both must already be
        // injected at this point.
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        // The fetched profile goes to EditProfileObserver, which gets this activity.
        userService.getUserProfile()
                .g(aj.a_2.c)
                .e(ji.a_2.a())
                .c(new EditProfileObserver(this));


        AppUtils.configureWindow(this, true, 0);
        AppUtils.prepareWindow(this);
        validation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        // With (?m) the ^ may match at any line start, so the name needs at least one non-space
        // character. "  Ann" passes, "   " fails.
        validation.addValidation(this, R.id.til_name, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.err_name);
        validation.addValidation(this, R.id.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email);

        binding.closeButton.setOnClickListener(view -> finish());
        binding.uploadAvatarLayout.setOnClickListener(new com.facebook.login.widget.b_2(this, 13));
        binding.updateButton.setOnClickListener(new c6_2(this, 13));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // binding is null from here on, so nothing that runs after destroy may touch it.
        binding = null;
    }
}
