package data.paging;

import dt.z_2;

import java.util.List;

import models.MediaItem;

import org.jetbrains.annotations.NotNull;

import responses.MediaResponse;

import x4.x_2;
import x4.y_2;

public final class NextPageCallback implements dt.d_2<MediaResponse> {
    public final x_2.a_2 callback;
    public final x_2.d_2 key;

    public NextPageCallback(y_2 callback, x_2.d_2 key) {
        this.callback = callback;
        this.key = key;
    }

    @Override
    public final void a(@NotNull dt.b_2<MediaResponse> call, @NotNull z_2<MediaResponse> response) {
        // Items are delivered only when response.a.q is set. Failures reaching b are not
        // forwarded.
        if (response.a.q) {
            List<MediaItem> streamList = response.b.getItems();
            // The next key is built from key.a and 1 using e_2.a. The list comes second, as in
            // PreviousPageCallback.
            Integer nextKey = android.support.v4.media.e_2.a((Integer) key.a, 1);
            callback.a(nextKey, streamList);
        }
    }

    @Override
    public final void b(@NotNull dt.b_2<MediaResponse> call, @NotNull Throwable t) {

    }
}
