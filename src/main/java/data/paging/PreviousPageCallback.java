package data.paging;

import android.support.v4.media.session.g_2;

import dt.z_2;

import java.util.List;

import models.MediaItem;

import org.jetbrains.annotations.NotNull;

import responses.MediaResponse;

import x4.x_2;
import x4.y_2;

public final class PreviousPageCallback implements dt.d_2<MediaResponse> {
    public final x_2.d_2 key;
    public final x_2.a_2 callback;

    public PreviousPageCallback(y_2 callback, x_2.d_2 key) {
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void a(@NotNull dt.b_2<MediaResponse> call, @NotNull z_2<MediaResponse> response) {
        // The callback is called only when response.a.q is set. A failure in b passes nothing on.
        if (response.a.q){
            // For a key of 1 or less, previousKey is null, which ends backward loading. Note that
            // x_2.a_2 takes the key first and the list second.
            Integer previousKey = ((Integer) key.a).intValue() > 1 ? g_2.e((Integer) key.a, 1) : null;
            List<MediaItem> streamList = response.b.getItems();
            callback.a(previousKey, streamList);
        }
    }

    @Override
    public final void b(@NotNull dt.b_2<MediaResponse> call, @NotNull Throwable t) {

    }
}
