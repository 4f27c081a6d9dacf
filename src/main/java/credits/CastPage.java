package credits;

import java.util.List;

/**
 * A page of cast members as the paged casters list returns it.
 */
public final class CastPage {
    private List<CastItem> items;

    public final List<CastItem> getItems() {
        return this.items;
    }
}
