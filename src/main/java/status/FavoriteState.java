package status;

/**
 * The status the favourite, password and expiry routes answer with.
 */
public final class FavoriteState {
    private String status;

    public final String getStatus() {
        return this.status;
    }
}
