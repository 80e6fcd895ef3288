package unnamed;

import android.graphics.PointF;

/** A rectangle given by its centre and its half-size on each axis. */
public final class PositionArea {
    public final PointF center;
    public final PointF radius;

    public PositionArea(PointF center, PointF radius) {
        this.center = center;
        this.radius = radius;
    }
}
