package unnamed;

/** Holds a pooled instance's state: released is true while it sits in the pool, false once handed out. */
public final class PoolStateVerifier {
    public volatile boolean released;
}
