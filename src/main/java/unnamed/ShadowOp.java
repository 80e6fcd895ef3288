package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * One step of a shape's outline that draws its own piece of the shadow (ShadowDrawable draws an
 * arc's). Stands for the private shadow operation of material's shape path that the merged code read.
 */
public abstract class ShadowOp {
    public abstract void draw(Matrix matrix, ShadowPainter painter, int shadowSize, Canvas canvas);
}
