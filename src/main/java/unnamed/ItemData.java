package unnamed;

/**
 * The data an ItemDataProvider gets and sets.
 */
public class ItemData {
}
