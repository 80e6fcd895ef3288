package unnamed;

/**
 * The data of one session that a SessionEvent carries; it is compared and printed only as a whole.
 */
public final class SessionData {
}
