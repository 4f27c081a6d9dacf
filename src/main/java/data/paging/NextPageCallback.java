package data.paging;

import retrofit2.Response;

import java.util.List;

import media.MediaItem2;

import org.jetbrains.annotations.NotNull;

import model.MediaResponse;

import androidx.paging.PageKeyedDataSource;
import androidx.paging.PageKeyedDataSource.LoadCallback;

public final class NextPageCallback implements retrofit2.Callback<MediaResponse> {
    public final LoadCallback callback;
    public final PageKeyedDataSource.LoadParams key;

    public NextPageCallback(LoadCallback callback, PageKeyedDataSource.LoadParams key) {
        this.callback = callback;
        this.key = key;
    }

    @Override
    public final void onResponse(@NotNull retrofit2.Call<MediaResponse> call, @NotNull Response<MediaResponse> response) {
        // Items are delivered only for a successful response. Failures reaching onFailure are not
        // forwarded.
        if (response.isSuccessful()) {
            List<MediaItem2> streamList = response.body().getItems();
            // The next key is built from key.key and 1 using e_2.a. The list comes first, as in
            // PreviousPageCallback.
            Integer nextKey = android.support.v4.media.e_2.a((Integer) key.key, 1);
            callback.onResult(streamList, nextKey);
        }
    }

    @Override
    public final void onFailure(@NotNull retrofit2.Call<MediaResponse> call, @NotNull Throwable t) {

    }
}
