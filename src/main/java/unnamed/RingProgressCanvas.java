/*
 * Draws the progress arc for a RingProgressView: a round-capped stroked segment of a circle,
 * centred in the owner's padded area, starting at the top and sweeping clockwise by progress times
 * 360 degrees. All values are read from the owner at draw time. Nothing is drawn while progress,
 * radius or this view's size is not positive, or while the colour is 0.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.live.wallpaper.theme.background.launcher.free.view.RingProgressView;

public final class RingProgressCanvas extends View {
    public final RectF bounds = new RectF();
    public final Paint paint;
    public final RingProgressView progressView;

    public RingProgressCanvas(RingProgressView ringProgressView, Context context) {
        super(context);
        this.progressView = ringProgressView;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint paint2 = new Paint(1);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeCap(Paint.Cap.ROUND);
        this.paint = paint2;
        setWillNotDraw(false);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        RingProgressView ringProgressView = this.progressView;
        if (ringProgressView.progress <= 0.0f || ringProgressView.progressColor == 0 || ringProgressView.radius <= 0.0f || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        this.paint.setColor(ringProgressView.progressColor);
        this.paint.setStrokeWidth(ringProgressView.strokeWidth);
        float paddingLeft = (float) ringProgressView.getPaddingLeft();
        // The centre uses the owner's size and padding, not this view's. For example, width 200
        // with left padding 10 and right padding 30 gives centerX = 10 + 80 = 90.
        float width = ((((float) ringProgressView.getWidth()) - ((float) ringProgressView.getPaddingLeft())) - ((float) ringProgressView.getPaddingRight())) / 2.0f;
        float centerX = paddingLeft + width;
        float centerY = ((float) ringProgressView.getPaddingTop()) + (((((float) ringProgressView.getHeight()) - ((float) ringProgressView.getPaddingTop())) - ((float) ringProgressView.getPaddingBottom())) / 2.0f);
        float radius = ringProgressView.radius;
        this.bounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        // A start angle of -90 degrees is the top of the circle, and progress 0.25 sweeps 90
        // degrees.
        canvas.drawArc(this.bounds, -90.0f, ringProgressView.progress * 360.0f, false, this.paint);
    }
}
