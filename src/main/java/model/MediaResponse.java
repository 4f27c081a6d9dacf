package model;

import comments.Comment;
import episodes.Episode;
import media.MediaItem2;

import java.util.List;

/**
 * A page of items as the paged list routes return it.
 */
public final class MediaResponse {
    private List<Comment> comments;
    private List<Episode> episodes;
    private List<MediaItem2> items;

    public final List<Comment> getComments() {
        return this.comments;
    }

    public final List<Episode> getEpisodes() {
        return this.episodes;
    }

    public final List<MediaItem2> getItems() {
        return this.items;
    }
}
