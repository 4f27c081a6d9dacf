package consumers;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.branodex.ui.viewmodels.MovieDetailViewModel;

import kotlin.jvm.functions.Function1;
import media.MediaItem2;

/**
 * App switchMap function (a merged lambda; kind 1, the one its caller uses): maps a cast member's
 * id to the paged titles that person played in.
 */
public final class ViewModelMapper implements Function1<String, LiveData<PagedList<MediaItem2>>> {
    public final Object target;
    public final int kind;

    public ViewModelMapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<MediaItem2>> invoke(String castId) {
        return ((MovieDetailViewModel) target).castMovies(castId);
    }
}
