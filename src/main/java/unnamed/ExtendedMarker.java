package unnamed;

/**
 * Declares no members; it only marks a Coroutine subtype.
 */
public interface ExtendedMarker extends Coroutine {
}
