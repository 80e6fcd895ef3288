package unnamed;

/** The parameters a ShadowStyle starts from; DEFAULT is the viewer's (ViewerDefaults). */
public final class StyleParams {
    public static final StyleParams DEFAULT = new StyleParams();

    private StyleParams() {
    }
}
