package unnamed;

/**
 * The value SubtitleCue.DEFAULT_CUE is made from, with its kind number. Nothing reads that field,
 * so the kind is all it holds.
 */
public final class IndexedCreator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }
}
