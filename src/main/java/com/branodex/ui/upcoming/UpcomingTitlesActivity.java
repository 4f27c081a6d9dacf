/*
 * Reads the title id from the launching intent and asks the view model to load it. Each value of
 * upcomingLiveData then goes to an observer tied to this activity's lifecycle. The layout is
 * inflated and set before the load starts.
 */
package com.branodex.ui.upcoming;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.branodex.ui.viewmodels.UpcomingViewModel;

import javax.inject.Inject;

import app.databinding.UpcomingDetailsBinding;

/**
 * An upcoming title (extra "upcoming": its id): shows the title, backdrop, premiere date and
 * status once loaded, then opens the title's details screen.
 */
public class UpcomingTitlesActivity extends AppCompatActivity {
    public UpcomingDetailsBinding binding;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public UpcomingViewModel viewModel;
    public MaxInterstitialAd maxInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        com.bumptech.glide.manager.f_2.E(this);
        super.onCreate(savedInstanceState);
        binding = UpcomingDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The provider is scoped to this activity, so the same UpcomingViewModel survives
        // configuration changes. viewModelFactory must already be set when this line runs.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(UpcomingViewModel.class);
        // A missing extra yields 0, and that 0 is still passed to loadUpcoming.
        viewModel.loadUpcoming(getIntent().getIntExtra("upcoming", 0));
        // The observer is lifecycle-bound, so it receives nothing after the activity is destroyed.
        viewModel.upcomingLiveData.observe(this, new androidx.lifecycle.p_2(this, 27));
    }
}
