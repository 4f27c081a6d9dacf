package servers;

/**
 * A server entry of the anime link dialogs.
 */
public final class ServerItem {
}
