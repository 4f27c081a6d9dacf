package playback;

import episodes.EpisodeItem;

import java.util.List;

/**
 * An episode whose streams the stream list dialog offers.
 */
public final class StreamEpisode {
    private List<EpisodeItem> videos;

    public final List<EpisodeItem> getVideos() {
        return this.videos;
    }
}
