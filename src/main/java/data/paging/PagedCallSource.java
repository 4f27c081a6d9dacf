package data.paging;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import java.util.List;

import media.MediaItem2;
import model.MediaResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A paged list of titles from one paged endpoint: page n of the list is what the endpoint answers
 * for page n, starting at 1. A failed page is not handed on, which ends the list there.
 */
public final class PagedCallSource extends PageKeyedDataSource<Integer, MediaItem2> {
    /** The endpoint's call for one page. */
    public interface PageCall {
        Call<MediaResponse> page(int page);
    }

    public final PageCall call;

    public PagedCallSource(PageCall call) {
        this.call = call;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, MediaItem2> callback) {
        load(1, items -> callback.onResult(items, null, 2));
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, MediaItem2> callback) {
        load(params.key, items -> callback.onResult(items, params.key > 1 ? params.key - 1 : null));
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, MediaItem2> callback) {
        load(params.key, items -> callback.onResult(items, items.isEmpty() ? null : params.key + 1));
    }

    private void load(int page, androidx.core.util.Consumer<List<MediaItem2>> onItems) {
        call.page(page).enqueue(new Callback<MediaResponse>() {
            @Override
            public void onResponse(@NonNull Call<MediaResponse> request, @NonNull Response<MediaResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    onItems.accept(response.body().getItems());
                }
            }

            @Override
            public void onFailure(@NonNull Call<MediaResponse> request, @NonNull Throwable t) {
            }
        });
    }

    /** Makes a new source over the same endpoint each time the list is loaded again. */
    public static class Factory extends DataSource.Factory<Integer, MediaItem2> {
        public final PageCall call;

        public Factory(PageCall call) {
            this.call = call;
        }

        @NonNull
        @Override
        public DataSource<Integer, MediaItem2> create() {
            return new PagedCallSource(call);
        }
    }
}
