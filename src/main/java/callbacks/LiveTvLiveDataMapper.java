/*
 * Turns a category id into a paged LiveData of live channels: each page load calls the backend's
 * streaming-category request with that id, the settings' API token and the page number, 12 items
 * per page.
 */
package callbacks;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import data.paging.PagedCallSource;
import kotlin.jvm.functions.Function1;
import media.MediaItem2;

/** The player's channels panel: maps the chosen category id to its live channels, page by page. */
public final class LiveTvLiveDataMapper implements Function1<String, LiveData<PagedList<MediaItem2>>> {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public LiveTvLiveDataMapper(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<MediaItem2>> invoke(String categoryId) {
        // Read once per call, so every page of this list sends the token that was current when the
        // category was chosen.
        String code = player.settingsManager.getSettings().apiToken;
        return new LivePagedListBuilder<>(new PagedCallSource.Factory(page ->
                player.repository.service.getStreamingCategoryShow(categoryId, code, page)), 12).build();
    }
}
