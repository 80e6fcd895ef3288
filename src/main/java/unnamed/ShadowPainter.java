package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * The paints and colours a shape's shadow is drawn with (the state of material's shadow renderer
 * that the merged shadow operations read): the shadow fades from colorStart through colorMiddle to
 * colorEnd; COLORS and POSITIONS are the gradient arrays each draw fills in.
 */
public class ShadowPainter {
    public static final int[] COLORS = new int[4];
    public static final float[] POSITIONS = {0.0f, 0.0f, 0.5f, 1.0f};

    public final Paint shadowPaint = new Paint(Paint.DITHER_FLAG);
    public final Paint clearPaint = new Paint();
    public final Path scratchPath = new Path();
    public int colorStart;
    public int colorMiddle;
    public int colorEnd;

    public ShadowPainter(int shadowColor) {
        shadowPaint.setStyle(Paint.Style.FILL);
        clearPaint.setColor(Color.TRANSPARENT);
        setShadowColor(shadowColor);
    }

    /** The start keeps 68 of 255 alpha, the middle 20, the end none. */
    public void setShadowColor(int color) {
        colorStart = (color & 0x00FFFFFF) | (68 << 24);
        colorMiddle = (color & 0x00FFFFFF) | (20 << 24);
        colorEnd = color & 0x00FFFFFF;
    }
}
