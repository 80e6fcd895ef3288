package unnamed;

/**
 * Tells whether a format is supported: 1 when it is, 0 when not, -1 when the check itself fails.
 */
public interface FormatChecker {
    int supportsFormat(Object support);
}
