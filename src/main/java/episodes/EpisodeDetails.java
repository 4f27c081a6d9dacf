package episodes;

/**
 * An episode link the detail dialogs open.
 */
public final class EpisodeDetails {
    private String link;

    public final String getLink() {
        return this.link;
    }
}
