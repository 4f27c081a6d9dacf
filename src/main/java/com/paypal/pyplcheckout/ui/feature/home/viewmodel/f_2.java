package com.paypal.pyplcheckout.ui.feature.home.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.branodex.ui.viewmodels.GenresViewModel;

import data.paging.PagedCallSource;

import kotlin.jvm.functions.Function1;

import media.MediaItem2;

/**
 * Maps a genre id to the paged series of that genre for the genres view model (an app
 * dispatcher, not a checkout view model; kind 1, the one kind its caller uses).
 */
public final class f_2 implements Function1<String, LiveData<PagedList<MediaItem2>>> {
    public final Object target;
    public final int kind;

    public f_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final LiveData<PagedList<MediaItem2>> invoke(String genreId) {
        GenresViewModel viewModel = (GenresViewModel) this.target;
        String code = viewModel.api.settingsManager.getSettings().apiToken;
        return new LivePagedListBuilder<>(new PagedCallSource.Factory(page ->
                viewModel.api.service.getSeriesGenreShow(genreId, code, page)), viewModel.pagingConfigFirst).build();
    }
}
