/*
 * Maps a genre id to a LiveData of paged titles. Each invoke builds a new paged source whose page
 * calls ask getMediaGenreShow for that id, and builds a new list with the view model's second
 * paging config.
 */
package genreui;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.branodex.ui.viewmodels.GenresViewModel;

import data.paging.PagedCallSource;
import kotlin.jvm.functions.Function1;
import media.MediaItem2;

/** Turns a genre id into the paged titles of that genre. */
public final class GenresTransform implements Function1<String, LiveData<PagedList<MediaItem2>>> {
    public final GenresViewModel viewModel;
    public final int kind;

    public GenresTransform(GenresViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<MediaItem2>> invoke(String genreId) {
        // The token is read as each page loads, not once per invoke.
        return new LivePagedListBuilder<>(new PagedCallSource.Factory(page -> viewModel.api.service.getMediaGenreShow(
                genreId, viewModel.api.settingsManager.getSettings().apiToken, page)), viewModel.pagingConfigSecond).build();
    }
}
