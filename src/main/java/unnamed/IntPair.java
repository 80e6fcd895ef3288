package unnamed;

/** Holds a width and height pair. */
public final class IntPair {
  /**
   * There is no constructor; both fields start at 0.
   */
  public int width;
  public int height;
}
