package unnamed;

/**
 * The state of one item that an ItemFilter accepts or rejects.
 */
public interface ItemState {
}
