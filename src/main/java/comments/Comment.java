package comments;

/**
 * A user comment on a movie, series, anime or episode.
 */
public final class Comment {
    private Integer id;

    public final Integer getId() {
        return this.id;
    }
}
