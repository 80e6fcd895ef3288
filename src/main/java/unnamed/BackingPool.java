package unnamed;

/**
 * A pool of reusable instances: acquire hands one out (null when empty), accepts takes one back and
 * says whether it was kept.
 */
public interface BackingPool {
    Object acquire();

    boolean accepts(Object obj);
}
