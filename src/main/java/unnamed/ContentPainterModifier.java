/*
 * Sizes and draws a painter for a layout node. During measurement it narrows the incoming
 * constraints toward the painter's intrinsic size, scaled by the scale strategy, before measuring
 * the wrapped content. During drawing it computes the same scaled size against the canvas and
 * centers it with the alignment. It then draws the painter at that offset and draws the node's own
 * content afterwards. computeDstSize is the shared step for both passes. equals and hashCode cover
 * painter, alignment, scale strategy and alpha.
 */
package unnamed;

public final class ContentPainterModifier extends InspectorInfoBase implements MeasuringModifier, DrawingModifier {

    public final ContentPainter painter;
    public final ContentAlignment alignment;

    public final ScaleStrategy contentScale;

    /**
     * The only constructor fixes alpha at 1.0, yet it still takes part in equals, hashCode and
     * toString.
     */
    public final float alpha;

    public ContentPainterModifier(ContentPainter painter, ScaleStrategy contentScale) {
        super(InspectableValueKt.NoInspectorInfo);
        ContentAlignment alignment = WindowController.center;
        this.painter = painter;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = 1.0f;
    }

    /**
     * Gets the painter's size within srcSize. An empty source gives ZERO, and a painter without an
     * intrinsic size gives srcSize unchanged. Otherwise each intrinsic side is used, with a
     * non-finite side replaced by the source side, and the result is multiplied by the strategy's
     * factor. Example: intrinsic width infinite, intrinsic height 100 and source 300x200 give
     * 300x100 before scaling.
     */
    public final long computeDstSize(long srcSize) {
        // A NaN side passes this test, because any comparison with NaN is false.
        if (!(PackedSize.width(srcSize) <= 0.0F) && !(PackedSize.height(srcSize) <= 0.0F)) {
            long intrinsicSize = this.painter.intrinsicSize();
            if (intrinsicSize == PackedSize.UNSPECIFIED) {
                return srcSize;
            }

            // Dimensions without a finite intrinsic value fall back to the source size.
            float width;
            float intrinsicWidth = PackedSize.width(intrinsicSize);
            if (Float.isInfinite(intrinsicWidth) || Float.isNaN(intrinsicWidth)) {
                width = PackedSize.width(srcSize);
            } else {
                width = intrinsicWidth;
            }

            float height;
            float intrinsicHeight = PackedSize.height(intrinsicSize);
            if (Float.isInfinite(intrinsicHeight) || Float.isNaN(intrinsicHeight)) {
                height = PackedSize.height(srcSize);
            } else {
                height = intrinsicHeight;
            }

            long scaleSize = ViewFinder.packSize(width, height);
            // The factor is computed from the unscaled size relative to srcSize, and the same
            // factor is then applied to that unscaled size.
            return AppServices.scale(scaleSize, this.contentScale.computeScaleFactor(scaleSize, srcSize));
        } else {
            return PackedSize.ZERO;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ContentPainterModifier) {
                ContentPainterModifier other = (ContentPainterModifier) object;
                if (Intrinsics.areEqual(this.painter, other.painter) && Intrinsics.areEqual(this.alignment, other.alignment) && Intrinsics.areEqual(this.contentScale, other.contentScale) && Float.valueOf(this.alpha).equals(other.alpha)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in the same order that equals compares them, each step multiplying by
        // 31.
        int result = this.painter.hashCode();
        result = (result * 31) + this.alignment.hashCode();
        result = ((result * 31) + this.contentScale.hashCode()) * 31;
        return AnchorType.hashWithFloat(this.alpha, result, 31);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, OffsetMeasurable measurable, long constraints) {
        int maxWidth = ConstraintUtil.maxWidth(constraints);
        int minWidth = ConstraintUtil.minWidth(constraints);
        boolean hasBoundedSize = true;
        boolean hasFixedWidth;
        if (maxWidth == minWidth) {
            hasFixedWidth = true;
        } else {
            hasFixedWidth = false;
        }

        boolean hasFixedHeight;
        int maxHeight = ConstraintUtil.maxHeight(constraints);
        int minHeight = ConstraintUtil.minHeight(constraints);
        if (maxHeight == minHeight) {
            hasFixedHeight = true;
        } else {
            hasFixedHeight = false;
        }

        // Fixed constraints cannot be modified.
        boolean hasFixedSize = hasFixedWidth & hasFixedHeight;
        if (!hasFixedSize) {
            boolean hasBoundedWidth = ConstraintUtil.hasBoundedWidth(constraints);
            // Unbounded space in either direction clears hasBoundedSize, so the no-intrinsic
            // branch then leaves the constraints alone.
            if (!hasBoundedWidth || !ConstraintUtil.hasBoundedHeight(constraints)) {
                hasBoundedSize = false;
            }

            long painterIntrinsicSize = this.painter.intrinsicSize();
            if (painterIntrinsicSize == PackedSize.UNSPECIFIED) {
                if (hasBoundedSize) {
                    // The minimum is raised to the maximum on both sides, making the content take
                    // all of the bounded space.
                    constraints = ConstraintUtil.withMinSize(ConstraintUtil.maxWidth(constraints), ConstraintUtil.maxHeight(constraints),
                            constraints);
                }
            } else {
                float dstWidth;
                float dstHeight;
                // When the space is bounded and one side is fixed, both sides start from the
                // maximum instead of the intrinsic size.
                if (hasBoundedSize && (hasFixedWidth || hasFixedHeight)) {
                    dstWidth = ConstraintUtil.maxWidth(constraints);
                    dstHeight = ConstraintUtil.maxHeight(constraints);
                } else {
                    float intrinsicWidth = PackedSize.width(painterIntrinsicSize);
                    float intrinsicHeight = PackedSize.height(painterIntrinsicSize);
                    // A finite intrinsic side is clamped into its min..max range; for example, 500
                    // with a range of 0..300 becomes 300. A non-finite side falls back to the
                    // minimum.
                    if (!Float.isInfinite(intrinsicWidth) && !Float.isNaN(intrinsicWidth)) {
                        int sizeStable = IntSizeHolder.stable;
                        dstWidth = ListFactory.coerceIn(intrinsicWidth, ConstraintUtil.minWidth(constraints), ConstraintUtil.maxWidth(constraints));
                    } else {
                        dstWidth = (float) ConstraintUtil.minWidth(constraints);
                    }

                    if (!Float.isInfinite(intrinsicHeight) && !Float.isNaN(intrinsicHeight)) {
                        int sizeStable = IntSizeHolder.stable;
                        dstHeight = ListFactory.coerceIn(intrinsicHeight, ConstraintUtil.minHeight(constraints), ConstraintUtil.maxHeight(constraints));
                    } else {
                        dstHeight = (float) ConstraintUtil.minHeight(constraints);
                    }
                }

                long scaledSize = ViewFinder.packSize(dstWidth, dstHeight);
                // The target passes through computeDstSize, so the scale strategy applies to it
                // just as it does when drawing.
                scaledSize = this.computeDstSize(scaledSize);
                float resultWidth = PackedSize.width(scaledSize);
                float resultHeight = PackedSize.height(scaledSize);
                // Rounding and constrainWidth/constrainHeight keep the scaled size inside the
                // original bounds; for example, a width of 120.6 rounds to 121 and is then
                // constrained.
                constraints = ConstraintUtil.withMinSize(ConstraintBounds.constrainWidth(MathUtil.roundToInt(resultWidth), constraints),
                        ConstraintBounds.constrainHeight(MathUtil.roundToInt(resultHeight), constraints), constraints);
            }
        }

        OffsetLayoutNode placeable = measurable.measure(constraints);
        // The node reports the measured placeable's own width and height, and places it through
        // PlaceableAction.
        return MeasureScope.a(measureScope, placeable.width, placeable.height, new PlaceableAction(placeable, 1));
    }

    @Override
    public final void draw(DrawNodeScope drawScope) {
        CanvasScope canvasScope = drawScope.canvasScope;
        long srcSize = canvasScope.size();
        // The painter's size is recomputed against the actual canvas size rather than taken from
        // measurement.
        long dstSize = this.computeDstSize(srcSize);

        int sizeStable = IntSizeHolder.stable;
        float dstWidth = PackedSize.width(dstSize);
        int dstWidthInt = MathUtil.roundToInt(dstWidth);
        float dstHeight = PackedSize.height(dstSize);
        // Both sizes are rounded to whole pixels and packed, because the alignment works on
        // integer sizes.
        long dstSizeInt = RemoteConfigService.packIntSize(dstWidthInt, MathUtil.roundToInt(dstHeight));
        long canvasSize = canvasScope.size();
        float canvasWidth = PackedSize.width(canvasSize);
        int canvasWidthInt = MathUtil.roundToInt(canvasWidth);
        float canvasHeight = PackedSize.height(canvasSize);
        long canvasSizeInt = RemoteConfigService.packIntSize(canvasWidthInt, MathUtil.roundToInt(canvasHeight));
        LayoutDir layoutDirection = drawScope.getLayoutDirection();
        long offset = this.alignment.align(dstSizeInt, canvasSizeInt, layoutDirection);
        int offsetStable = IntOffsetHolder.stable;
        // The packed offset holds x in the high 32 bits and y in the low 32 bits; casting to int
        // keeps each sign.
        float dx = (float) ((int) (offset >> 32));
        float dy = (float) ((int) (offset & 4294967295L));
        ((AdLoadHolder) canvasScope.drawContext.canvas).translate(dx, dy);
        // The canvas was shifted by the offset just before this; it is shifted back after the
        // painter draws, so drawContent runs at the original origin.
        float alpha = this.alpha;
        ContentPainter painter = this.painter;
        painter.draw(drawScope, dstSize, alpha, null);
        ((AdLoadHolder) canvasScope.drawContext.canvas).translate(-dx, -dy);
        // The node's content draws after the painter, so it appears on top of it.
        drawScope.drawContent();
    }

    @Override
    public final String toString() {
        // colorFilter is always printed as null, since the class holds no such field.
        return "ContentPainterModifier(painter=" + this.painter + ", alignment=" + this.alignment + ", " +
                "contentScale=" + this.contentScale + ", alpha=" + this.alpha + ", colorFilter=" + null + ')';
    }
}
