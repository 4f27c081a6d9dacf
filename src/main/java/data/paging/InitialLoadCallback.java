/*
 * Receives the Retrofit response for the first page of a page-keyed paging source and passes the
 * page's items to the paging library's initial-load callback, with no previous key and 2 as the
 * next key.
 */
package data.paging;

import java.util.List;

import media.MediaItem2;

import org.jetbrains.annotations.NotNull;

import model.MediaResponse;

import androidx.paging.PageKeyedDataSource;
import androidx.paging.PageKeyedDataSource.LoadInitialCallback;

public final class InitialLoadCallback implements retrofit2.Callback<MediaResponse> {
    public final LoadInitialCallback callback;

    public InitialLoadCallback(LoadInitialCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(@NotNull retrofit2.Call<MediaResponse> call, @NotNull retrofit2.Response<MediaResponse> response) {
        // Items reach the callback only for a successful response. Otherwise, and on failure,
        // nothing is passed on.
        if (response.isSuccessful()) {
            List<MediaItem2> streamList = response.body().getItems();
            // PagedSource.loadInitial always requests page 1, so the following page is 2; the
            // paging library later hands this 2 back as params.key to loadAfter, and the null
            // previous key marks that nothing comes before the first page.
            Integer nextKey = 2;
            callback.onResult(streamList, null, nextKey);
        }
    }

    @Override
    public final void onFailure(@NotNull retrofit2.Call<MediaResponse> call, @NotNull Throwable t) {

    }
}
