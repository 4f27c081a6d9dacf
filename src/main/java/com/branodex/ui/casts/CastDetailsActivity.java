package com.branodex.ui.casts;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.branodex.ui.viewmodels.MovieDetailViewModel;

import javax.inject.Inject;

import app.databinding.CastDetailsBinding;
import app.ui.listeners.MovieDismissClickListener;
import app.ui2.ActionClickListener;
import credits.CastItem;

/**
 * A cast member's screen (extra "cast"): the details loaded by id fill the header, and the
 * filmography below pages in; the Twitter and Instagram buttons open the member's pages.
 */
public class CastDetailsActivity extends AppCompatActivity {
    public static int flag;
    public CastDetailsBinding binding;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public MovieDetailViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        com.bumptech.glide.manager.f_2.E(this);
        super.onCreate(savedInstanceState);
        binding = CastDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CastItem cast = getIntent().getParcelableExtra("cast");
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        binding.twitterButton.setOnClickListener(new ActionClickListener(0, this, cast));
        binding.instagramButton.setOnClickListener(new MovieDismissClickListener(2, this, cast));
        viewModel.loadCastDetails(cast.getId());
        viewModel.castDetail.observe(this, new androidx.lifecycle.p_2(this, 15));
    }
}
