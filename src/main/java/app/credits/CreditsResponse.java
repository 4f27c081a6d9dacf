package app.credits;

import credits.CastItem;

import java.util.List;

/**
 * The cast of a movie or series as the credits routes return it.
 */
public final class CreditsResponse {
    private List<CastItem> cast;

    public final List<CastItem> getCast() {
        return this.cast;
    }
}
