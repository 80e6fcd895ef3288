/*
 * MaterialShapeDrawable built from a ShapeAppearanceModel whose isStateful always returns true,
 * whatever its contents.
 */
package unnamed;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class StatefulShapeDrawable extends MaterialShapeDrawable {
    @Override
    public final boolean isStateful() {
        return true;
    }

    public StatefulShapeDrawable(ShapeAppearanceModel shapeModel) {
        super(shapeModel);
    }
}
