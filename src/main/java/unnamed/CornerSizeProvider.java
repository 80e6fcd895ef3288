package unnamed;

import android.graphics.RectF;

/**
 * Gives the corner size for a shape's bounds (MinSideFractionSize).
 */
public interface CornerSizeProvider {
    float resolve(RectF bounds);
}
