package unnamed;

/** Hands out the item for a position. */
public interface ItemProvider {
    ItemView get(int index);
}
