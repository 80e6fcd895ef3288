package unnamed;

import io.bidmachine.protobuf.sdk.MetricRequirement;

import java.util.Comparator;

/**
 * Orders chosen by kind. Kind 3: a viewability rule's metric requirements by the kind of metric
 * they set (geometry, visibility, lifecycle, overlap, then none), so the converted requirements
 * come in that order whatever their order in the rule.
 */
public final class OrderingComparator implements Comparator<Object> {
    public final int kind;

    public OrderingComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 3:
                return Integer.compare(((MetricRequirement) first).getMetricCase().ordinal(), ((MetricRequirement) second).getMetricCase().ordinal());
            default:
                throw new UnsupportedOperationException("No order of kind " + this.kind);
        }
    }
}
