package unnamed;

import java.util.Comparator;

/**
 * Orders values by the rule of its kind. Kind 9: text segments (ValuePair of start and end) by
 * length, shortest first.
 */
public final class DispatchComparator implements Comparator<Object> {
    public final int kind;

    public DispatchComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        ValuePair first = (ValuePair) a;
        ValuePair second = (ValuePair) b;
        int firstLength = ((Number) first.second).intValue() - ((Number) first.first).intValue();
        int secondLength = ((Number) second.second).intValue() - ((Number) second.first).intValue();
        return Integer.compare(firstLength, secondLength);
    }
}
