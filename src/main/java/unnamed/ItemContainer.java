package unnamed;

/**
 * The container an ItemArranger or LayoutCallback places items into.
 */
public interface ItemContainer {
}
