/*
 * Holds the styling attributes of one TTML element and fills unset ones from a parent style. Eight
 * integer attributes use -1 for unset, object attributes use null, width uses Float.MAX_VALUE, and
 * the two colors use has-flags. inheritFrom copies a parent value only where this style still
 * holds its unset marker, so values set here win.
 */
package unnamed;

import android.text.Layout;

import androidx.media3.common.text.RubySpan;

public final class TtmlStyle {
    public int bold;
    public int verticalType;
    public int textDirection;
    public Layout.Alignment textAlignment;
    public RubySpan rubyAnnotation;
    public int fontColor;
    public int linePosition;
    public int italic;
    public Layout.Alignment multiRowAlignment;
    public int backgroundColor;
    public int linethrough;
    public String fontFamily;
    public int underline;
    public int fontSize;
    
    public TtmlStyle() {
        this.linethrough = -1;
        this.underline = -1;
        this.bold = -1;
        this.italic = -1;
        this.linePosition = -1;
        this.textDirection = -1;
        this.fontSize = -1;
        this.verticalType = -1;
        this.width = Float.MAX_VALUE;
    }

    public String language;
    public float lineSize;
    public float width;
    /**
     * Colors need flags because every int, including 0, is a valid color, which leaves no sentinel
     * value free.
     */
    public boolean hasFontColor;
    public boolean hasBackgroundColor;
    
    public final void inheritFrom(final TtmlStyle ttmlStyle) {
        // A null parent leaves this style unchanged.
        if (ttmlStyle != null) {
            if (!this.hasFontColor && ttmlStyle.hasFontColor) {
                this.fontColor = ttmlStyle.fontColor;
                this.hasFontColor = true;
            }
            if (this.bold == -1) {
                this.bold = ttmlStyle.bold;
            }
            if (this.italic == -1) {
                this.italic = ttmlStyle.italic;
            }
            if (this.fontFamily == null) {
                this.fontFamily = ttmlStyle.fontFamily;
            }
            if (this.linethrough == -1) {
                this.linethrough = ttmlStyle.linethrough;
            }
            if (this.underline == -1) {
                this.underline = ttmlStyle.underline;
            }
            if (this.fontSize == -1) {
                this.fontSize = ttmlStyle.fontSize;
            }
            if (this.textAlignment == null) {
                this.textAlignment = ttmlStyle.textAlignment;
            }
            if (this.multiRowAlignment == null) {
                this.multiRowAlignment = ttmlStyle.multiRowAlignment;
            }
            if (this.verticalType == -1) {
                this.verticalType = ttmlStyle.verticalType;
            }
            if (this.linePosition == -1) {
                // lineSize is copied together with linePosition, so a child without its own
                // position takes the parent's lineSize too, replacing any it set.
                this.linePosition = ttmlStyle.linePosition;
                this.lineSize = ttmlStyle.lineSize;
            }
            if (this.rubyAnnotation == null) {
                this.rubyAnnotation = ttmlStyle.rubyAnnotation;
            }
            // Example: a child whose width is still Float.MAX_VALUE takes a parent width of 50.0,
            // while a child with 30.0 keeps it.
            if (this.width == Float.MAX_VALUE) {
                this.width = ttmlStyle.width;
            }
            if (!this.hasBackgroundColor && ttmlStyle.hasBackgroundColor) {
                this.backgroundColor = ttmlStyle.backgroundColor;
                this.hasBackgroundColor = true;
            }
            if (this.textDirection == -1 && ttmlStyle.textDirection != -1) {
                this.textDirection = ttmlStyle.textDirection;
            }
        }
    }
}
