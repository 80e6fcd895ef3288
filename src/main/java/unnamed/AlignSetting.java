package unnamed;

/**
 * An ad element's alignment in its parent, type stored as ordinal + 1 (0 for none): 1 start, 2 end,
 * 3 centre horizontally, 4 top, 5 bottom, 6 centre vertically.
 */
public final class AlignSetting {
    public final int type;

    public AlignSetting(int type) {
        this.type = type;
    }
}
