package unnamed;

public interface ShapeAppearanceAware {
    void setShapeAppearanceModel(ShapeModel shape);
}
