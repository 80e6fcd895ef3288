package unnamed;

/** A subtitle document that can't be parsed: the parser's error is rethrown as an IllegalArgumentException. */
public final class ParserErrors {
    private ParserErrors() {
    }

    public static void reportError(Throwable error) {
        throw new IllegalArgumentException(error);
    }
}
