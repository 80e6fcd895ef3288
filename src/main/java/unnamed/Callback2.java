package unnamed;

/**
 * The value a LazyValue holds while it is acquired: released by closing it.
 */
public interface Callback2 {
    void close();
}
