package unnamed;

/**
 * Something held while it is in use (LazyValue): acquire makes the value, release closes it, and
 * refresh is told when it is dropped without being acquired.
 */
public interface Resource {
    void acquire();

    void refresh();

    void release();
}
