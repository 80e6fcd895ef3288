package unnamed;

/** An instance handed out by a pool; its verifier records whether it is back in the pool. */
public interface PooledObject {
    PoolStateVerifier verifier();
}
