// A stand-in for BidMachine's io.bidmachine.protobuf.sdk.GeometryMetric message (not the real library): only
// the members the app calls.
package io.bidmachine.protobuf.sdk;

/** A viewability requirement on the ad view itself: visible or not, and its least alpha, width and height. */
public final class GeometryMetric {
    private final boolean visible;
    private final Double minAlpha;
    private final Float minWidth;
    private final Float minHeight;

    public GeometryMetric(boolean visible, Double minAlpha, Float minWidth, Float minHeight) {
        this.visible = visible;
        this.minAlpha = minAlpha;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    public boolean getVisible() {
        return visible;
    }

    public boolean hasMinAlpha() {
        return minAlpha != null;
    }

    public double getMinAlpha() {
        return minAlpha != null ? minAlpha : 0.0;
    }

    public boolean hasMinWidth() {
        return minWidth != null;
    }

    public float getMinWidth() {
        return minWidth != null ? minWidth : 0f;
    }

    public boolean hasMinHeight() {
        return minHeight != null;
    }

    public float getMinHeight() {
        return minHeight != null ? minHeight : 0f;
    }
}
