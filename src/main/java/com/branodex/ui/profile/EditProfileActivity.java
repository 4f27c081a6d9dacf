/*
 * Lets the user edit their profile: it loads the current profile in the background, checks the
 * name and email fields, and replaces the avatar with an image the user picks. onCreate builds the
 * binding, the LoginViewModel and the validator that the result handler and the click listeners
 * use later. A picked image comes back through onActivityResult. It is shown at once in the avatar
 * view and sent as a multipart part through the repository's API. The reply goes into a LiveData
 * that this activity observes.
 */
package com.branodex.ui.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;

import com.appodeal.ads.c6_2;
import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.branodex.R;
import com.branodex.ui.viewmodels.LoginViewModel;

import app.databinding.AbstractProfileBinding;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import settings.ConfigProvider;
import settings.SettingsProvider;

import observers.EditProfileObserver;

import repository.AuthViewModelHolder;
import repository.AvatarUploadCallback;

import app.ads2.AppUtils;

public class EditProfileActivity extends AppCompatActivity {

    /**
     * Created in onCreate from the injected factory; onActivityResult reaches the upload API
     * through its repository field.
     */
    public LoginViewModel loginViewModel;

    public static final int REQUEST_CODE = 0;
    public AbstractProfileBinding binding;
    public AwesomeValidation validation;

    @Inject public ViewModelProvider.Factory viewModelFactory;
    /**
     * Supplies the settings whose splash image fills the background in onCreate.
     */
    @Inject public SettingsProvider sessionStore;
    /**
     * Source of the profile stream that onCreate subscribes to.
     */
    @Inject public AuthViewModelHolder userService;
    @Inject public ConfigProvider appNavigator;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // shows the picked image and uploads it as the new avatar
        if (resultCode == RESULT_OK) {
            Uri fileUri = data.getData();
            Glide.with(getApplicationContext())
                    .asBitmap()
                    .load(fileUri)
                    .centerCrop()
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade())
                    .dontAnimate()
                    .into(binding.userAvatar);
            // The upload reads the picked image through the content resolver, as the picker
            // answers with a content URI.
            MultipartBody.Part body = getuploadUserImage(fileUri);
            AuthViewModelHolder repository = loginViewModel.repository;
            // Raw LiveData that the callback fills with the upload reply; observing it with this
            // activity as owner stops delivery once the activity is destroyed.
            MutableLiveData liveData = new MutableLiveData<>();
            repository.api.uploadAvatar(body).enqueue(new AvatarUploadCallback(liveData));
            liveData.observe(this, new s0.a_2(this, 22));
        }
    }

    /**
     * Wraps the image at the URI as the upload's avatar part, named by the URI's last segment; the
     * content resolver reads it while the request is sent. null is passed as the media type.
     */
    private MultipartBody.Part getuploadUserImage(Uri imageUri) {
        // Streams the file instead of loading it into memory: writeTo opens a new stream each time
        // the body is written, and try-with-resources closes it even when the copy throws.
        RequestBody fileBody = new RequestBody() {
            @Override
            public MediaType contentType() {
                return null;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                try (InputStream image = getContentResolver().openInputStream(imageUri)) {
                    sink.writeAll(Okio.source(image));
                }
            }
        };
        // For a URI ending in /images/42 the form field is "avatar" and the filename sent is "42".
        return MultipartBody.Part.createFormData("avatar", imageUri.getLastPathSegment(), fileBody);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        com.bumptech.glide.manager.f_2.E(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);

        // All view access below, including the click listeners and the result handler, goes
        // through this binding.
        binding = (AbstractProfileBinding) DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        Glide.with(getApplicationContext())
                .asBitmap()
                .load(sessionStore.getSettings().getSplashImage())
                .centerCrop()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade())
                .dontAnimate()
                .into(binding.splashImage);

        // The provider keeps one LoginViewModel per activity scope, so the same instance survives
        // configuration changes.
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        // The profile is fetched on the IO scheduler and delivered to EditProfileObserver on the
        // main thread, so the observer may update views.
        userService.getUserProfile()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new EditProfileObserver(this));


        AppUtils.configureWindow(this, true, 0);
        AppUtils.prepareWindow(this);
        validation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        // The name must contain at least one non-whitespace character: "  Ann Lee" passes, while
        // an empty field or one of only spaces fails.
        validation.addValidation(this, R.id.til_name, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.err_name);
        validation.addValidation(this, R.id.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email);

        binding.closeButton.setOnClickListener(view -> finish());
        binding.uploadAvatarLayout.setOnClickListener(new com.facebook.login.widget.b_2(this, 13));
        binding.updateButton.setOnClickListener(new c6_2(this, 13));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the field's hold on the destroyed view hierarchy; any code that reads binding
        // after this point sees null.
        binding = null;
    }
}
