package unnamed;

/**
 * A pooled stream that can be rewound for another read and released when done.
 */
public interface PoolListener {
    Object reuse();

    void release2();
}
