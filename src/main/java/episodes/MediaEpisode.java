package episodes;

/**
 * An episode the external-player sheets hand on.
 */
public final class MediaEpisode {
}
