/*
 * A text span that takes up a measured slot in a line but draws nothing. The layout calls getSize
 * first. getSize snapshots the paint's font metrics, marks the span as laid out and sets width and
 * height. It then copies the metrics into the line's FontMetricsInt, stretching the ascent to
 * cover the span height. getHeight, and the width that getSize returns, are guarded by the laidOut
 * flag. getFontMetrics throws until getSize has stored a value.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan {
    public int height;
    /**
     * Set only by getSize; until then getHeight reports an illegal state and returns 0.
     */
    public boolean laidOut;
    public int width;
    public android.graphics.Paint.FontMetricsInt fontMetrics;

    public final android.graphics.Paint.FontMetricsInt getFontMetrics() {
        android.graphics.Paint.FontMetricsInt metrics = this.fontMetrics;
        if (metrics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fontMetrics");
            throw null;
        } else {
            return metrics;
        }
    }

    public final int getHeight() {
        if (!this.laidOut) {
            StateErrors.illegalState("PlaceholderSpan is not laid out yet.");
            return 0;
        } else {
            return this.height;
        }
    }

    /**
     * Draws nothing; the getClass calls only force a NullPointerException on a null canvas or
     * paint.
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.getClass();
        paint.getClass();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, android.graphics.Paint.FontMetricsInt fontMetricsInt) {
        paint.getClass();
        // Set before the metrics check, so even a rejected measurement leaves the span marked as
        // laid out.
        this.laidOut = true;
        paint.getTextSize();
        android.graphics.Paint.FontMetricsInt paintMetrics = paint.getFontMetricsInt();
        paintMetrics.getClass();
        this.fontMetrics = paintMetrics;
        // Rejects zero as well as negative line height. For example, ascent 0 and descent 0 fails,
        // while ascent -20 and descent 5 passes.
        if (this.getFontMetrics().descent <= this.getFontMetrics().ascent) {
            Failures.illegalArgument("Invalid fontMetrics: line height can not be negative.");
            return 0;
        } else {
            // Both sizes come from ceil(0.0), so width and height are 0 after every measurement.
            this.width = (int)(float)Math.ceil(0.0);
            this.height = (int)(float)Math.ceil(0.0);
            if (fontMetricsInt == null) {
                if (!this.laidOut) {
                    StateErrors.illegalState("PlaceholderSpan is not laid out yet.");
                    return 0;
                }
                return this.width;
            } else {
                fontMetricsInt.ascent = this.getFontMetrics().ascent;
                fontMetricsInt.descent = this.getFontMetrics().descent;
                fontMetricsInt.leading = this.getFontMetrics().leading;
                // Raises the ascent so that at least the span height fits above the baseline. With
                // height 0, an ascent of -20 fails the test and is kept; only a positive ascent is
                // lifted to 0.
                if (fontMetricsInt.ascent > -this.getHeight()) {
                    fontMetricsInt.ascent = -this.getHeight();
                }

                // Widens top and bottom so they still enclose the possibly adjusted ascent and
                // descent.
                fontMetricsInt.top = Math.min(this.getFontMetrics().top, fontMetricsInt.ascent);
                fontMetricsInt.bottom = Math.max(this.getFontMetrics().bottom, fontMetricsInt.descent);
                if (!this.laidOut) {
                    StateErrors.illegalState("PlaceholderSpan is not laid out yet.");
                    return 0;
                }
                return this.width;
            }
        }
    }
}
