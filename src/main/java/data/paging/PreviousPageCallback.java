package data.paging;

import android.support.v4.media.session.g_2;

import retrofit2.Response;

import java.util.List;

import media.MediaItem2;

import org.jetbrains.annotations.NotNull;

import model.MediaResponse;

import androidx.paging.PageKeyedDataSource;
import androidx.paging.PageKeyedDataSource.LoadCallback;

public final class PreviousPageCallback implements retrofit2.Callback<MediaResponse> {
    public final PageKeyedDataSource.LoadParams key;
    public final LoadCallback callback;

    public PreviousPageCallback(LoadCallback callback, PageKeyedDataSource.LoadParams key) {
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void onResponse(@NotNull retrofit2.Call<MediaResponse> call, @NotNull Response<MediaResponse> response) {
        // The callback is called only for a successful response. A failure passes nothing on.
        if (response.isSuccessful()){
            // For a key of 1 or less, previousKey is null, which ends backward loading. Note that
            // onResult takes the list first and the key second.
            Integer previousKey = ((Integer) key.key).intValue() > 1 ? g_2.e((Integer) key.key, 1) : null;
            List<MediaItem2> streamList = response.body().getItems();
            callback.onResult(streamList, previousKey);
        }
    }

    @Override
    public final void onFailure(@NotNull retrofit2.Call<MediaResponse> call, @NotNull Throwable t) {

    }
}
