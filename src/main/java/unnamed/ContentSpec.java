package unnamed;

/** Content for a view of an ad renderer: its text (the other two parts are unset in TaggedWrapper.setContent). */
public final class ContentSpec {
    public final String text;
    public final Object image;
    public final Object style;

    /** mask is Kotlin's default-argument mask: the parts it marks were left at their defaults. */
    public ContentSpec(String text, Object image, Object style, int mask) {
        this.text = text;
        this.image = image;
        this.style = style;
    }
}
