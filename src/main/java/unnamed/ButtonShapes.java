/*
 * Replaces the view's background with a GradientDrawable that has its own corner radii, taking the
 * old plain colour as the fill.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/** Rounds a view's background, keeping its colour, with an optional 1dp stroke. */
public final class ButtonShapes {
    /**
     * The fill used when the background is not a ColorDrawable, such as none at all or one this
     * method already rounded.
     */
    private static final int DEFAULT_FILL = 0xFF2D7CF6;

    private ButtonShapes() {
    }

    public static void round(View view, float topLeft, float topRight, float bottomRight, float bottomLeft, int strokeColor) {
        Drawable current = view.getBackground();
        int fill = current instanceof ColorDrawable ? ((ColorDrawable) current).getColor() : DEFAULT_FILL;
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(fill);
        // The array holds an x and a y radius per corner, clockwise from top left, so each radius
        // appears twice.
        shape.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        // A strokeColor of 0 means no stroke.
        if (strokeColor != 0) {
            // One dp, cut down to whole pixels but never under 1; a density of 2.75 gives 2 px.
            shape.setStroke(Math.max(1, (int) view.getResources().getDisplayMetrics().density), strokeColor);
        }
        view.setBackground(shape);
    }
}
