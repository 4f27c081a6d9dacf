/*
 * Resumes loading one media item after an appnext ad closes. When the ad closes, the content type
 * string is mapped to an index from 0 to 3, and the matching load method is called on the owning
 * ChannelsAdapter.EpisodeListHolder with the stored MediaItem2.
 */
package app.ui;

import com.appnext.core.callbacks.OnAdClosed;

import media.MediaItem2;
import java.util.Objects;

public final class AdClosedListener implements OnAdClosed {
    public final ChannelsAdapter.EpisodeListHolder owner;
    public final String contentType;
    public final MediaItem2 item;

    public AdClosedListener(MediaItem2 item, ChannelsAdapter.EpisodeListHolder owner, String contentType) {
        this.owner = owner;
        this.contentType = contentType;
        this.item = item;
    }

    @Override
    public final void onAdClosed() {
        ChannelsAdapter.EpisodeListHolder episodeListHolder = this.owner;
        // Both checks throw NullPointerException before any branch runs, so a null owner or type
        // never reaches a load call.
        Objects.requireNonNull(episodeListHolder);
        Objects.requireNonNull(contentType);
        int index = -1;
        switch (contentType) {
            case "streaming":
                index = 0;
                break;
            case "anime":
                index = 1;
                break;
            case "movie":
                index = 2;
                break;
            case "serie":
                index = 3;
                break;
            default:
                break;
        }
        // A type that matches none of the four exact, case-sensitive strings leaves index at -1
        // and ends in the default branch, for example "Movie" throws IllegalStateException
        // "Unexpected value: Movie".
        switch (index) {
            case 0:
                episodeListHolder.loadStreaming(item);
                return;
            case 1:
                episodeListHolder.loadAnime(item);
                return;
            case 2:
                episodeListHolder.loadMovie(item);
                return;
            case 3:
                episodeListHolder.loadSerie(item);
                return;
            default:
                throw new IllegalStateException("Unexpected value: ".concat(contentType));
        }
    }
}
