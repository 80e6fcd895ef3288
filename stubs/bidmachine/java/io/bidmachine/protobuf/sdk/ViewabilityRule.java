// A stand-in for BidMachine's io.bidmachine.protobuf.sdk.ViewabilityRule message (not the real library): only
// the members the app calls.
package io.bidmachine.protobuf.sdk;

import java.util.Collections;
import java.util.List;

/** One viewability rule: the ad event it reports, whether billable, how measured and what it requires. */
public final class ViewabilityRule {
    private final int event;
    private final boolean billable;
    private final Measurement measurement;
    private final List<MetricRequirement> requiredMetrics;

    public ViewabilityRule(int event, boolean billable, Measurement measurement, List<MetricRequirement> requiredMetrics) {
        this.event = event;
        this.billable = billable;
        this.measurement = measurement;
        this.requiredMetrics = requiredMetrics;
    }

    public int getEvent() {
        return event;
    }

    public boolean getBillable() {
        return billable;
    }

    public Measurement getMeasurement() {
        return measurement;
    }

    public List<MetricRequirement> getRequiredMetricsList() {
        return Collections.unmodifiableList(requiredMetrics);
    }
}
