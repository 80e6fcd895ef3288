/*
 * Paints the soft shadow of an arc segment with a radial gradient. It uses the painter's shadow
 * paint and the shared ShadowPainter colour and stop arrays, which draw overwrites on each call
 * before building the shader.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class ShadowDrawable extends ShadowOp {
    public final ArcOperation state;

    public ShadowDrawable(ArcOperation arcOperation) {
        this.state = arcOperation;
    }

    @Override // unnamed.ShadowOp
    public final void draw(Matrix matrix, ShadowPainter painter, int shadowSize, Canvas canvas) {
        ArcOperation arc = this.state;
        float startAngle = arc.startAngle;
        float sweepAngle = arc.sweepAngle;
        RectF rectF = new RectF(arc.left, arc.top, arc.right, arc.bottom);
        Paint paint = painter.shadowPaint;
        boolean negativeSweep = sweepAngle < 0.0f;
        Path path = painter.scratchPath;
        int[] colors = ShadowPainter.COLORS;
        // A negative sweep keeps the bounds and runs the colours from end to start. Otherwise the
        // rectangle grows by shadowSize on each side, the colours run from start to end outward,
        // and the wedge path from the centre is recorded for clipping.
        if (negativeSweep) {
            colors[0] = 0;
            colors[1] = painter.colorEnd;
            colors[2] = painter.colorMiddle;
            colors[3] = painter.colorStart;
        } else {
            path.rewind();
            path.moveTo(rectF.centerX(), rectF.centerY());
            path.arcTo(rectF, startAngle, sweepAngle);
            path.close();
            float inset = -shadowSize;
            rectF.inset(inset, inset);
            colors[0] = 0;
            colors[1] = painter.colorStart;
            colors[2] = painter.colorMiddle;
            colors[3] = painter.colorEnd;
        }
        float width = rectF.width() / 2.0f;
        // RadialGradient rejects a radius that is not positive, so nothing is drawn in that case.
        if (width <= 0.0f) {
            return;
        }
        // Example: a width of 100 gives radius 50, and shadowSize 10 puts colorStart's stop at 0.8
        // and the middle stop at 0.9, halfway to the edge.
        float innerStop = 1.0f - (shadowSize / width);
        float[] positions = ShadowPainter.POSITIONS;
        positions[1] = innerStop;
        positions[2] = ((1.0f - innerStop) / 2.0f) + innerStop;
        paint.setShader(new RadialGradient(rectF.centerX(), rectF.centerY(), width, colors, positions, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(matrix);
        canvas.scale(1.0f, rectF.height() / rectF.width());
        if (!negativeSweep) {
            // Clipping out the wedge keeps the shadow off the arc's own area.
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, painter.clearPaint);
        }
        canvas.drawArc(rectF, startAngle, sweepAngle, true, paint);
        canvas.restore();
    }
}
