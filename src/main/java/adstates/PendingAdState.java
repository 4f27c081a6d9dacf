package adstates;

import ads.AdState;

/** An ad has been asked for and is not shown yet. */
public final class PendingAdState implements AdState {
}
