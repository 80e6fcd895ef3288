package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * An element of a modifier chain: folds an operation over itself from the front or the back, and
 * tells whether it passes the chain's filter.
 */
public interface ModifierChain {
    Object defaultPutImpl(Object initial, Function2 operation);

    Object defaultPutReverseImpl(Object initial, Function2 operation);

    boolean isFiltered();
}
