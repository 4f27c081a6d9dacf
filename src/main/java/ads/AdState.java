package ads;

/** A state of the in-stream ad controller. */
public interface AdState {
}
