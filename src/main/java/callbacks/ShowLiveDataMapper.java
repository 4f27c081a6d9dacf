/*
 * Turns a genre id into a paged LiveData of series: each page load calls the backend's
 * series-genre request with that id, the settings' API token and the page number, 12 items per
 * page.
 */
package callbacks;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.branodex.ui.player.activities.EasyPlexMainPlayer;

import data.paging.PagedCallSource;
import kotlin.jvm.functions.Function1;
import media.MediaItem2;

/** The player's series panel: maps the chosen genre id to that genre's series, page by page. */
public final class ShowLiveDataMapper implements Function1<String, LiveData<PagedList<MediaItem2>>> {
    public final EasyPlexMainPlayer player;

    public ShowLiveDataMapper(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public LiveData<PagedList<MediaItem2>> invoke(String genreId) {
        // The page lambda captures this token, so later pages reuse it rather than rereading the
        // settings.
        String code = player.settingsManager.getSettings().apiToken;
        return new LivePagedListBuilder<>(new PagedCallSource.Factory(page ->
                player.repository.service.getSeriesGenreShow(genreId, code, page)), 12).build();
    }
}
