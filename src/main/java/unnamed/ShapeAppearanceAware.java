/*
 * Implemented by types that accept a Material ShapeAppearanceModel to define their shape.
 */
package unnamed;

import com.google.android.material.shape.ShapeAppearanceModel;

public interface ShapeAppearanceAware {
    void setShapeAppearanceModel(ShapeAppearanceModel shape);
}
