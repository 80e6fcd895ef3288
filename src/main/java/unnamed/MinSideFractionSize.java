/*
 * Corner size equal to a fixed fraction of the rectangle's shorter side: a 200 by 100 rectangle
 * with fraction 0.5 gives 50. Two instances are equal when their fractions compare equal, and
 * hashCode uses only the fraction.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class MinSideFractionSize implements CornerSizeProvider {
    public final float fraction;

    public MinSideFractionSize(float f) {
        this.fraction = f;
    }

    @Override
    public final float resolve(RectF rectF) {
        return Math.min(rectF.width(), rectF.height()) * this.fraction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof MinSideFractionSize) && this.fraction == ((MinSideFractionSize) obj).fraction) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.fraction)});
    }
}
