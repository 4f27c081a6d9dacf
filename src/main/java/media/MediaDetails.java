/*
 * Holds four lists from an anime detail reply. Each getter returns its field as it is, with no
 * copy and no empty default, so a list never set reads as null.
 */
package media;

import comments.Comment;
import episodes.Season;

import java.util.List;

/**
 * The seasons, streams, comments and related items an anime detail screen shows.
 */
public final class MediaDetails {
    private List<Comment> comments;
    private List<MediaItem2> relatedItems;
    private List<Season> seasons;
    private List<VideoSource> videos;

    public final List<Comment> getComments() {
        return this.comments;
    }

    public final List<MediaItem2> getRelatedItems() {
        return this.relatedItems;
    }

    public final List<Season> getSeasons() {
        return this.seasons;
    }

    public final List<VideoSource> getVideos() {
        return this.videos;
    }
}
