package unnamed;

/** Paint.hasGlyph is used directly from API 23 on; state is the API level that check needs. */
public final class GlyphCompat {
    public static final int state = 23;

    private GlyphCompat() {
    }
}
