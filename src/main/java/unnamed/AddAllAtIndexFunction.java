/*
 * Kotlin one-argument lambda that casts its argument to a List, inserts the stored elements at the
 * stored index through addAll, and returns whether the list changed.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class AddAllAtIndexFunction extends Lambda implements Function1 {

    public final int index;
    public final Collection elements;
    public AddAllAtIndexFunction(int index, Collection elements) {
        super(1);
        this.index = index;
        this.elements = elements;
    }

    @Override
    public final Object invoke(Object p1) {
        return ((List) p1).addAll(index, elements);
    }
}
