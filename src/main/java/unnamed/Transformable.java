/*
 * Supplies fold helpers for a single chain element. The forward helper passes the initial value
 * first and this element second, and the reverse helper swaps that order. isFiltered is false only
 * for FilteredElement instances.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public interface Transformable extends ModifierChain {
    @Override // unnamed.ModifierChain
    default Object defaultPutImpl(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override // unnamed.ModifierChain
    default Object defaultPutReverseImpl(Object initial, Function2 operation) {
        return operation.invoke(this, initial);
    }

    @Override // unnamed.ModifierChain
    default boolean isFiltered() {
        return !(this instanceof FilteredElement);
    }
}
