package overlay;

/** The lock overlay of the player controls; the state holder keeps one while the screen is locked. */
public final class UnlockOverlayHelper {
}
