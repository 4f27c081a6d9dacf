package upcoming;

/**
 * An entry of the home screen's upcoming row.
 */
public final class UpcomingItem {
}
