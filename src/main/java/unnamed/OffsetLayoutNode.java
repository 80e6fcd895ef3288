/*
 * Width sits in the high 32 bits of packedSize and height in the low 32. recomputeOffsets clamps
 * each into the constraints, and setAlignment recomputes only when the constraints change.
 */
package unnamed;

/**
 * Holds a packed size and packed constraints and derives the coerced
 * offsets from them.
 */
public abstract class OffsetLayoutNode {
    public int offsetX;
    public int offsetY;
    public long packedSize;
    public long alignment;

    public OffsetLayoutNode() {
        packedSize = RemoteConfigService.packSize(0, 0);
        alignment = PlacementDefaults.DEFAULT_CONSTRAINTS;
    }

    public abstract void draw(long alpha, float contentOffset, PlacementBlock colors);

    public final long getCenterOffset() {
        final int offsetX = this.offsetX;
        final long packedSize = this.packedSize;
        // Half the gap between the clamped and actual size: width 300 clamped to a max of 200
        // gives offsetX 200 and an x of (200 - 300) / 2 = -50.
        return ContextLookup.packOffset((offsetX - (int)(packedSize >> 32)) / 2, (offsetY - (int)(packedSize & 0xFFFFFFFFL)) / 2);
    }

    public int getPackedWidth() {
        return (int)(this.packedSize >> 32);
    }

    public final void recomputeOffsets() {
        this.offsetX = ListFactory.coerceIn((int)(this.packedSize >> 32), ConstraintUtil.getMinWidth(this.alignment), ConstraintUtil.getMaxWidth(this.alignment));
        this.offsetY = ListFactory.coerceIn((int)(this.packedSize & 0xFFFFFFFFL), ConstraintUtil.getMinHeight(this.alignment), ConstraintUtil.getMaxHeight(this.alignment));
    }

    public final void setAlignment(final long alignment) {
        if (this.alignment != alignment) {
            this.alignment = alignment;
            this.recomputeOffsets();
        }
    }
}
