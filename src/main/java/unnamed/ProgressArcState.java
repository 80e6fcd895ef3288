/*
 * Mutable drawing state for a progress arc: trim and rotation values, bounds, colors and two
 * paints. The constructor sets the defaults: no trim or rotation, stroke width 5, full alpha, an
 * anti-aliased square-capped stroke paint and a transparent clear paint.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;

public final class ProgressArcState {
    public float arcRadius;
    public float arcStart;
    public float startTrim;
    public float endTrim;
    public int scale;
    public int colorIndex;
    public final RectF bounds;
    public int alpha;
    public final Paint strokePaint;
    public float sweepAngle;
    public float startAngle;
    public int[] colors;
    public float strokeWidth;
    public final Paint clearPaint;
    public float rotation;

    public ProgressArcState() {
        startTrim = 0.0f;
        endTrim = 0.0f;
        rotation = 0.0f;
        strokeWidth = 5.0f;
        alpha = 255;
        bounds = new RectF();
        strokePaint = new Paint();
        strokePaint.setStrokeCap(Paint.Cap.SQUARE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        clearPaint = new Paint();
        // Color 0 is fully transparent black.
        clearPaint.setColor(0);
        new Paint().setColor(0);
    }
}
