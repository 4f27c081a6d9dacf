/*
 * Builds the profiles screen. The view model and adapter are created first, then the list is wired
 * and the add, create and continue buttons get their handlers. The create form's visibility
 * follows createProfileEvent. onCreate ends by calling the adapter's listener, so loading starts
 * once everything is in place. ProfilesObserver hands a received user's profiles to the adapter
 * and shows a toast on error.
 */
package com.branodex.ui.users;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.exoplayer2.e.b.c_2;
import com.branodex.ui.viewmodels.UserViewModel;
import com.paypal.android.platform.authsdk.otplogin.ui.phone.ClickDispatcher;

import javax.inject.Inject;

import app.databinding.UserProfilesBinding;
import app.model.User;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import repository.AuthViewModelHolder;
import settings.ConfigProvider;

/**
 * The account's profiles: lists them, creates one (at most five) from the form, deletes one, and
 * continues to the main screen with the profile chosen.
 */
public class UserProfiles extends AppCompatActivity {
    public UserProfilesBinding binding;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * This instance, not repository, is the one handed to the adapter for deletes.
     */
    @Inject
    public AuthViewModelHolder authRepository;
    @Inject
    public AuthViewModelHolder repository;
    @Inject
    public ConfigProvider configProvider;
    public UserViewModel viewModel;
    public ProfilesAdapter profilesAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        com.bumptech.glide.manager.f_2.E(this);
        super.onCreate(savedInstanceState);
        binding = UserProfilesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this, viewModelFactory).get(UserViewModel.class);
        // The listener built here is the same one onCreate calls at its end.
        profilesAdapter = new ProfilesAdapter(this, configProvider, authRepository, new c_2(this, 0));
        binding.profilesList.setLayoutManager(new LinearLayoutManager(this));
        binding.profilesList.setAdapter(profilesAdapter);
        binding.addButton.setOnClickListener(new ClickDispatcher(this, 14));
        // Boolean.TRUE.equals makes a null or false value hide the form; only an exact true shows
        // it.
        viewModel.createProfileEvent.observe(this, show ->
                binding.createForm.setVisibility(Boolean.TRUE.equals(show) ? View.VISIBLE : View.GONE));
        binding.createButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.login.a_2(this, 14));
        binding.continueButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.phone.a_2(this, 10));
        // This call comes last, so the adapter and the RecyclerView exist before any results
        // arrive.
        profilesAdapter.listener.c();
    }

    /** Shows the profiles of the user that arrives. */
    public static final class ProfilesObserver implements Observer<User> {
        public final UserProfiles profiles;

        public ProfilesObserver(UserProfiles profiles) {
            this.profiles = profiles;
        }

        @Override
        public void onSubscribe(@NonNull Disposable d) {
        }

        @Override
        public void onNext(@NonNull User user) {
            // The adapter's whole list is replaced, and setProfiles turns a null list into an
            // empty one.
            profiles.profilesAdapter.setProfiles(user.getProfiles());
        }

        @Override
        public void onError(@NonNull Throwable e) {
            // The Toast is posted with runOnUiThread so it is shown from the main thread, whatever
            // thread the error arrives on.
            profiles.runOnUiThread(() ->
                    Toast.makeText(profiles, "Could not load profiles", Toast.LENGTH_LONG).show());
        }

        @Override
        public void onComplete() {
        }
    }
}
