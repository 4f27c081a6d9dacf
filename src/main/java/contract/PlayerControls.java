package contract;

/** The player's control state, as the player view and its bindings hold it. */
public interface PlayerControls {
}
