package contract;

/** The screen that hosts the player: the player state and the lists call back into it. */
public interface PlayerHost {
}
