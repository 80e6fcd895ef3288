// A stand-in for BidMachine's io.bidmachine.protobuf.sdk.MetricRequirement message (not the real library): only
// the members the app calls.
package io.bidmachine.protobuf.sdk;

/** One metric a viewability rule requires; which kind of metric is set is told by getMetricCase. */
public final class MetricRequirement {
    private final VisibilityMetric visibility;
    private final GeometryMetric geometry;
    private final LifecycleMetric lifecycle;
    private final OverlapMetric overlap;

    public MetricRequirement(VisibilityMetric visibility) {
        this(null, visibility, null, null);
    }

    /** At most one of the metrics is set, as in the message's oneof. */
    public MetricRequirement(GeometryMetric geometry, VisibilityMetric visibility, LifecycleMetric lifecycle, OverlapMetric overlap) {
        this.geometry = geometry;
        this.visibility = visibility;
        this.lifecycle = lifecycle;
        this.overlap = overlap;
    }

    public MetricCase getMetricCase() {
        if (geometry != null) return MetricCase.GEOMETRY;
        if (visibility != null) return MetricCase.VISIBILITY;
        if (lifecycle != null) return MetricCase.LIFECYCLE;
        if (overlap != null) return MetricCase.OVERLAP;
        return MetricCase.METRIC_NOT_SET;
    }

    public boolean hasGeometry() {
        return geometry != null;
    }

    public GeometryMetric getGeometry() {
        return geometry;
    }

    public boolean hasLifecycle() {
        return lifecycle != null;
    }

    public LifecycleMetric getLifecycle() {
        return lifecycle;
    }

    public boolean hasOverlap() {
        return overlap != null;
    }

    public OverlapMetric getOverlap() {
        return overlap;
    }

    public boolean hasVisibility() {
        return visibility != null;
    }

    public VisibilityMetric getVisibility() {
        return visibility;
    }

    public enum MetricCase {
        GEOMETRY, VISIBILITY, LIFECYCLE, OVERLAP, METRIC_NOT_SET
    }
}
