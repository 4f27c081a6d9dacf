package app.episodes;

/**
 * An episode the stream selection dialogs identify by id.
 */
public final class EpisodeDetail {
    private Integer id;

    public final Integer getId() {
        return this.id;
    }
}
