/*
 * Foreground style wrapping a single packed color long; it rejects the UNSPECIFIED sentinel at
 * construction and reports the long back as its color value.
 */
package unnamed;

public final class ColorStyle
implements ForegroundStyle {
    public final long value;

    public ColorStyle(long value) {
        this.value = value;
        // Construction never completes for UNSPECIFIED: if the helper returned instead of
        // throwing, throw null would still end it with a NullPointerException.
        if (value == ColorConstants.UNSPECIFIED) {
            ExceptionUtils.throwIllegalArgument("ColorStyle value must be specified, use TextDrawStyle.Unspecified instead.");
            throw null;
        }
    }

    @Override
    public final long colorValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ColorStyle)) {
            return false;
        }
        // Values are compared through ColorConstants.isEqual, while hashCode uses the raw long.
        if (!ColorConstants.isEqual(this.value, ((ColorStyle)object).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // The color is rendered through ColorConstants.describe rather than as the raw number.
        return "ColorStyle(value=" + ColorConstants.describe(this.value) + ")";
    }
}
