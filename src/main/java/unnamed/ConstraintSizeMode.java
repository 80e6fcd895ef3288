/*
 * Lays out a node from its constraints in one of three ways, chosen by the mode value fixed at
 * construction. Modes 0 and 1 both take the maximum width and height and differ only in the last
 * argument passed to layout. Any other mode, including 2, keeps a dimension only when its
 * constraint is fixed.
 */
package unnamed;

public final class ConstraintSizeMode implements MeasurePolicy {

    public final int mode;

    public static final ConstraintSizeMode MIN = new ConstraintSizeMode(0);

    public static final ConstraintSizeMode MAX = new ConstraintSizeMode(1);

    public static final ConstraintSizeMode INTRINSIC = new ConstraintSizeMode(2);

    public ConstraintSizeMode(final int mode) {
        this.mode = mode;
    }

    @Override // unnamed.MeasurePolicy
    public final MeasureResult measure(MeasureScope measureScope, MeasurableList measurables, long constraints) {
        switch (this.mode) {
            case 0:
                return MeasureScope.layout(measureScope, ConstraintUtil.maxWidth(constraints), ConstraintUtil.maxHeight(constraints), SizeModeConstants.WRAP);
            case 1:
                return MeasureScope.layout(measureScope, ConstraintUtil.maxWidth(constraints), ConstraintUtil.maxHeight(constraints), SizeModeConstants.FILL);
            default: // INTRINSIC
                // A dimension is kept only when its min equals its max: width min 100 and max 100
                // gives 100, but min 0 and max 300 gives 0.
                return MeasureScope.layout(measureScope, ConstraintUtil.minWidth(constraints) == ConstraintUtil.maxWidth(constraints) ? ConstraintUtil.minWidth(constraints) : 0, ConstraintUtil.minHeight(constraints) == ConstraintUtil.maxHeight(constraints) ? ConstraintUtil.minHeight(constraints) : 0, ProcessLambda.FN_22);
        }
    }
}
