/*
 * Static wrappers over StaticLayout.Builder: obtainBuilder makes a builder for a character range
 * at a pixel width, and the apply methods set alignment and line spacing. buildLayout comes last
 * and produces the layout.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public abstract class StaticLayoutBuilders {
    public static StaticLayout buildLayout(StaticLayout.Builder builder) {
        return builder.build();
    }

    public static StaticLayout.Builder obtainBuilder(CharSequence charSequence, int start, int end, TextPaint textPaint, int width) {
        return StaticLayout.Builder.obtain(charSequence, start, end, textPaint, width);
    }

    public static void applyAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    /**
     * setLineSpacing takes the extra pixels first and the multiplier second, so 0f and 1.2f give
     * 1.2 times normal spacing.
     */
    public static void applyLineSpacing(StaticLayout.Builder builder, float spacingAdd, float spacingMult) {
        builder.setLineSpacing(spacingAdd, spacingMult);
    }
}
