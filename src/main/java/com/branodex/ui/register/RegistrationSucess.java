/*
 * Shows the confirmation screen that follows a successful registration, over the configured splash
 * image. Both the close button and the toolbar's home item end the activity.
 */
package com.branodex.ui.register;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.branodex.R;

import app.databinding.AbstractRegistrationSucessBinding;

import javax.inject.Inject;

import settings.SettingsProvider;

import app.ads2.AppUtils;

public class RegistrationSucess extends AppCompatActivity {
    /**
     * Passed as the last argument to configureWindow.
     */
    public static final int DEFAULT_CODE = 0;
    public AbstractRegistrationSucessBinding binding;

    @Inject public SettingsProvider sessionStore;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        com.bumptech.glide.manager.f_2.E(this);
        super.onCreate(savedInstanceState);
        binding = (AbstractRegistrationSucessBinding) DataBindingUtil.setContentView(this, R.layout.registration_sucess);
        AppUtils.configureWindow(this, true, DEFAULT_CODE);
        AppUtils.prepareWindow(this);
        // change header.
        AppUtils.setupToolbar(this, binding.toolbar);
        binding.closeButton.setOnClickListener(view -> {
            finish();
        });
        com.bumptech.glide.Glide.with(getApplicationContext())
                .asBitmap()
                .load(sessionStore.getSettings().getSplashImage())
                .centerCrop()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade())
                .dontAnimate()
                .into(binding.splashImage);
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and closes this screen.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        } else {
            // Any other menu item only shows its title as a short toast.
            Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        }
        // The superclass still receives every item, including home after finish has been called.
        return super.onOptionsItemSelected(item);
    }
}
