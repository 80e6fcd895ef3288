package unnamed;

/**
 * A single method returning an Object; no type or nullness is promised.
 */
public interface ValueProvider {
  /**
   * Returns the provided value.
   */
  Object get();
}
