package adstates;

import ads.AdState;

/** An ad is showing. */
public final class PlayingAdState implements AdState {
}
