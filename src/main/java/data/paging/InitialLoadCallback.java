package data.paging;

import java.util.List;

import models.MediaItem;

import org.jetbrains.annotations.NotNull;

import responses.MediaResponse;

import x4.x_2;
import x4.z_2;

public final class InitialLoadCallback implements dt.d_2<MediaResponse> {
    public final x_2.b_2 callback;

    public InitialLoadCallback(z_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void a(@NotNull dt.b_2<MediaResponse> call, @NotNull dt.z_2<MediaResponse> response) {
        // Items reach the callback only when response.a.q is set. Otherwise, and on failure in b,
        // nothing is passed on.
        if (response.a.q) {
            List<MediaItem> streamList = response.b.getItems();
            // The initial load always requests page 1, so the next key is fixed at 2.
            Integer nextKey = 2;
            callback.a(streamList, nextKey);
        }
    }

    @Override
    public final void b(@NotNull dt.b_2<MediaResponse> call, @NotNull Throwable t) {

    }
}
