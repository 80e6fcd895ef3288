package unnamed;

/** The state of a stored-preferences file whose data was read (see Token). */
public final class PendingToken extends Token {
}
