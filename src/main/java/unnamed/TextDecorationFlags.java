package unnamed;

/** The lines drawn through a text, as bits: 1 underline, 2 strike-through; NONE draws none. */
public final class TextDecorationFlags {
    public static final TextDecorationFlags NONE = new TextDecorationFlags(0);

    public final int mask;

    public TextDecorationFlags(int mask) {
        this.mask = mask;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextDecorationFlags && ((TextDecorationFlags) other).mask == mask;
    }

    @Override
    public int hashCode() {
        return mask;
    }
}
