/*
 * Single-method predicate deciding, through accept, whether an ItemState passes.
 */
package unnamed;

public interface ItemFilter {

    boolean accept(ItemState state);
}
