/*
 * Combines two comparators into one ordering that compares by the first and falls back to the
 * second on a tie. Equality and hashing are based on the comparator array.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

public final class CompoundOrdering extends OrderingBase implements Serializable {

    private static final long serialVersionUID = 0;
    public final Comparator[] comparators;

    public CompoundOrdering(Comparator first, Comparator second) {
        super(0);
        this.comparators = new Comparator[]{first, second};
    }

    @Override
    public final int compare(Object left, Object right) {
        // Returns the first non-zero result. For example, if the first comparator gives 0 and the
        // second gives -1, the result is -1. Zero is returned only when every comparator ties.
        for (int i = 0; i < this.comparators.length; ++i) {
            int result = this.comparators[i].compare(left, right);
            if (result != 0) {
                return result;
            }
        }

        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if ((other instanceof CompoundOrdering)) {
            // Two instances are equal only when their arrays hold equal comparators in the same
            // order. hashCode uses the same array, which keeps it consistent with equals.
            return Arrays.equals(this.comparators, ((CompoundOrdering) other).comparators);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.comparators);
    }

    @Override
    public final String toString() {
        // The text starts with Ordering.compound( and continues with the array's text, with a
        // closing parenthesis character passed along after it.
        return StringBuilders.appendAndClose((new StringBuilder("Ordering.compound(")), Arrays.toString(this.comparators), ')');
    }
}
