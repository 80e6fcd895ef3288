package unnamed;

/**
 * A state of a stored-preferences file as its readers see it (ActivityActionCoroutine body 21):
 * PendingToken once data was read, ClosedToken once the store is closed; any other state (not yet
 * read, a failed read) is a plain Token.
 */
public class Token {
}
