/*
 * Value key holding an optional boolean: the no-arg constructor marks it unset, the boolean
 * constructor marks it set, and equality and hashing use both fields.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanPairKey extends RatingBase {
    public final boolean isSet;
    public final boolean value;

    public BooleanPairKey() {
        this.isSet = false;
        this.value = false;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof BooleanPairKey) {
            BooleanPairKey equivalencePair = (BooleanPairKey) o;
            // An unset key never equals a key set to false, because isSet differs.
            return value == equivalencePair.value && isSet == equivalencePair.isSet;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{isSet, value});
    }

    public BooleanPairKey(boolean value) {
        this.isSet = true;
        this.value = value;
    }
}
