/*
 * Draws a block of subtitle text, with an optional rounded background behind each line and one of
 * several edge effects. setText and setAlignment clear layoutValid and request a new layout;
 * onMeasure and onLayout call prepareLayout, which builds a StaticLayout for the space left after
 * padding and insets, and onDraw paints from that cached layout. Padding and horizontalInset on
 * both sides are subtracted before layout and added back when measuring.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

import com.themekit.widgets.themes.R;

public final class SubtitleView extends View {

    /**
     * layoutWidth holds the text width of the last build, not the full view width; layoutValid is
     * cleared whenever the text or the alignment changes.
     */
    public int layoutWidth;
    public boolean layoutValid;

    public final TextPaint textPaint;
    public final Paint backgroundPaint;
    public final float outlineWidth;
    public final float shadowRadius;
    public final float shadowOffsetX;
    public final float shadowOffsetY;
    public final RectF backgroundRect;
    public final float cornerRadius;
    public final float lineSpacing;

    /**
     * Null until the first successful prepareLayout, and onDraw draws nothing while it is null.
     */
    public StaticLayout layout;
    public final SpannableStringBuilder text;

    /**
     * In onDraw, 1 strokes the text in edgeColor, 2 adds a shadow, and 3 and 4 draw opposing
     * offset shadows; any other value gives plain text.
     */
    public int edgeType;
    public int edgeColor;
    public int backgroundColor;
    public int textColor;
    public int horizontalInset;
    public Layout.Alignment alignment;

    public SubtitleView(Context context) {
        super(context, null, 0);
        this.backgroundRect = new RectF();
        this.text = new SpannableStringBuilder();
        // Line spacing is a multiplier of 1.0, with no extra spacing added.
        this.lineSpacing = 1.0f;
        this.horizontalInset = 0;

        final Resources resources = getContext().getResources();
        this.cornerRadius = (float) resources.getDimensionPixelSize(R.dimen.media2_widget_subtitle_corner_radius);
        this.outlineWidth = (float) resources.getDimensionPixelSize(R.dimen.media2_widget_subtitle_outline_width);
        this.shadowRadius = (float) resources.getDimensionPixelSize(R.dimen.media2_widget_subtitle_shadow_radius);
        this.shadowOffsetX = (float) resources.getDimensionPixelSize(R.dimen.media2_widget_subtitle_shadow_offset);
        // Both shadow offsets come from the same dimension, so the shadow falls diagonally.
        this.shadowOffsetY = this.shadowOffsetX;

        final TextPaint textPaint = new TextPaint();
        this.textPaint = textPaint;
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);

        final Paint backgroundPaint = new Paint();
        this.backgroundPaint = backgroundPaint;
        backgroundPaint.setAntiAlias(true);
    }

    public final boolean prepareLayout(final int width) {
        if (this.layoutValid && width == this.layoutWidth) return true;

        // With width 500, padding 10 on each side and an inset of 8, the text width is 500 - 20 -
        // 16 = 464.
        final int textWidth = width - (this.getPaddingLeft() + this.getPaddingRight()) - this.horizontalInset * 2;

        // When there is no room, it returns without touching the layout field, so any earlier
        // layout stays in place.
        if (textWidth <= 0) return false;

        this.layoutValid = true;
        this.layoutWidth = textWidth;

        final SpannableStringBuilder ssb = this.text;
        final StaticLayout.Builder layoutBuilder =
            StaticLayoutBuilders.obtainBuilder(ssb, 0, ssb.length(), this.textPaint, textWidth);
        StaticLayoutBuilders.applyAlignment(layoutBuilder, this.alignment);
        StaticLayoutBuilders.applyLineSpacing(layoutBuilder, 0.0f, this.lineSpacing);
        // The fallback line-spacing option is set only on API 28 and above.
        if (Build.VERSION.SDK_INT >= 28) {
            LayoutApi28Helper.setUseLineSpacingFromFallbacks(layoutBuilder, true);
        }
        this.layout = StaticLayoutBuilders.buildLayout(layoutBuilder);

        return true;
    }

    public final void setAlignment(final Layout.Alignment alignment) {
        // Only a real change invalidates the layout, so repeated calls with the same value trigger
        // no relayout.
        if (this.alignment != alignment) {
            this.alignment = alignment;
            this.layoutValid = false;
            this.requestLayout();
            this.invalidate();
        }
    }

    @Override
    public final void setBackgroundColor(final int color) {
        // The background colour is read only at draw time, so a redraw is enough and no relayout
        // is requested.
        this.backgroundColor = color;
        this.invalidate();
    }

    public final void setText(final CharSequence text) {
        final SpannableStringBuilder ssb = this.text;
        // The text is copied into the view's own builder, replacing its previous contents.
        ssb.clear();
        ssb.append(text);
        this.layoutValid = false;
        this.requestLayout();
        this.invalidate();
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        final StaticLayout layout = this.layout;
        if (layout == null) return;

        final int saveCount = canvas.save();
        final int innerPaddingX = this.horizontalInset;
        // Shifting the origin to the content area puts layout coordinates at the left edge of the
        // text.
        canvas.translate(this.getPaddingLeft() + innerPaddingX, this.getPaddingTop());
        final int lineCount = layout.getLineCount();

        // A fully transparent background is skipped.
        if (Color.alpha(this.backgroundColor) > 0) {
            // Each line's rectangle starts where the previous one ended, so the rectangles tile
            // with no vertical gaps, and each is widened by the inset on both sides.
            float previousBottom = layout.getLineTop(0);
            final int color = this.backgroundColor;
            final Paint backgroundPaint = this.backgroundPaint;
            backgroundPaint.setColor(color);
            backgroundPaint.setStyle(Paint.Style.FILL);

            for (int i = 0; i < lineCount; ++i) {
                this.backgroundRect.left = layout.getLineLeft(i) - innerPaddingX;
                this.backgroundRect.right = layout.getLineRight(i) + innerPaddingX;
                this.backgroundRect.top = previousBottom;
                this.backgroundRect.bottom = layout.getLineBottom(i);
                previousBottom = this.backgroundRect.bottom;
                canvas.drawRoundRect(this.backgroundRect, this.cornerRadius, this.cornerRadius, backgroundPaint);
            }
        }

        // Type 1 draws a stroked pass in edgeColor first; the plain fill pass further down then
        // paints the text over it, leaving an outline.
        if (this.edgeType == 1) {
            final TextPaint textPaint = this.textPaint;
            textPaint.setStrokeJoin(Paint.Join.ROUND);
            textPaint.setStrokeWidth(this.outlineWidth);
            textPaint.setColor(this.edgeColor);
            textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            layout.draw(canvas);
        } else {
            if (this.edgeType == 2) {
                // The shadow is only set up here and is drawn by the final fill pass.
                this.textPaint.setShadowLayer(this.shadowRadius, this.shadowOffsetX, this.shadowOffsetY, this.edgeColor);
            } else if (this.edgeType == 3 || this.edgeType == 4) {
                final boolean raised = this.edgeType == 3;
                // -1 is the ARGB int 0xFFFFFFFF, opaque white: raised text gets white above and
                // edgeColor below, and depressed text the reverse.
                final int colorUp = raised ? -1 : this.edgeColor;
                final int colorDown = raised ? this.edgeColor : -1;
                // With shadowRadius 4 the offset is 2: the first pass casts its shadow up and
                // left, and the final pass casts it down and right.
                final float offset = this.shadowRadius / 2.0f;
                final TextPaint textPaint2 = this.textPaint;
                textPaint2.setColor(this.textColor);
                textPaint2.setStyle(Paint.Style.FILL);
                textPaint2.setShadowLayer(this.shadowRadius, -offset, -offset, colorUp);
                layout.draw(canvas);
                textPaint2.setShadowLayer(this.shadowRadius, offset, offset, colorDown);
            }
        }

        final TextPaint textPaint3 = this.textPaint;
        textPaint3.setColor(this.textColor);
        textPaint3.setStyle(Paint.Style.FILL);
        layout.draw(canvas);
        // The shadow is cleared after drawing so that a later draw with another edgeType does not
        // inherit it.
        textPaint3.setShadowLayer(0.0f, 0.0f, 0.0f, 0);

        // Restoring to the saved count undoes the translation.
        canvas.restoreToCount(saveCount);
    }

    @Override
    public final void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        // The layout is rebuilt for the width actually assigned, which can differ from the one
        // measured.
        this.prepareLayout(right - left);
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Only the spec's size is used; the measure mode is ignored.
        final int width = View.MeasureSpec.getSize(widthMeasureSpec);
        if (this.prepareLayout(width)) {
            final StaticLayout layout = this.layout;
            this.setMeasuredDimension(
                layout.getWidth() + (this.getPaddingLeft() + this.getPaddingRight()) + this.horizontalInset * 2,
                layout.getHeight() + this.getPaddingTop() + this.getPaddingBottom());
        } else {
            // 1 << 24 is MEASURED_STATE_TOO_SMALL, so with no room for text the view reports a
            // size of 0 with the too-small flag set.
            this.setMeasuredDimension(1 << 24, 1 << 24);
        }
    }

}
