package unnamed;

/**
 * An event of a condition wait that refers back to the wait's start (ProviderWrapper holds the
 * TimeoutState it ends).
 */
public interface ProviderSource {
}
