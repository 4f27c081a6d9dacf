package app.ads;

import contract.PlayerHost;

/** The player screen as the player's side lists hold it; they cast it back to the player. */
public interface EasyPlexHost extends PlayerHost {
}
