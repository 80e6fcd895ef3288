package unnamed;

/**
 * Always reports itself stateful, so the drawable receives state changes.
 */
public final class StatefulShapeDrawable extends dz4 {
    @Override
    public final boolean isStateful() {
        return true;
    }

    public StatefulShapeDrawable(ShapeModel shapeModel) {
        super(shapeModel);
    }
}
