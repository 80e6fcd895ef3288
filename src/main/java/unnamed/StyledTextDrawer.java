/*
 * Draws a block of text onto a canvas, either from two prepared StaticLayouts or from a prebuilt
 * bitmap. The constructor reads line-spacing theme attributes, sizes the stroke and shadows from
 * screen density, and sets up three anti-aliased paints. draw expects the layouts, offsets, colors
 * and effectType to be assigned beforehand. With rendered true it paints an optional background,
 * one edge effect and the text; otherwise it scales the bitmap into bitmapBounds.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class StyledTextDrawer {
    public final TextPaint textPaint;
    public final Paint backgroundPaint;
    public final Paint bitmapPaint;

    public CharSequence text;
    public float scale;
    public float elevation;
    public int gravity;
    public float letterSpacing;

    public StaticLayout textLayout;
    public StaticLayout outlineLayout;
    public Bitmap bitmap;
    public Rect bitmapBounds;
    public int minWidth;
    public int maxLines;
    public Layout.Alignment alignment;
    public float spacingAdd;
    public float spacingScale;
    public int offsetX;
    public int offsetY;
    public int backgroundPaddingX;
    public float maxTextWidth;
    public int effectType;
    public int textColor;
    public int backgroundColor;
    public int highlightColor;
    public int strokeColor;
    public int shadowPaddingStart;
    public int shadowPaddingEnd;
    public int shadowPaddingTop;
    public int shadowPaddingBottom;
    public float cornerRadius;

    public final float lineSpacingExtra;
    public final float lineSpacingMultiplier;
    public final float strokeWidth;
    public final float shadowRadius;
    public final float shadowOffset;

    public StyledTextDrawer(Context context) {
        int[] styledAttributes = { android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier };

        TypedArray a = context.obtainStyledAttributes(null, styledAttributes, 0, 0);
        // If the theme lacks an attribute, the defaults are 0 px extra spacing and a multiplier of
        // 1. The array is recycled at once because only these two values are kept.
        lineSpacingExtra = a.getDimensionPixelSize(0, 0);
        lineSpacingMultiplier = a.getFloat(1, 1);
        a.recycle();

        int densityDpi = context.getResources().getDisplayMetrics().densityDpi;
        // Converts 2 dp to pixels and rounds: densityDpi 480 gives 6 px and 160 gives 2 px. The
        // shadow radius and offset reuse this value.
        strokeWidth = Math.round(2.0f * densityDpi / 160.0f);
        shadowRadius = strokeWidth;
        shadowOffset = strokeWidth;

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);
    }


    public final void draw(Canvas canvas, boolean rendered) {
        if (rendered) {
            StaticLayout textLayout = this.textLayout;
            StaticLayout outlineLayout = this.outlineLayout;
            // Both layouts must be set; if either is missing, nothing is drawn, not even the
            // background.
            if (textLayout == null || outlineLayout == null) {
                return;
            }

            // Save the canvas state.
            int save = canvas.save();

            // The offsets move the whole block, and restoring to the saved count undoes the move
            // at the end.
            canvas.translate(offsetX, offsetY);

            // Draw the background.
            if (Color.alpha(backgroundColor) > 0) {
                backgroundPaint.setColor(backgroundColor);

                // The background spans the layout height and reaches backgroundPaddingX beyond
                // each side of the layout width. A fully transparent color skips it.
                canvas.drawRect(-backgroundPaddingX, 0, backgroundPaddingX + textLayout.getWidth(),
                        textLayout.getHeight(), backgroundPaint);
            }

            // Effect types: 1 outline, 2 drop shadow, 3 raised, 4 depressed.
            switch (effectType) {
                case 1:
                    // Draw the outline layout.
                    textPaint.setStrokeJoin(Paint.Join.ROUND);
                    textPaint.setStrokeWidth(strokeWidth);
                    textPaint.setColor(strokeColor);
                    textPaint.setStyle(Paint.Style.FILL_AND_STROKE);

                    // textPaint is set to a rounded stroke in strokeColor just before the outline
                    // layout is drawn. It is reset to textColor and FILL below, before the text
                    // layout is drawn.
                    outlineLayout.draw(canvas);
                    break;

                case 2:
                    // Only the paint's shadow is set here; it shows when the text layout is drawn
                    // below.
                    textPaint.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, strokeColor);
                    break;

                case 3:
                case 4:
                    boolean raise = effectType == 3;
                    int topShadowColor = raise ? Color.WHITE : strokeColor;
                    int bottomShadowColor = raise ? strokeColor : Color.WHITE;

                    // For effect 3 the white shadow goes up-left and the stroke-colored one goes
                    // down-right; effect 4 swaps them. The offset is half the radius, for example
                    // 3 px for a 6 px radius.
                    final float offset = shadowRadius / 2;
                    textPaint.setColor(textColor);
                    textPaint.setStyle(Paint.Style.FILL);

                    textPaint.setShadowLayer(shadowRadius, -offset, -offset, topShadowColor);
                    // The outline layout carries the first shadow, and the second shadow stays on
                    // the paint for the text drawn next.
                    outlineLayout.draw(canvas);

                    textPaint.setShadowLayer(shadowRadius, offset, offset, bottomShadowColor);
                    break;

                default:
                    break;
            }

            // Draw the text layout.
            textPaint.setColor(textColor);
            textPaint.setStyle(Paint.Style.FILL);

            textLayout.draw(canvas);

            // The shadow is cleared so the next draw starts without one.
            textPaint.setShadowLayer(0, 0, 0, Color.TRANSPARENT);

            // Restore the canvas state.
            canvas.restoreToCount(save);
        } else {
            // The whole bitmap is scaled into bitmapBounds with the filtering paint; offsets and
            // effects are not applied on this path.
            canvas.drawBitmap(bitmap, null, bitmapBounds, bitmapPaint);
        }
    }
}
