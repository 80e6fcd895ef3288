/*
 * Layout modifier that insets its child by four padding values. measure shrinks the incoming
 * constraints by the padding, measures the child, and then reports the child size plus padding,
 * clamped to the constraints. The constructor rejects negative padding, and rtl is always true.
 */
package unnamed;

public final class PaddingModifier extends InspectableModifier implements MeasuringModifier {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final boolean rtl;

    public PaddingModifier(float left, float top, float right, float bottom) {
        super(InspectorInfos.NONE);
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        rtl = true;
        // A side is rejected when it is not >= 0, which holds for negatives and NaN, and
        // Dimensions.equal also does not match it to NaN.
        if (!(left >= 0.0F) && !Dimensions.equal(left, Float.NaN) || !(top >= 0.0F) && !Dimensions.equal(top, Float.NaN)
                || !(right >= 0.0F) && !Dimensions.equal(right, Float.NaN) || !(bottom >= 0.0F) && !Dimensions.equal(bottom, Float.NaN)) {
            Errors.throwIllegalArgument("Padding must be non-negative");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        PaddingModifier it;
        if (other instanceof PaddingModifier) {
            it = (PaddingModifier) other;
        } else {
            it = null;
        }
        return it != null
                && Dimensions.equal(left, it.left)
                && Dimensions.equal(top, it.top)
                && Dimensions.equal(right, it.right)
                && Dimensions.equal(bottom, it.bottom)
                && rtl == it.rtl;
    }

    @Override
    public final int hashCode() {
        // Chains the four floats with multiplier 31 and then adds the rtl hash, covering the same
        // fields that equals compares.
        int result = Float.hashCode(left) * 31;
        result = OutlineHelpers.hashFloat(top, result, 31);
        result = OutlineHelpers.hashFloat(right, result, 31);
        result = OutlineHelpers.hashFloat(bottom, result, 31);
        return Boolean.hashCode(rtl) + result;
    }

    @Override
    public final MeasureOutcome measure(MeasureHost scope, MeasurableItem measurable, long constraints) {
        // Each side is rounded to whole pixels on its own, and the results are then summed per
        // axis.
        int leftPx = scope.roundToPx(this.left);
        int horizontal = scope.roundToPx(right) + leftPx;
        int topPx = scope.roundToPx(top);
        int vertical = scope.roundToPx(bottom) + topPx;

        // The child is measured under constraints offset by the negative horizontal and vertical
        // padding totals.
        PlacedItem placeable = measurable.measure(ConstraintsUtil.offsetConstraints(-horizontal, -vertical, constraints));

        // The reported size is the child size plus padding, then constrained; for example, a 50 px
        // wide child with 16 px of horizontal padding reports 66 px if the constraints allow it.
        return MeasureHost.layout(scope, ConstraintsUtil.constrainWidth(placeable.width + horizontal, constraints),
                ConstraintsUtil.constrainHeight(placeable.height + vertical, constraints),
                new PlacementAction(this, placeable, scope, 6));
    }
}
