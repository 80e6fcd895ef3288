/*
 * Android text paint that adds typed setters for color, shadow and underline/strike-through
 * decoration. Each setter compares against the current state and only touches the paint when the
 * value actually changes.
 */
package unnamed;

import android.text.TextPaint;

public final class StyledTextPaint extends TextPaint {
    /**
     * Starts null, so the first setTextDecoration call always applies, even when it passes NONE.
     */
    public TextDecorationFlags textDecoration;
    public TextShadow shadow;

    public final void setColorValue(long color) {
        // ColorConstants.UNSPECIFIED means "leave the color as it is", so that value never reaches
        // setColor.
        if (color != ColorConstants.UNSPECIFIED) {
            int targetColor = AppUtils3.toArgb(color);
            if (getColor() != targetColor) {
                setColor(targetColor);
            }
        }
    }

    public final void setShadow(TextShadow newShadow) {
        // A null argument is treated the same as NONE. Both the remembered shadow and the shadow
        // layer are only changed when the new value is not equal to the stored one.
        TextShadow sh = (newShadow == null ? TextShadow.NONE : newShadow);
        if(!Intrinsics.areEqual(this.shadow, sh)) {
            this.shadow = sh;
            if(Intrinsics.areEqual(sh,  TextShadow.NONE)) {
                clearShadowLayer();
                return;
            }
            TextShadow shadow = this.shadow;
            // The blur radius, the x and y parts of the packed offset, and the ARGB-converted
            // color are applied as the paint's shadow layer.
            setShadowLayer(shadow.blurRadius, PackedOffset.getX(shadow.offset), PackedOffset.getY(this.shadow.offset), AppUtils3.toArgb(this.shadow.color));
        }
    }

    public final void setTextDecoration(TextDecorationFlags newTextDecoration) {
        TextDecorationFlags targetTextDecoration = newTextDecoration == null ? TextDecorationFlags.NONE : newTextDecoration;
        if(!Intrinsics.areEqual(this.textDecoration, targetTextDecoration)) {
            this.textDecoration = targetTextDecoration;
            int mask = targetTextDecoration.mask;
            // (mask | 1) == mask holds exactly when bit 1 is set. For example, mask 3 turns on
            // both underline and strike-through, mask 2 only strike-through, and mask 0 clears
            // both.
            setUnderlineText((mask | 1) == mask);
            TextDecorationFlags textDecoration = this.textDecoration;
            textDecoration.getClass();
            int mask2 = textDecoration.mask;
            setStrikeThruText((mask2 | 2) == mask2);
        }
    }

    public StyledTextPaint(int flags) {
        super(flags);
    }
}
