package discover;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.ui.main.DiscoverAdapter;
import data.paging.PagedCallSource;
import kotlin.jvm.functions.Function1;
import media.MediaItem2;
import repository.ApiRepository;

/**
 * App switchMap function (a merged lambda; kind 0, the one its caller uses): maps the genre card
 * chosen on the search screen to that genre's titles, a page at a time.
 */
public final class DiscoverMapper implements Function1<String, LiveData<PagedList<MediaItem2>>> {
    public final Object target;
    public final int kind;

    public DiscoverMapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<MediaItem2>> invoke(String genreId) {
        DiscoverAdapter.DiscoverViewHolder holder = (DiscoverAdapter.DiscoverViewHolder) target;
        ApiRepository repository = holder.outer.repository;
        String code = repository.settingsManager.getSettings().apiToken;
        return new LivePagedListBuilder<>(new PagedCallSource.Factory(page ->
                repository.service.getMediaGenreShow(genreId, code, page)), holder.imageOptions).build();
    }
}
