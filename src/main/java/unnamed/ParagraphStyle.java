/*
 * Immutable paragraph style of alignment, direction, line height and indent, where a null field or
 * an unspecified line height means "not set". merge overlays another style on this one field by
 * field and returns a fresh instance, so the constructor's line height check runs again on every
 * merged result.
 */
package unnamed;

public final class ParagraphStyle {
    public final TextAlign textAlign;
    public final TextDirection textDirection;
    public final long lineHeight;
    public final TextIndent textIndent;

    public ParagraphStyle(TextAlign textAlign, TextDirection textDirection, long lineHeight, TextIndent textIndent, Preconditions2 platformParagraphStyle) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        // An unspecified line height skips the check; any other value must be at least 0, and
        // because the test is written as !(v >= 0), a NaN value fails it too and throws
        // IllegalStateException.
        if (!TextUnitKt.isEqual(lineHeight, TextUnitKt.UNSPECIFIED) && !(TextUnitKt.getValue(lineHeight) >= 0.0f)) {
            String message = "lineHeight can't be negative (" + TextUnitKt.getValue(lineHeight) + ")";
            throw new IllegalStateException(message.toString());
        }
    }

    public final ParagraphStyle merge(ParagraphStyle other) {
        // A null other means there is nothing to overlay, so this same instance is returned.
        if (other == null) {
            return this;
        }
        // Each field from other wins unless it is null or unspecified; for example, if other has a
        // null textAlign and this has one set, the result keeps this style's alignment.
        long lineHeight = other.lineHeight;
        if (TextUnitUtils.isUnspecified(lineHeight)) {
            lineHeight = this.lineHeight;
        }
        TextIndent textIndent = other.textIndent;
        if (textIndent == null) {
            textIndent = this.textIndent;
        }
        TextAlign textAlign = other.textAlign;
        if (textAlign == null) {
            textAlign = this.textAlign;
        }
        TextDirection textDirection = other.textDirection;
        if (textDirection == null) {
            textDirection = this.textDirection;
        }
        return new ParagraphStyle(textAlign, textDirection, lineHeight, textIndent, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParagraphStyle)) {
            return false;
        }
        ParagraphStyle paragraphStyle = (ParagraphStyle) other;
        if (!Intrinsics.areEqual(this.textAlign, paragraphStyle.textAlign)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textDirection, paragraphStyle.textDirection)) {
            return false;
        }
        if (!TextUnitKt.isEqual(this.lineHeight, paragraphStyle.lineHeight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textIndent, paragraphStyle.textIndent)) {
            return false;
        }
        if (!Intrinsics.areEqual(null, null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        TextAlign textAlign = this.textAlign;
        // An absent alignment or direction hashes as 0, so the hash is defined for partly set
        // styles.
        int hashCode = (textAlign != null ? Integer.hashCode(textAlign.value) : 0) * 31;
        TextDirection textDirection = this.textDirection;
        int hashCode2 = (hashCode + (textDirection != null ? Integer.hashCode(textDirection.value) : 0)) * 31;
        TextUnitType[] textUnitTypes = TextUnitKt.types;
        int hashCode3 = DrawableTints.combineLong(hashCode2, 31, this.lineHeight);
        TextIndent textIndent = this.textIndent;
        // Multiplying by 961 (31 times 31) and adding 0 folds in two further slots that always
        // contribute 0, matching the two null entries that toString prints.
        return (hashCode3 + (textIndent != null ? textIndent.hashCode() : 0)) * 961 + 0;
    }

    @Override
    public final String toString() {
        return "ParagraphStyle(textAlign=" + this.textAlign + ", textDirection=" + this.textDirection + ", lineHeight=" + TextUnitKt.asString(this.lineHeight) + ", textIndent=" + this.textIndent + ", platformStyle=null, lineHeightStyle=" + ((Object) null) + ")";
    }
}
