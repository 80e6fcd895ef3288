package unnamed;

/**
 * The value MediaFormat2.BUNDLER is made from, with its kind number. Nothing reads that field, so
 * the kind is all it holds.
 */
public final class MediaFormatCreator {
    public final int kind;

    public MediaFormatCreator(int kind) {
        this.kind = kind;
    }
}
