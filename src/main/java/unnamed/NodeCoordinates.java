package unnamed;

/**
 * Where a layout node stands; isAttached is false once the node left the tree.
 */
public interface NodeCoordinates {
    boolean isAttached();
}
