package unnamed;

/**
 * The shadow drawn under a text: its packed color, its packed offset (PackedOffset) and its blur
 * radius. NONE, black with no offset and no blur, means no shadow.
 */
public final class TextShadow {
    public static final TextShadow NONE = new TextShadow(0xFF00000000000000L, 0L, 0.0f);

    public final long color;
    public final long offset;
    public final float blurRadius;

    public TextShadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextShadow)) return false;
        TextShadow that = (TextShadow) other;
        return color == that.color && offset == that.offset && blurRadius == that.blurRadius;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(color) * 31 + Long.hashCode(offset)) * 31 + Float.hashCode(blurRadius);
    }
}
