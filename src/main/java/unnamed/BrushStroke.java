/*
 * Builds the stroke's paint once in the constructor, so draw only replays the path with it. The
 * erasing flag decides whether the paint lays down black ink or clears pixels; the caller chooses
 * the canvas and the order in which strokes are replayed.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/**
 * One finger stroke on the cutout mask, in bitmap coordinates: the brush paints the mask opaque,
 * the eraser clears it.
 */
public final class BrushStroke {
    public final Path path;
    public final float strokeWidth;
    public final boolean erasing;
    private final Paint paint;

    public BrushStroke(Path path, float strokeWidth, boolean erasing) {
        this.path = path;
        this.strokeWidth = strokeWidth;
        this.erasing = erasing;
        Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        // The width is in bitmap pixels, the same units as the path's coordinates.
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.BLACK);
        // CLEAR makes every covered pixel transparent whatever the paint colour, so black matters
        // only for brush strokes.
        if (erasing) {
            strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        this.paint = strokePaint;
    }

    public void draw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }
}
