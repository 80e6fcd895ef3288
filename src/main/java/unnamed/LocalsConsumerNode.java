package unnamed;

/**
 * A node that reads values provided by the tree above it, bound again when they change.
 */
public interface LocalsConsumerNode {
    void bindCallback(LocalReadScope scope);
}
