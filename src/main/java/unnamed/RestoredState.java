/*
 * Immutable value object holding eight status and styling fields: ints, colour strings, background
 * URIs and a blur flag. Equality compares every field. hashCode folds the fields into a
 * 31-multiplier chain in declaration order, so equal objects hash alike. svgBaseColor and
 * fontColor must be non-null for equals to work. The two URI fields may be null, and equals and
 * hashCode both handle that.
 */
package unnamed;

public final class RestoredState {
    public final int status;
    public final int svgAlpha;
    public final String svgBaseColor;
    public final int shape;
    public final String fontColor;
    public final String backgroundUri;
    public final String unblurredBackgroundUri;
    public final boolean isBackgroundBlurred;

    /**
     * Parameter order differs from field order. Four Strings and three ints sit in an unusual
     * sequence, so swapped arguments still compile and are only caught by behaviour.
     */
    public RestoredState(
            String svgBaseColor,
            String fontColor,
            String backgroundUri,
            int status,
            String unblurredBackgroundUri,
            boolean isBackgroundBlurred,
            int svgAlpha,
            int shape
    ) {
        super();
        this.status = status;
        this.svgAlpha = svgAlpha;
        this.svgBaseColor = svgBaseColor;
        this.shape = shape;
        this.fontColor = fontColor;
        this.backgroundUri = backgroundUri;
        this.unblurredBackgroundUri = unblurredBackgroundUri;
        this.isBackgroundBlurred = isBackgroundBlurred;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof RestoredState)) return false;
        RestoredState restoredState = (RestoredState) other;
        // The colour strings are compared by calling equals on this object's values, so those must
        // be non-null. The URIs go through Intrinsics.areEqual, where two nulls count as equal.
        if (status == restoredState.status &&
                svgAlpha == restoredState.svgAlpha &&
                svgBaseColor.equals(restoredState.svgBaseColor) &&
                shape == restoredState.shape &&
                fontColor.equals(restoredState.fontColor) &&
                Intrinsics.areEqual(backgroundUri, restoredState.backgroundUri) &&
                Intrinsics.areEqual(unblurredBackgroundUri, restoredState.unblurredBackgroundUri) &&
                isBackgroundBlurred == restoredState.isBackgroundBlurred
        ) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts the chain with status times 31. The helper calls then fold in svgAlpha,
        // svgBaseColor, shape and fontColor, in the same order equals checks them.
        int result = Integer.hashCode(this.status) * 31;
        result = DrawableTints.addStringHash(HashUtils.hashInt(this.svgAlpha, result, 31), 31, this.svgBaseColor);
        result = DrawableTints.addStringHash(HashUtils.hashInt(this.shape, result, 31), 31, this.fontColor);
        String background = this.backgroundUri;
        // A null URI contributes 0 before the multiply by 31, matching the null-tolerant equality
        // above.
        result = (result + (background == null ? 0 : background.hashCode())) * 31;
        String unblurredBackground = this.unblurredBackgroundUri;
        result = (result + (unblurredBackground != null ? unblurredBackground.hashCode() : 0)) * 31;
        // The flag adds Boolean.hashCode, which is 1231 for true and 1237 for false. Two states
        // differing only in the flag therefore hash 6 apart.
        return Boolean.hashCode(this.isBackgroundBlurred) + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("RestoredState(status=");
        builder.append(this.status);
        builder.append(", svgAlpha=");
        builder.append(this.svgAlpha);
        builder.append(", svgBaseColor=");
        builder.append(this.svgBaseColor);
        builder.append(", shape=");
        builder.append(this.shape);
        builder.append(", fontColor=");
        builder.append(this.fontColor);
        builder.append(", backgroundUri=");
        builder.append(this.backgroundUri);
        builder.append(", unblurredBackgroundUri=");
        builder.append(this.unblurredBackgroundUri);
        builder.append(", isBackgroundBlurred=");
        // The helper appends the flag and the closing parenthesis, giving a text such as
        // RestoredState(status=1, ..., isBackgroundBlurred=false).
        return StringBuilders.appendAndClose(builder, this.isBackgroundBlurred, ')');
    }
}
