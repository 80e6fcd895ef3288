package unnamed;

/** An item that a fixed-size pool keeps for reuse. */
public interface PooledItem {
}
