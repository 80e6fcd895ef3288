package unnamed;

import com.google.common.collect.Ordering;

/** An ordering made by one of the ordering factories; kind tells which one made it. */
public abstract class OrderingBase extends Ordering {
    public final int kind;

    public OrderingBase(int kind) {
        this.kind = kind;
    }
}
