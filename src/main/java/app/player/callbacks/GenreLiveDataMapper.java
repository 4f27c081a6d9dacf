package app.player.callbacks;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.branodex.EasyPlexApp;
import com.branodex.ui.viewmodels.AnimeViewModel;

import data.paging.PagedCallSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function1;
import media.MediaItem2;
import repository.ApiRepository;

/**
 * App switchMap function that the optimiser merged into one class: maps the chosen key to its
 * paged titles. Kind 0: the player's anime panel (a genre id); 1: the episodes page (a season id,
 * to that season's episodes); 2: the home sheets (a list name, e.g. "seriesEpisodesAll").
 */
public final class GenreLiveDataMapper implements Function1<String, LiveData<PagedList<MediaItem2>>> {
    public final Object target;
    public final int kind;

    public GenreLiveDataMapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<MediaItem2>> invoke(String key) {
        switch (kind) {
            case 0: {
                ApiRepository repository = ((EasyPlexApp) ((Context) target).getApplicationContext()).apiRepository;
                String code = repository.settingsManager.getSettings().apiToken;
                return new LivePagedListBuilder<>(new PagedCallSource.Factory(page ->
                        repository.service.getAnimesGenreShow(key, code, page)), 12).build();
            }
            case 1: {
                // The season's episodes, by the season route of the show the view model holds.
                AnimeViewModel viewModel = (AnimeViewModel) target;
                String code = viewModel.api.settingsManager.getSettings().apiToken;
                MutableLiveData season = new MutableLiveData<>();
                viewModel.disposables.add(("anime".equals(viewModel.animeLiveData.getValue().getType())
                        ? viewModel.api.service.getAnimeSeason(key, code) : viewModel.api.service.getSeriesSeason(key, code))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(season::setValue, error -> AnimeViewModel.logError(viewModel, error)));
                return season;
            }
            default:
                // The home sheets' lists, as StreamingLiveDataMapper's kind 2 maps them.
                return new StreamingLiveDataMapper(target, 2).invoke(key);
        }
    }
}
