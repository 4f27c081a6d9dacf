package com.paypal.pyplcheckout.ui.feature.home.viewmodel;

import androidx.arch.core.util.Function;
import androidx.paging.LivePagedListBuilder;

import com.branodex.ui.viewmodels.GenresViewModel;

import data.paging.PagedCallSource;

/**
 * Maps a genre id to the paged series of that genre for the genres view model (an app
 * dispatcher, not a checkout view model; kind 1, the one kind its caller uses).
 */
public final class f_2 implements Function {
    public final Object target;
    public final int kind;

    public f_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object genreId) {
        GenresViewModel viewModel = (GenresViewModel) this.target;
        String code = viewModel.api.settingsManager.getSettings().apiToken;
        return new LivePagedListBuilder<>(new PagedCallSource.Factory(page ->
                viewModel.api.service.getSeriesGenreShow((String) genreId, code, page)), viewModel.pagingConfigFirst).build();
    }
}
