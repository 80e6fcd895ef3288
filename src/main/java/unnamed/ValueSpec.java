package unnamed;

import kotlin.jvm.functions.Function2;

/** How a holder's value is turned into the result: transform(holder, value). */
public final class ValueSpec {
    public final Function2 transform;

    public ValueSpec(Function2 transform) {
        this.transform = transform;
    }
}
