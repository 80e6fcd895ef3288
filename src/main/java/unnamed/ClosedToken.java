package unnamed;

/** The state of a stored-preferences file that was closed: no more reads or writes (see Token). */
public final class ClosedToken extends Token {
}
